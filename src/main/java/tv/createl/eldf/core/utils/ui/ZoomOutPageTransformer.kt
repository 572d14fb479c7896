/*
 * Animates one tagged child of each ViewPager page during scrolling, leaving the page itself
 * untouched; pages without that child are skipped. Position runs from -1 (one page left) through 0
 * (centred) to 1. Within that range the child rotates 150 degrees per unit of position, shrinks
 * towards 0.85 and fades towards alpha 0.7. Beyond it the child is hidden and unrotated.
 */
package tv.createl.eldf.core.utils.ui

import android.support.v4.view.ViewPager
import android.view.View

/* Rotates, scales and fades the page's view tagged "animate" while the page is scrolled */
class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val animatedPage: View = view.findViewWithTag("animate") ?: return

        val pageWidth = view.width
        val pageHeight = view.height

        if (position < -1) {

            animatedPage.rotation = 0f
            animatedPage.alpha = 0f

        } else if (position <= 1) {

            animatedPage.translationX = -position * pageWidth
            animatedPage.rotation = 150 * position
            // At position 0.1 the scale is 0.9 and alpha is 0.7 + (0.05 / 0.15) * 0.3 = 0.8; from
            // position 0.15 outward both stay at their minimums.
            val scaleFactor = Math.max(minScale, 1 - Math.abs(position))

            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horzMargin = pageWidth * (1 - scaleFactor) / 2

            if (position < 0) {
                // This pulls the shrunken child back towards the centre. Width 1080, height 1920
                // and scale 0.85 give horzMargin 81 and vertMargin 144, so the shift is 9 here and
                // -9 on the right.
                animatedPage.translationX = horzMargin - vertMargin / 2
            } else {
                animatedPage.translationX = -horzMargin + vertMargin / 2
            }
            animatedPage.scaleX = scaleFactor
            animatedPage.scaleY = scaleFactor

            animatedPage.alpha = (minAlpha
                    + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha))

        } else {
            animatedPage.rotation = 0f
            animatedPage.alpha = 0f
        }
    }

    companion object {
        private var MIN_SCALE = 0.85f
        private var MIN_ALPHA = 0.7f

        private val minScale : Float
            get() = MIN_SCALE

        private val minAlpha : Float
            get() = MIN_ALPHA
    }
}
