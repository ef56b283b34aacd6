/*
 * Gives one 30 ms vibration as key feedback, using a one-shot effect at default amplitude from API
 * 26 and the older duration call below that.
 */
package com.renberex.app.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * 按键震动反馈。
 */
object VibrateUtils {

    private const val DURATION_MS = 30L

    /**
     * One short vibration. Without a vibrator or the VIBRATE permission nothing happens.
     */
    @JvmStatic
    fun vibrate(context: Context?) {
        // A null context, or a service that is not a Vibrator, ends the call quietly.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) {
            return
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(DURATION_MS)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }
}
