/*
 * Shows the progress and result of saving a web page to a file. It reads the file path from its
 * arguments and derives the name and extension into the view model, then spins an icon until a
 * SaveFinishEvent arrives. On success it swaps the visible groups, stores a FileHistory record and
 * posts a PrivateSpaceEvent. As the layout's handler, it also provides share, back and
 * open-private-space actions.
 */
package com.renberex.app.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import handler.ExportCallback
import com.blankj.utilcode.util.FileUtils
import com.renberex.app.R
import com.renberex.app.databinding.FragmentHtmlSaveBinding
import com.renberex.app.model.bean.FileHistory
import com.renberex.app.utils.DateUtils
import com.renberex.app.utils.ShareUtils
import com.renberex.app.viewmodel.HtmlSaveViewModel
import com.renberex.base.ext.resolveFragmentKey
import event.PrivateSpaceEvent
import event.SaveFinishEvent
import java.io.File
import app.navigation.NavOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import titlebar.TitleBarUtils
import toast.ToastUtils2

class HtmlSaveFragment : AppVmDbFragment<HtmlSaveViewModel, FragmentHtmlSaveBinding>(), ExportCallback {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.htmlSaveViewModel = mViewModel
        // Registering this fragment as the handler lets the layout call shareFile, goBack and
        // openPrivateSpace.
        mDatabind.setHandler(this)
        TitleBarUtils.initStatusBar(mDatabind.sbvView)
        TitleBarUtils.initTitleBar(mDatabind.tbBar, "网页保存") {
            resolveFragmentKey().pop()
        }

        arguments?.let {
            // For example, a path of "/d/page.mht" gives format "mht" and fileName "page"; with no
            // arguments all three stay unset.
            mViewModel.path.value = it.getString("_file_path")
            mViewModel.format.value = FileUtils.getFileExtension(mViewModel.path.value)
            mViewModel.fileName.value = FileUtils.getFileNameNoExtension(mViewModel.path.value)
        }
        mViewModel.content.value = DateUtils.formatToday()
        val operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_rotate)
        mDatabind.firstIcon.startAnimation(operatingAnim)
    }

    override fun createObserver() {

    }

    override fun shareFile() {
        // The !! throws if no "_file_path" argument was supplied.
        ShareUtils.shareFile(requireContext(), File(mViewModel.path.value!!))
    }

    /**
     * 刷新回调
     */
    override fun onRetry() {
        loadData(true)
    }

    override fun goBack() {
        resolveFragmentKey().pop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveFinish(event: SaveFinishEvent) {
        //PDF导出
        if (event.type == 1) {
            // A result of 2 means failure. Any other value is handled as success.
            if (event.result == 2) {
                ToastUtils2.show("PDF导出失败, 请重试")
            } else {
                ToastUtils2.show("PDF导出成功")
                // Hiding firstGroup also hides the spinning icon started in initView.
                mDatabind.firstGroup.setVisibility(View.GONE)
                mDatabind.secondGroup.setVisibility(View.VISIBLE)
                // The record's ext comes from the event type, not from the extension read off the
                // path.
                saveRecord("pdf")
            }
        } else if (event.type == 2) { //HTML导出
            if (event.result == 2) {
                ToastUtils2.show("HTML导出失败, 请重试")
            } else {
                ToastUtils2.show("HTML导出成功")
                mDatabind.firstGroup.setVisibility(View.GONE)
                mDatabind.secondGroup.setVisibility(View.VISIBLE)
                // An HTML export is recorded with ext "mht".
                saveRecord("mht")
            }
        }
    }

    override fun openPrivateSpace() {
        // Opens the fragment with an empty Bundle and animation turned on.
        resolveFragmentKey().launchWithOptions(
            PrivateSpaceFragment::class.java,
            Bundle(),
            NavOptions.Builder().setAnimated(true).build()
        )
    }

    /**
     * Needs fileName and path to be set, or the !! throws. The name goes through replaceTitle, and
     * uri is stored empty.
     */
    private fun saveRecord(format: String) {
        FileHistory(
            name = FileHistory.replaceTitle(mViewModel.fileName.value!!),
            path = mViewModel.path.value!!,
            size = FileUtils.getSize(mViewModel.path.value),
            ext = format,
            time = DateUtils.formatNowDateTime(),
            timestamp = System.currentTimeMillis(),
            uri = "",
            length = FileUtils.getLength(mViewModel.path.value)
        ).save()
        // Posted only after save() returns, so subscribers get the event after the record is
        // stored.
        EventBus.getDefault().post(PrivateSpaceEvent("_private_space"))
    }

    fun loadData(isRefresh: Boolean) {

    }

}
