/*
 * Detail and media tests. With Spanish stored, a POI reached from an episode's map shows its
 * texts, gallery and related items. A gallery tap starts MediaActivity with url and type extras,
 * and a related tap pushes a RelatedFragment. MediaActivity shows exactly one of its two views by
 * type, and CircleTransform crops a bitmap to a centred circle.
 */
package tv.createl.eldf.episodes

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import tv.createl.eldf.R
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.core.utils.imageloader.CircleTransform
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import tv.createl.eldf.episodes.presentation.activities.MediaActivity
import tv.createl.eldf.episodes.presentation.fragments.RelatedFragment
import tv.createl.eldf.openEpisodeMap
import tv.createl.eldf.tap
import tv.createl.eldf.textsOf

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailTest {

    @Test
    fun poiDetailShowsItsTextsGalleryAndRelatedItems() {
        // commit writes synchronously, so the language is stored before the activity starts.
        SharedPref.prefs.edit().putString("lang", "es").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val map = openEpisodeMap(activity, "Primero")
        // Taps the view showing "Plaza" inside the child fragment tagged mapFragment, then clicks
        // the POI snack to open the detail.
        tap(map.childFragmentManager.findFragmentByTag("mapFragment")!!.view!!, "Plaza")
        map.view!!.findViewById<View>(R.id.llPoiSnack).performClick()
        // Runs the fragment transaction the click queued.
        ShadowLooper.idleMainLooper()

        val screen = activity.findViewById<View>(R.id.container)
        // The expected order is title, description, the two gallery labels, then the related
        // item's title.
        assertEquals(listOf("Plaza", "Una plaza", "Foto", "Vídeo", "Historia"), textsOf(screen))

        // Empties the started-activity queue so the next read sees only the gallery tap.
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        tap(screen, "Vídeo")
        val media = shadowOf(activity).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, media.component!!.className)
        // The type extra is the enum name "VIDEO", which is what MediaActivity.refresh compares
        // against.
        assertEquals(listOf("http://media.test/video.mp4", "VIDEO"), listOf(media.getStringExtra("url"), media.getStringExtra("type")))

        tap(screen, "Historia")
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is RelatedFragment)
        // The related screen reuses the detail layout. With its related list unfilled, only its
        // title, description and one gallery label show.
        assertEquals(listOf("Historia", "Qué pasó", "Archivo"), textsOf(screen))
    }

    @Test
    fun mediaViewerShowsAnImageOrPlaysAVideo() {
        fun shown(type: String): List<Int> {
            val intent = Intent(RuntimeEnvironment.getApplication(), MediaActivity::class.java)
                    .putExtra("url", "http://media.test/m").putExtra("type", type)
            val viewer = Robolectric.buildActivity(MediaActivity::class.java, intent).setup().get()
            // Returns the ids of the media views that are visible.
            return listOf(R.id.ivMedia, R.id.vvMedia).filter { viewer.findViewById<View>(it).visibility == View.VISIBLE }
        }
        assertEquals(listOf(R.id.ivMedia), shown("IMAGE"))
        assertEquals(listOf(R.id.vvMedia), shown("VIDEO"))
    }

    @Test
    fun thumbnailsAreCroppedToACircle() {
        // A 40x20 red source gives a crop of the centred 20x20 square. Its centre (10,10) stays
        // red, and the corner (0,0) lies outside the circle of radius 10, so its alpha is 0.
        val square = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val pool = Glide.get(RuntimeEnvironment.getApplication()).bitmapPool
        val circle = CircleTransform(RuntimeEnvironment.getApplication()).transform(BitmapResource.obtain(square, pool), 20, 20).get()
        assertEquals(listOf(20, 20), listOf(circle.width, circle.height))
        assertEquals(Color.RED, circle.getPixel(10, 10))
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)))
    }
}
