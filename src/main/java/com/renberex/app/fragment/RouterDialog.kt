package com.renberex.app.fragment

import android.view.View
import android.view.ViewGroup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.renberex.app.R

/**
 * Only restyles the bottom dialog. It detaches dialogImpl.imgTab when present, sets a transparent background
 * and binds no content.
 */
class RouterDialog(fragment: VideoRouterHostFragment) :
    OnBindView<BottomDialog>(fragment) {
    override fun onBind(dialog: BottomDialog, v: View) {
        if (dialog.dialogImpl.imgTab != null) {
            val container = dialog.dialogImpl.imgTab.parent as ViewGroup
            container.removeView(dialog.dialogImpl.imgTab)
        }
        dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)
    }
}
