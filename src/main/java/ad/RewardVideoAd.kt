package ad

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

private const val TAG = "RewardVideoAd"

/**
 * 激励视频广告：prepare 后 loadAd，加载好后 showAd 展示一次；看完关闭时先回调 onAdLoaded（奖励），
 * 再回调 onAdClosed。
 *
 * onAdLoaded gets a bundle with the slot id ("slotId").
 */
open class RewardVideoAd(private val context: Context, private val slotId: String) {
    private var adNative: TTAdNative? = null
    private var loadedAd: TTRewardVideoAd? = null
    private var loading = false

    fun prepare() {
        adNative = TTAdSdk.getAdManager().createAdNative(context)
    }

    /**
     * Loads one ad unless one is already loaded or loading. With showWhenLoaded the ad is shown
     * at once when the context is an activity.
     */
    fun loadAd(showWhenLoaded: Boolean) {
        val native = adNative ?: return
        if (loading || loadedAd != null) return
        loading = true
        native.loadRewardVideoAd(
            AdSlot.Builder().setCodeId(slotId).build(),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    loading = false
                    Log.w(TAG, "load $slotId failed: $code $message")
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    loading = false
                    loadedAd = ad
                    if (showWhenLoaded) (context as? Activity)?.let { showAd(it) }
                }
            })
    }

    /** Shows the loaded ad once; without one, loads one and shows it when it arrives. */
    fun showAd(activity: Activity) {
        val ad = loadedAd ?: return loadAd(true)
        if (activity.isFinishing || activity.isDestroyed) return
        loadedAd = null
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
            }

            override fun onAdClose() {
                onAdLoaded(Bundle().apply { putString("slotId", slotId) })
                onAdClosed()
            }
        })
        ad.showRewardVideoAd(activity)
    }

    open fun onAdLoaded(map: Bundle?) {
    }

    open fun onAdClosed() {
    }
}
