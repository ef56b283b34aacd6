package com.renberex.app.player

import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.renberex.app.AppTestBase
import com.renberex.app.activity.DkPlayerActivity
import org.junit.Test
import org.robolectric.Robolectric

class DkPlayerTest : AppTestBase() {
    @Test
    fun viewIntentPlaysUrl() {
        val url = server.baseUrl() + "media/1/mp4/1.mp4"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
        val ctx = RuntimeEnvironment.getApplication()
        val info = ctx.packageManager.resolveActivity(intent, 0)
        println("RESOLVED " + info?.activityInfo?.name)
        for (u in listOf("file:///sdcard/a.mp4", "content://x/y", "https://a/b.mp4")) println("RESOLVED " + u + " " + ctx.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(u), "video/mp4"), 0)?.activityInfo?.name)
        intent.setClassName(ctx, DkPlayerActivity::class.java.name)
        val act = Robolectric.buildActivity(DkPlayerActivity::class.java, intent).setup()
        try {
            waitUntil(5000) { server.requests().any { it.path().startsWith("/media") } }
        } catch (e: Throwable) { println("NOREQ") }
        println("REQS " + server.requests().filter { it.path().startsWith("/media") }.map { it.toString() + it.headers() })
        val vv = act.get().findViewById<xyz.doikki.videoplayer.player.VideoView>(com.renberex.app.R.id.vv_player)
        println("STATE " + vv.currentPlayState)
    }
}
