/*
 * Extension helpers for bundles, locations and view visibility animations. animateHide and
 * animateShow slide and fade a view with its property animator. expand and collapse instead change
 * the layout height frame by frame through a custom Animation, requesting layout on each step.
 */
package tv.createl.eldf.core

import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.Transformation
import org.jetbrains.anko.bundleOf

fun toBundle(vararg params: Pair<String, Any>): Bundle = bundleOf(*params)

/**
 * A coordinate of exactly zero on either axis counts as missing, so a point on the equator or
 * prime meridian returns false.
 */
fun Location.hasCoordinates(): Boolean = latitude != 0.0 && longitude != 0.0

fun View.animateHide(duration: Long) {
    // Slides the view down by its own height while fading. It becomes GONE only at the end, so it
    // keeps its layout space until then.
    animate().withEndAction { visibility = View.GONE }.translationY(height.toFloat()).alpha(0f).setDuration(duration).start()
}

fun View.animateShow(duration: Long) {
    // Made visible at the start so the slide back to zero offset and the fade in can be seen.
    animate().withStartAction { visibility = View.VISIBLE}.translationY(0f).alpha(1f).setDuration(duration).start()
}

fun View.expand() {
    // Measures first to learn the full height to grow towards.
    measure(MATCH_PARENT, WRAP_CONTENT)
    val targetHeight = measuredHeight

    // Start from a minimal height and grow towards the measured one
    layoutParams.height = 1
    visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the final frame the height goes back to WRAP_CONTENT, so later content changes
            // can resize the view.
            if (interpolatedTime == 1f) {
                layoutParams.height = WRAP_CONTENT
                alpha = 1f
            } else {
                // For example, a targetHeight of 200 px at interpolatedTime 0.25 gives 50 px.
                layoutParams.height = (targetHeight * interpolatedTime).toInt()
                alpha = interpolatedTime
            }
            requestLayout()
        }

        // Returning true tells the framework that this animation changes the view's size.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // 5 ms per dp of height
    animation.duration = 5L * (targetHeight / context.resources.displayMetrics.density).toInt()
    // With targetHeight 300 px and density 2.0, the duration above is 5 × 150 = 750 ms.
    startAnimation(animation)
}

fun View.collapse() {
    // Uses the last measured height. An unmeasured view has 0, which gives a zero duration.
    val targetHeight = measuredHeight

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                // Visibility, not height, hides the view at the end. The height stays at its last
                // shrunken value, and alpha is restored to 1.
                visibility = View.GONE
                alpha = 1f
            } else {
                alpha = interpolatedTime
                // For example, 200 px at time 0.25 leaves 200 − 50 = 150 px.
                layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // 5 ms per dp of height
    animation.duration = 5L * (targetHeight / context.resources.displayMetrics.density).toInt()
    startAnimation(animation)
}
