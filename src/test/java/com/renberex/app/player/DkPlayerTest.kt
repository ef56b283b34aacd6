/*
 * Opens DkPlayerActivity through an ACTION_VIEW video/mp4 intent, first checking that the package
 * manager resolves that intent to it. One test checks the HTTP request for a link: it must carry a
 * browser-style User-Agent, the address field must show the link, an emptied field must add no
 * request, and a typed address must be requested. The other test checks that a file URI shows as a
 * plain path and that back leaves fullscreen before it finishes the activity.
 */
package com.renberex.app.player

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.renberex.app.AppTestBase
import com.renberex.app.R
import com.renberex.app.activity.DkPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import xyz.doikki.videoplayer.player.VideoView

/** The standalone player, opened by another app's "view video" intent. */
class DkPlayerTest : AppTestBase() {

    /** The system picks the app's player for the intent, as a chooser would. */
    private fun open(uri: String): DkPlayerActivity {
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(uri), "video/mp4")
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)
        // resolveActivity with flags 0 returns the best match, so this fails if the manifest
        // filter stops matching or another activity wins.
        assertEquals(DkPlayerActivity::class.java.name, info?.activityInfo?.name)
        return Robolectric.buildActivity(DkPlayerActivity::class.java, view).setup().get()
    }

    /**
     * Assumes the first Button the search meets under the decor view is the play button.
     */
    private fun DkPlayerActivity.playButton() = find(window.decorView) { it is Button } as Button

    @Test
    fun linkPlaysWithBrowserAgentAndTypedAddressReplays() {
        server.clearRequests()
        val player = open(server.baseUrl() + "media/1/mp4/1.mp4")
        waitUntil(message = "link requested") { server.requests("/media/1/mp4/1.mp4").isNotEmpty() }
        val agent = server.requests("/media/1/mp4/1.mp4")[0].header("User-Agent")!!
        assertTrue(agent, agent.startsWith("Mozilla/5.0 (Linux; Android ${Build.VERSION.SDK_INT};"))
        val field = player.findViewById<EditText>(R.id.et_url)
        assertEquals(server.baseUrl() + "media/1/mp4/1.mp4", field.text.toString())
        // an emptied field plays nothing
        field.setText("")
        player.playButton().performClick()
        idleFor(1000)
        // clearRequests ran at the start, so exactly one /media/ request means only the opened
        // link was fetched and the empty field's click fetched nothing.
        assertEquals(1, server.requests().count { it.path().startsWith("/media/") })
        // another address typed in
        field.setText(server.baseUrl() + "media/3/hnm3u8/2.m3u8")
        player.playButton().performClick()
        waitUntil(message = "typed address requested") { server.requests("/media/3/hnm3u8/2.m3u8").isNotEmpty() }
    }

    @Test
    fun fileOpensByPathAndBackLeavesFullScreenFirst() {
        val player = open("file:///sdcard/Movies/clip.mp4")
        assertEquals("/sdcard/Movies/clip.mp4", player.findViewById<EditText>(R.id.et_url).text.toString())
        val video = player.findViewById<VideoView>(R.id.vv_player)
        player.findViewById<View>(R.id.fullscreen).performClick()
        idleFor(300)
        assertTrue(video.isFullScreen)
        // The first back only leaves fullscreen and the activity stays open; the second back
        // finishes it.
        player.onBackPressed()
        idleFor(300)
        assertFalse(video.isFullScreen)
        assertFalse(player.isFinishing)
        player.onBackPressed()
        assertTrue(player.isFinishing)
    }
}
