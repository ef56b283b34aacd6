/*
 * Binds the content of a custom speed dialog. onBind fills rvList with the preset speeds. Tapping
 * a row passes that row's speed to PIPManager's changeSpeed and then dismisses the dialog, and
 * ivClose only dismisses it. The click handlers are set inside onBind, so they exist only after
 * the dialog binds its view.
 */
package com.renberex.app.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.config.MenuPresets
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.renberex.app.adapter.VideoSpeedAdapter
import com.renberex.app.databinding.DialogVideoSpeedBinding
import com.renberex.app.model.bean.VideoSpeedItem
import com.renberex.app.pip.PIPManager

class LandSpeedDialog(private val binding: DialogVideoSpeedBinding, view: View) :
    OnBindView<CustomDialog>(view) {

    private fun onSpeedItemClick(
        dialog: CustomDialog,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast holds because MenuPresets.videoSpeedList is the only list this adapter is given.
        val speedItem = adapter.getItem(position) as VideoSpeedItem
        PIPManager.getInstance().changeSpeed(speedItem.speed)
        dialog.dismiss()
    }

    private fun onCloseClick(dialog: CustomDialog, view: View) {
        dialog.dismiss()
    }

    override fun onBind(dialog: CustomDialog, v: View) {
        val adapter = VideoSpeedAdapter()
        // rvList and ivClose are nullable, so a layout without them skips the list setup or the
        // close button, and the adapter still receives the list either way.
        binding.rvList?.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Unlike SpeedDialog, this list adds LandSpacingDecoration insets around each row.
            recyclerView.addItemDecoration(LandSpacingDecoration(recyclerView))
        }
        // toList copies the presets, so the adapter never holds the shared list itself.
        adapter.submitList(MenuPresets.videoSpeedList.toList())
        adapter.setOnItemClickListener { adapter, view, position ->
            onSpeedItemClick(
                dialog,
                adapter,
                view,
                position
            )
        }

        binding.ivClose?.setOnClickListener { view -> onCloseClick(dialog, view) }
    }
}
