/*
 * Draws a divider drawable in the gap before each visible item of a linear RecyclerView, vertical
 * or horizontal. getItemOffsets reserves a gap above or left of every item except adapter position
 * 0. onDrawOver paints into those gaps after the items are drawn and can add one more divider
 * after the last visible item. The draw mode picks between painting every gap and letting view
 * tags choose. Any layout manager other than LinearLayoutManager makes getOrientation throw.
 */
package tv.createl.eldf.core.utils.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * A [RecyclerView.ItemDecoration] which draws a [Drawable] between each [RecyclerView]'s item.
 */
class DividerItemDecoration(divider: Drawable) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null
    private var showFirstDivider = false
    private var showLastDivider = false

    /**
     * typeAll paints every gap and typeNone asks shouldDrawDivider. Any other value paints none of
     * the gaps but still allows the trailing divider.
     */
    private var drawMode = typeAll

    init {
        this.divider = divider
    }

    private fun getOrientation(parent: RecyclerView): Int {
        return if (parent.layoutManager is LinearLayoutManager) {
            (parent.layoutManager as LinearLayoutManager).orientation
        } else {
            throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.")
        }
    }

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (divider == null) {
            return
        }
        // Position 0 gets no leading gap; NO_POSITION (-1), reported for a view being removed,
        // also returns here.
        if (parent.getChildAdapterPosition(view) < 1) {
            return
        }

        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = divider!!.intrinsicHeight
        } else {
            outRect.left = divider!!.intrinsicWidth
        }
    }

    override fun onDrawOver(c: Canvas,
                            parent: RecyclerView,
                            state: RecyclerView.State) {
        if (divider == null) {
            super.onDrawOver(c, parent, state)
            return
        }

        // Initialize edges
        var left = 0
        var right = 0
        var top = 0
        var bottom = 0

        // Horizontal or vertical
        val orientation = getOrientation(parent)

        val childCount = parent.childCount
        var child: View
        var params: RecyclerView.LayoutParams
        val size: Int

        // Get bounds for the RecyclerView's item dividers
        if (orientation == LinearLayoutManager.VERTICAL) {
            // In a vertical list each band spans the padded width and gets its height per child;
            // horizontal lists swap the axes.
            size = divider!!.intrinsicHeight
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
        } else {
            size = divider!!.intrinsicWidth
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
        }

        // Child 0 is the first visible view; past adapter position 0 it has a gap to draw in too.
        val skipFirst = if (showFirstDivider || childCount > 0 && parent.getChildAdapterPosition(parent.getChildAt(0)) > 0) 0 else 1

        // Iterate over children
        for (i in skipFirst..childCount - 1) {
            child = parent.getChildAt(i)
            params = child.layoutParams as RecyclerView.LayoutParams

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The band ends just above the child's top margin: child.top 200, topMargin 8 and
                // size 2 give top 190 and bottom 192.
                bottom = child.top - params.topMargin
                top = bottom - size
            } else {
                right = child.left - params.leftMargin
                left = right - size
            }

            divider!!.setBounds(left, top, right, bottom)

            if (drawMode == typeAll) {
                divider!!.draw(c)
            } else if (drawMode == typeNone) {
                // Index 0 only occurs when the first visible item is past position 0. Passing 1
                // makes shouldDrawDivider's look-up of the preceding child read child 0 itself
                // instead of index -1.
                if (shouldDrawDivider(child, if (i == 0) i + 1 else i, parent))
                    divider!!.draw(c)
            }
        }

        // Show last divider
        if (showLastDivider && childCount > 0) {
            child = parent.getChildAt(childCount - 1)
            params = child.layoutParams as
                    RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Mirrors the per-child case after the last child: bottom 500, margin 0 and size 2
                // give 500 to 502.
                top = child.bottom + params.bottomMargin
                bottom = top + size
            } else { // Horizontal
                left = child.right + params.rightMargin
                right = left + size
            }
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(c)
        }
    }

    companion object {
        private val TYPE_NONE = 0
        private var TYPE_ALL = 1
        /**
         * This shares the value 1 with TYPE_ALL. A tag of 1 therefore means skip-first in
         * shouldDrawDivider, while a drawMode of 1 means draw all.
         */
        private var TYPE_SKIP_FIRST = 1
        private var TYPE_SKIP_LAST = 2

        val typeNone : Int
            get() = TYPE_NONE

        val typeAll : Int
            get() = TYPE_ALL

        private val typeSkipFirst : Int
            get() = TYPE_SKIP_FIRST

        private val typeSkipLast : Int
            get() = TYPE_SKIP_LAST
    }

    /**
     * Every child reaching here needs a tag whose string parses as an Int, or parseInt throws.
     * Only a skip-last tag (2) whose preceding child is not tagged 1 returns true. For example,
     * tags 0 then 2 give true, and tags 1 then 2 give false.
     */
    fun shouldDrawDivider(child: View, i: Int, parent: RecyclerView): Boolean {
        val currentIndex = child.getTag()

        val tagIndex = Integer.parseInt(currentIndex.toString())

        var res = false
        if (tagIndex == typeSkipLast) {
            if (Integer.parseInt(parent.getChildAt(i - 1).getTag().toString()) == typeSkipFirst) res = false
            else res = true
        } else if (tagIndex == typeSkipFirst) {
            res = false
        } else {
            res = false
        }

        return res
    }
}
