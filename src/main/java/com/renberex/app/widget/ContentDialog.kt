/*
 * Binds the bottom dialog listing videos found on a web page. onBind fills a VideoXtAdapter from
 * the page view once per bind. A tapped item closes the dialog and goes to the page's callback as
 * VideoArgs marked with the FIND source.
 */
package com.renberex.app.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.renberex.app.adapter.VideoXtAdapter
import com.renberex.app.databinding.DialogVideoXtBinding
import com.renberex.app.enum_.VideoSourceType
import com.renberex.app.model.bean.VideoArgs

/**
 * 网页中发现视频时弹出的列表（dialog_video_xt）：列出 WebPageView 找到的视频，点一条交给页面宿主播放。
 */
class ContentDialog(
    private val binding: DialogVideoXtBinding,
    private val pageView: WebPageView,
    root: View
) : OnBindView<BottomDialog>(root) {

    override fun onBind(dialog: BottomDialog, v: View) {
        val adapter = VideoXtAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(v.context)
        binding.rvList.adapter = adapter
        // The list as found when the dialog opens: state videos, then iframe, then page videos.
        adapter.submitList(pageView.getVideoList())
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // The dialog closes before playback is requested, so with no pageCallback a tap only
            // closes it.
            dialog.dismiss()
            pageView.pageCallback?.openVideo(
                VideoArgs(
                    videoTitle = item.videoName,
                    videoUrl = item.videoUrl,
                    videoSourceUrl = item.videoSourceUrl,
                    videoSource = VideoSourceType.FIND.value,
                    siteIcon = item.siteIcon,
                    sourceName = item.sourceName,
                    videoTime = item.createTime,
                )
            )
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
    }
}
