/*
 * Boots MainActivity under Robolectric with a PartnerPoiServer serving the partner-pois file and a
 * file-backed database named through system properties. It waits for the screen to fill, then
 * prints the visible texts and any activities started on top. Finally it renders the decor view
 * into target/start.png.
 */
package tv.createl.eldf

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import partnerapi.PartnerPoiServer
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import java.io.File

/**
 * The start: boots AndroidApplication and MainActivity in Robolectric with the stand-ins and their
 * data (stubs/), prints the texts the screen shows and saves it as target/start.png.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = PartnerPoiServer(File("stubs/partner-pois.json"))
        // The properties are set before the activity is built, so they are in place while it
        // starts.
        System.setProperty("eldf.api.url", server.url())
        System.setProperty("firebase.database.file", "stubs/firebase-database.json")
        // The finally block stops the server even when the wait times out or a write fails.
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val root = activity.window.decorView
            // idleUntil fails after about 5 seconds if fewer than three texts are showing.
            idleUntil { textsOf(root).size > 2 }
            println("Screen of ${activity.javaClass.simpleName}:")
            textsOf(root).forEach { println("  $it") }
            // Drains Robolectric's queue of started activities. The sequence ends at the first
            // null.
            generateSequence { shadowOf(activity).nextStartedActivity }
                    .forEach { println("Started on top: ${it.component?.className ?: it.action}") }

            // Native graphics mode makes draw produce real pixels. The bitmap matches the decor
            // view's size.
            val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(screenshot))
            // PNG is lossless, so the quality value of 100 has no effect. The target directory
            // must already exist, or opening the stream throws.
            File("target/start.png").outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start.png")
        } finally {
            server.stop()
        }
    }
}
