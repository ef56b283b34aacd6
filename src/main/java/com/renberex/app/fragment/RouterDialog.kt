package com.renberex.app.fragment

import android.view.View
import android.view.ViewGroup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.renberex.app.R

/**
 * Only restyles the bottom dialog. It detaches n1().e when present, sets a transparent background
 * and binds no content.
 */
class RouterDialog(fragment: VideoRouterHostFragment) :
    OnBindView<BottomDialog>(fragment) {
    override fun onBind(dialog: BottomDialog, v: View) {
        if (dialog.n1().e != null) {
            val container = dialog.n1().e.parent as ViewGroup
            container.removeView(dialog.n1().e)
        }
        dialog.n1().d.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)
    }
}
