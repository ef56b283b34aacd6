/*
 * Hosts the app's fragment stack and the overlays drawn over it. onCreate registers a
 * StackNavigator on host_view under this class, and initView launches AppMainFragment through
 * resolveActivityKey, which also serves back handling and window switching. Back presses are
 * ignored while the picture-in-picture player is full screen. On the home page the app exits only
 * on a second press within two seconds; elsewhere the press goes to the top fragment or pops the
 * stack. As ImageLoadListener it animates the ivShared snapshot around window switches, and
 * EventBus AppEvents create, load and show two native ads gated by the saved ad record.
 */
package com.renberex.app.activity

import ad.NativeAd
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.AgentWeb
import com.umeng.analytics.MobclickAgent
import com.renberex.app.R
import com.renberex.app.appViewModel
import com.renberex.app.base.callback.OnBackPressedListener
import com.renberex.app.base.net.manager.NetState
import com.renberex.app.databinding.ActivityMainBinding
import com.renberex.app.fragment.AppMainFragment
import com.renberex.app.fragment.MultiWindowFragment
import com.renberex.app.pip.PIPManager
import com.renberex.app.utils.ActivityTracker
import com.renberex.app.utils.AppSettings
import com.renberex.app.utils.LauncherUtils
import com.renberex.app.utils.StatusBarUtils
import com.renberex.app.viewmodel.MainViewModel
import com.renberex.app.widget.SmoothImageView
import com.renberex.base.base.activity.BaseAppVmDbActivity
import com.renberex.base.ext.resolveActivityKey
import event.AppEvent
import initializer.AppInitializer
import app.navigation.ImageLoadListener
import app.navigation.NavigatorRegistry
import app.navigation.StackNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.MainPresenter
import toast.ToastUtils2
import kotlin.system.exitProcess

