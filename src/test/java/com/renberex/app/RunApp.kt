package com.renberex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * README's start command: runs the program in its host (Robolectric) against the stand-in server:
 * the launcher activity, the splash, then the main window; its screen (Home) is written to
 * target/screenshots/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp : AppTestBase() {
    @Test
    fun startAndCaptureHome() {
        val main = startApp()
        idleFor(1_000)
        val root = main.get().window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2160)
        val bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("screenshots.dir", "target/screenshots"), "home.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 0)
    }
}
