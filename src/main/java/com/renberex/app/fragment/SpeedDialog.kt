/*
 * Binds a bottom speed dialog. onBind restyles the dialog and fills rvList with a copy of the
 * preset speeds. A tapped row's speed goes to PIPManager's changeSpeed before the dialog is
 * dismissed, and ivClose also dismisses it. It matches LandSpeedDialog except for the restyling
 * and the missing item spacing.
 */
package com.renberex.app.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.config.MenuPresets
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.renberex.app.R
import com.renberex.app.adapter.VideoSpeedAdapter
import com.renberex.app.databinding.DialogVideoSpeedBinding
import com.renberex.app.model.bean.VideoSpeedItem
import com.renberex.app.pip.PIPManager

class SpeedDialog(private val binding: DialogVideoSpeedBinding, view: View) :
    OnBindView<BottomDialog>(view) {

    /**
     * position comes from the adapter's click callback, so it indexes the submitted copy of the
     * presets.
     */
    private fun onSpeedItemClick(
        dialog: BottomDialog,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast holds because MenuPresets.videoSpeedList is the only list this adapter is given.
        val speedItem = adapter.getItem(position) as VideoSpeedItem
        PIPManager.getInstance().changeSpeed(speedItem.speed)
        dialog.dismiss()
    }

    private fun onCloseClick(dialog: BottomDialog, view: View) {
        dialog.dismiss()
    }

    override fun onBind(dialog: BottomDialog, v: View) {
        // Detaches dialogImpl.imgTab from its parent before the background is set. The step is skipped when
        // it is null.
        if (dialog.dialogImpl.imgTab != null) {
            val container = dialog.dialogImpl.imgTab.parent as ViewGroup
            container.removeView(dialog.dialogImpl.imgTab)
        }
        // The transparent bottom background is applied whether or not the tab was removed.
        dialog.dialogImpl.bkg.setBackgroundResource(R.drawable.rect_dialogx_material_bottom_bkg_transparent)
        val adapter = VideoSpeedAdapter()

        // Skipped when the binding has no rvList. The list is still submitted and the click
        // listener set, but nothing is shown.
        binding.rvList?.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        adapter.submitList(MenuPresets.videoSpeedList.toList())
        adapter.setOnItemClickListener { adapter, view, position ->
            onSpeedItemClick(
                dialog,
                adapter,
                view,
                position
            )
        }

        // With no ivClose the dialog can still close through a row tap.
        binding.ivClose?.setOnClickListener { view -> onCloseClick(dialog, view) }
    }
}