class MainActivity : BaseAppVmDbActivity<MainViewModel, ActivityMainBinding>(), MainPresenter,
    ImageLoadListener {
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press on the home page always shows the hint.
     */
    var lastBackPressTime: Long = 0;
    /**
     * Both ads stay null until an AppEvent of TYPE_INIT arrives, and are destroyed in onDestroy.
     */
    private var browserAd: NativeAd? = null
    private var videoBackAd: NativeAd? = null

    override fun initView(savedInstanceState: Bundle?) {
        //关闭实例时，判断是否为初始实例，不是则关闭
        if (!isTaskRoot() && intent != null) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        binding.vm = viewModel
        binding.appViewModel = appViewModel
        binding.presenter = this@MainActivity
        AgentWeb.with(this)
        onBackPressedDispatcher.addCallback(
            this /* lifecycle owner */,
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    if (PIPManager.getInstance().isFullScreen()) {
                        //全屏时禁止返回
                        return
                    }
                    this@MainActivity.resolveActivityKey().let { nav ->
                        if (nav.isOnHomePage()) {
                            // Example: a press at 10000 ms stores 10000. A next press at 11500 ms
                            // is 1500 ms later, not over 2000, so the app exits; one at 12500 ms
                            // instead shows the hint again and restarts the window.
                            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                                ToastUtils2.show("再按一次退出程序", Toast.LENGTH_SHORT)
                                lastBackPressTime = System.currentTimeMillis()
                            } else {
                                // The analytics agent is told the process is ending and the hint
                                // toast is cancelled before finish() and exitProcess(0) end the
                                // whole process, not just this activity.
                                MobclickAgent.onKillProcess(this@MainActivity)
                                ToastUtils.cancel()
                                finish()
                                exitProcess(0)
                            }
                        } else {
                            // primaryNavigationFragment may be null; the is-check then fails and
                            // the stack is popped.
                            var topFragment = supportFragmentManager.primaryNavigationFragment
                            // Only a top fragment implementing OnBackPressedListener is asked.
                            // When its onBackPressed returns false, the stack is popped.
                            if (topFragment is OnBackPressedListener) {
                                //向拦截者传递返回事件
                                val interceptResult = topFragment.onBackPressed()
                                if (interceptResult) {
                                    //拦截成功，不再执行后续操作
                                } else {
                                    this@MainActivity.resolveActivityKey().pop()
                                }
                            } else {
                                this@MainActivity.resolveActivityKey().pop()
                            }
                        }
                    }
                }
            })
        // Launched on every initView that passes the task-root check, whatever savedInstanceState
        // holds.
        this@MainActivity.resolveActivityKey().launch(AppMainFragment::class.java)
    }

    override fun initListeners() {
    }

    override fun onNetStateChanged(netState: NetState) {
        super.onNetStateChanged(netState)
        netState.isAvailable
    }

    /**
     * Replaces any earlier snapshot in ivShared with the loaded bitmap and shows it over the
     * stack. It then opens MultiWindowFragment with the tag under the key _cur_tag_name.
     */
    override fun onBitmapLoaded(tagName: String?, bitmap: Bitmap?) {
        binding.ivShared.clearCapture()
        //保存窗口快照
        binding.ivShared.setCapture(bitmap)
        binding.ivShared.setVisibility(View.VISIBLE)
        this@MainActivity.resolveActivityKey().let { nav ->
            val bundle = Bundle()
            bundle.putString("_cur_tag_name", tagName)
            nav.launchWithArgs(MultiWindowFragment::class.java, bundle)
        }
    }

    override fun onImageCleared(targetView: ImageView?) {
        if (targetView == null) {
            binding.ivShared.setVisibility(View.GONE)
        } else {
            // Example: a 300 px tall view with a 200 px visible rect passes 100f as its clipped
            // height. A visible top of 400 on a 1920 px screen passes true because 400 < 960. When
            // transformOut completes, the overlay is hidden and its capture cleared.
            val targetVisibleRect = Rect()
            targetView.getGlobalVisibleRect(targetVisibleRect)
            binding.ivShared.setThumbRect(
                targetVisibleRect,
                0f,
                (targetView.getHeight() - targetVisibleRect.height()) * 1.0f,
                targetVisibleRect.top < AppInitializer.screenHeight / 2
            )
            binding.ivShared.transformOut(object : SmoothImageView.TransformListener {
                override fun onTransformCompleted(status: SmoothImageView.Status?) {
                    binding.ivShared.setVisibility(View.GONE)
                    binding.ivShared.clearCapture()
                }
            })
        }
    }

    override fun onImageSet(tagName: String?, targetView: ImageView?, bitmap: Bitmap?) {
        if (targetView != null && bitmap != null) {
            val targetVisibleRect = Rect()
            targetView.getGlobalVisibleRect(targetVisibleRect)
            binding.ivShared.setImageBitmap(bitmap)
            binding.ivShared.setVisibility(View.VISIBLE)
            // Shifts the visible rect up by the clipped amount and keeps its height. A 300 px view
            // visible from 500 to 700 becomes 400 to 600, so the height difference below is still
            // 100 and the half-screen test uses 400.
            targetVisibleRect.top = targetVisibleRect.top - (targetView.height - targetVisibleRect.height())
            targetVisibleRect.bottom = targetVisibleRect.bottom - (targetView.height - targetVisibleRect.height())
            binding.ivShared.setThumbRect(
                targetVisibleRect,
                0f,
                (targetView.getHeight() - targetVisibleRect.height()) * 1.0f,
                targetVisibleRect.top < AppInitializer.screenHeight / 2
            )
            binding.ivShared.transformIn(object : SmoothImageView.TransformListener {
                override fun onTransformCompleted(status: SmoothImageView.Status?) {
                    this@MainActivity.resolveActivityKey().switchTo(tagName, true)
                    // After transformIn ends, switchTo shows the window first, and the overlay
                    // stays on screen 60 ms longer before it is cleared and hidden.
                    runDelayed(60) {
                        binding.ivShared.clearCapture()
                        binding.ivShared.setVisibility(View.GONE)
                    }
                }
            })
        } else {
            // Without a target view or bitmap there is no animation. The overlay is hidden at
            // once, its thumb rect is set to an empty rect with the screen height, and the window
            // is switched directly.
            binding.ivShared.setVisibility(View.GONE)
            binding.ivShared.clearCapture()
            val targetVisibleRect = Rect()
            binding.ivShared.setThumbRect(
                targetVisibleRect,
                0f,
                AppInitializer.screenHeight * 1.0f,
                false
            )
            this@MainActivity.resolveActivityKey().switchTo(tagName, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered under this class before super.onCreate and removed in onDestroy; the
        // navigator places fragments into host_view through this activity's fragment manager.
        NavigatorRegistry.register(
            MainActivity::class.java,
            StackNavigator(
                this,
                getSupportFragmentManager(),
                R.id.host_view
            )
        )
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        // Subscribes onEventVideoAd; onDestroy unregisters it and destroys whichever ads were
        // created.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        NavigatorRegistry.unregister(MainActivity::class.java)
        EventBus.getDefault().unregister(this)
        browserAd?.destroy()
        videoBackAd?.destroy()
    }

    /**
     * Runs on the main thread. LOAD and SHOW do nothing until TYPE_INIT has set the ads, since the
     * ?. calls skip null fields. Only ACTION_BACK at the browser or video-back position is acted
     * on, and only when that slot's record match() returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventVideoAd(event: AppEvent) {
        // Read once per event. Both ads' onShown read it again before they update and save it, so
        // a show does not write back what other screens saved since TYPE_INIT (router counts).
        var adRecord = AppSettings.adRecord
        if (event.type == AppEvent.TYPE_INIT) {
            browserAd = object : NativeAd(this, "YOUR_BROWSER_AD_SLOT_ID") {
                override fun onShown() {
                    super.onShown()
                    adRecord = AppSettings.adRecord
                    adRecord.browser.update()
                    AppSettings.saveAdRecord(adRecord)
                }
            }
            browserAd?.setup()

            videoBackAd = object : NativeAd(this, "YOUR_VIDEO_BACK_AD_SLOT_ID") {
                override fun onShown() {
                    super.onShown()
                    adRecord = AppSettings.adRecord
                    adRecord.videoBack.update()
                    AppSettings.saveAdRecord(adRecord)
                }
            }
            videoBackAd?.setup()

        } else if (event.type == AppEvent.TYPE_LOAD) {
            if (event.action == AppEvent.ACTION_BACK) {
                if (event.position == AppEvent.POSITION_BROWSER) {
                    if (adRecord.browser.match()) browserAd?.load(false)
                } else if (event.position == AppEvent.POSITION_VIDEO_BACK) {
                    if (adRecord.videoBack.match()) videoBackAd?.load(false)
                }
            }
        } else if (event.type == AppEvent.TYPE_SHOW) {
            if (event.action == AppEvent.ACTION_BACK) {
                if (event.position == AppEvent.POSITION_BROWSER) {
                    if (adRecord.browser.match()) browserAd?.show(this)
                } else if (event.position == AppEvent.POSITION_VIDEO_BACK) {
                    if (adRecord.videoBack.match()) videoBackAd?.show(this)
                }
            }
        }
    }

    //禁用自动保存
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this new one, the same intent handleIntent
        // receives.
        setIntent(intent)
        // 在这里处理新的 Intent 数据
        handleIntent(intent)
    }

    /**
     * 处理启动 Intent
     */
    private fun handleIntent(intent: Intent?) {
        // Both the first launch in onCreate and each onNewIntent pass their intent to
        // LauncherUtils here.
        LauncherUtils.handleIntentAction(intent)
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.onActivityResumed(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
