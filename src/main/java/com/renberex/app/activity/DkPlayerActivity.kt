/*
 * Plays one video stream in the layout's vvPlayer. initView builds a StandardVideoController whose
 * control bar and seek gestures depend on the isLive extra. It takes the address from the url
 * extra or from an ACTION_VIEW data URI, then starts playback through the ExoPlayer-based factory
 * with a User-Agent header. The lifecycle overrides pause, resume and release the same player, and
 * back presses go to the player before the activity. startPlayback is reached through the
 * binding's presenter and replays whatever address the user typed into etUrl.
 */
package com.renberex.app.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.renberex.app.base.activity.BaseVmDbActivity
import com.renberex.app.databinding.ActivityDkPlayerBinding
import com.renberex.app.utils.IntentKeys
import com.renberex.app.utils.MediaPathUtils
import com.renberex.app.viewmodel.DkPlayerViewModel
import presenter.DkPlayerPresenter
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.LiveControlView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory

class DkPlayerActivity : BaseVmDbActivity<DkPlayerViewModel, ActivityDkPlayerBinding>(),
    DkPlayerPresenter {

    /**
     * 播放
     */
    override fun startPlayback() {
        // Replays whatever is typed in etUrl. This call sends no request headers, unlike the first
        // playback in initView. The loaded stream is released first: start() only starts an idle
        // player, so the typed address would otherwise be ignored.
        binding.vvPlayer.release()
        binding.vvPlayer.setUrl(binding.etUrl.text.toString()) //设置视频地址
        binding.vvPlayer.start() //开始播放，不调用则不自动播放
    }

    override fun onBackPressed() {
        // The player gets the back press first; only when its onBackPressed returns false, meaning
        // it did not consume the press, does the default back handling run.
        if (binding.vvPlayer == null || !binding.vvPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the screen is destroyed, while onPause and onResume below keep
        // playback in step with visibility.
        if (binding.vvPlayer != null) binding.vvPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        if (binding.vvPlayer != null) binding.vvPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        if (binding.vvPlayer != null) binding.vvPlayer.resume()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.vm = viewModel
        binding.presenter = this@DkPlayerActivity
        val intent = intent
        // Without an intent nothing is configured: no controller, no address and no playback.
        if (intent != null) {
            val controller = StandardVideoController(this)
            //根据屏幕方向自动进入/退出全面
            controller.setEnableOrientation(true)
            val prepareView = PrepareView(this)
            //赋值prepareView的点击事件
            prepareView.setClickStart()
            controller.addControlComponent(prepareView)
            controller.addControlComponent(CompleteView(this))
            controller.addControlComponent(ErrorView(this))
            val titleView = TitleView(this)
            controller.addControlComponent(titleView)
            // A missing isLive extra counts as on-demand video, so the VOD control bar is added
            // and seeking stays enabled.
            val isLive = intent.getBooleanExtra(IntentKeys.isLive, false)
            if (isLive) {
                controller.addControlComponent(LiveControlView(this))
            } else {
                controller.addControlComponent(VodControlView(this))
            }
            //根据是否为直播设置是否可以滑动调节进度
            controller.addControlComponent(GestureView(this))
            controller.setCanChangePosition(!isLive)
            titleView.setTitle(intent.getStringExtra(IntentKeys.title))
            binding.vvPlayer.setVideoController(controller)
            var url: String? = intent.getStringExtra(IntentKeys.url)
            // If the url extra is missing or empty and the intent is an ACTION_VIEW, the address
            // comes from its data URI; for any other intent url stays null or empty.
            if (TextUtils.isEmpty(url)) {
                if (Intent.ACTION_VIEW == intent.action) {
                    val uri = intent.data
                    url = MediaPathUtils.getPath(this, uri)
                }
            }

            // The User-Agent names the device's actual SDK level; on an API 33 device, for
            // example, it reads Android 33.
            val headers = hashMapOf<String, String>(
                "User-Agent" to "Mozilla/5.0 (Linux; Android ${Build.VERSION.SDK_INT}; SM-G960F Build/PPR1.180610.011; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/74.0.3729.157 Mobile Safari/537.36"
            )
            binding.vvPlayer.setUrl(url, headers) //设置视频地址和请求头
            // Shows the resolved address so the user can edit it and replay it through
            // startPlayback.
            binding.etUrl.setText(url) //显示视频地址
            getIntent().getBooleanExtra(IntentKeys.customRender, false)
            // Set before start() so the first playback runs on the ExoPlayer-based player.
            binding.vvPlayer.setPlayerFactory(ExoMediaPlayerFactory.create())
            binding.vvPlayer.start()
        }
    }

    override fun initListeners() {
    }

    companion object

}
