package tv.createl.eldf

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import tv.createl.eldf.episodes.presentation.activities.MainActivity
import tv.createl.eldf.episodes.presentation.fragments.MapsFragment

/** Lets the main looper and the app's worker threads run until the condition holds (5 s at most). */
fun idleUntil(condition: () -> Boolean) {
    // The deadline is 5000 ms from the first call.
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        // Only the main looper is driven here; worker threads run on their own, and the sleep
        // gives them time.
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(10)
    }
    // One last check after the deadline, then a failure with this message.
    assertTrue("condition not met in time", condition())
}

/** The texts of every shown TextView below the view that has one, in layout order. */
fun textsOf(view: View): List<String> = when {
    // GONE and INVISIBLE views are skipped along with all of their children.
    view.visibility != View.VISIBLE -> emptyList()
    // Blank texts are dropped.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the shown text: the click goes to its nearest clickable view. */
fun tap(root: View, text: String) {
    var view: View? = findText(root, text) ?: throw AssertionError("no \"$text\" on screen: ${textsOf(root)}")
    // Climbs the parents to the first clickable view; if none is found, the !! below throws.
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
    // Idling runs the fragment transactions and posts that the click caused.
    ShadowLooper.idleMainLooper()
}

private fun findText(view: View, text: String): View? = when {
    view.visibility != View.VISIBLE -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
    else -> null
}

/** Opens the episode's map from the episode list of the main screen. */
fun openEpisodeMap(activity: MainActivity, title: String): MapsFragment {
    idleUntil { title in textsOf(activity.window.decorView) }
    tap(activity.window.decorView, title)
    // Throws ClassCastException if the tap did not open a map, as with an episode that is not
    // activated.
    return activity.supportFragmentManager.findFragmentById(R.id.container) as MapsFragment
}
