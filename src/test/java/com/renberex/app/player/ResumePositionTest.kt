package com.renberex.app.player

import com.renberex.app.AppTestBase
import com.renberex.app.model.bean.PlayerPosHistory
import com.renberex.app.pip.PipProgressManager
import com.renberex.app.utils.PlayerPosStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.litepal.LitePal

/** The rules the player's resume position rests on (PipProgressManager over PlayerPosStore). */
class ResumePositionTest : AppTestBase() {

    private fun rows(url: String) = LitePal.where("playUrl = ?", url).find(PlayerPosHistory::class.java)

    @Test
    fun positionsAreKeptOneRowPerAddressAndSurviveTheCache() {
        val url = "http://127.0.0.1/media/9/mp4/1.mp4?" + System.nanoTime()
        val progress = PipProgressManager()
        assertEquals(0L, progress.getSavedProgress(url))
        assertEquals(0L, progress.getSavedProgress(""))
        progress.saveProgress(url, 5_000)
        progress.saveProgress(url, 8_000)
        assertEquals(listOf(8_000), rows(url).map { it.pos })
        // a new manager (another page) and an emptied cache both read the stored position
        progress.removeProgress(url)
        assertEquals(8_000L, PipProgressManager().getSavedProgress(url))
        // the end of the video (progress 0) resets the stored position, so the next play starts over
        progress.saveProgress(url, 0)
        assertEquals(0L, progress.getSavedProgress(url))
        // an empty address is never stored
        progress.saveProgress("", 3_000)
        assertEquals(0, rows("").size)
        PlayerPosStore.deletePlayerPos(url)
        assertEquals(0, PlayerPosStore.getPlayerPos(url))
    }
}
