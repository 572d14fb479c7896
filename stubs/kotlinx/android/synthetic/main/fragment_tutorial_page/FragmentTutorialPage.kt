// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout
// fragment_tutorial_page: the compiler plugin that generated them refuses to run in Kotlin 1.9, so
// these look each view up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_tutorial_page

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.TextView
import tv.createl.eldf.R

/**
 * Throws when the fragment has no view; the plugin's accessor gives null then.
 */
val Fragment.tvStepTitle: TextView get() = view!!.findViewById(R.id.tvStepTitle)
val Fragment.tvStepDescription: TextView get() = view!!.findViewById(R.id.tvStepDescription)
val Fragment.ivStepImage: ImageView get() = view!!.findViewById(R.id.ivStepImage)
