// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout activity_tutorial:
// the compiler plugin that generated them refuses to run in Kotlin 1.9, so these look each view up.
package kotlinx.android.synthetic.main.activity_tutorial

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.widget.TextView
import tv.createl.eldf.R

/**
 * Looked up on every access; the plugin's accessors cache each view.
 */
val Activity.vpTutorial: ViewPager get() = findViewById(R.id.vpTutorial)
val Activity.tlTutorial: TabLayout get() = findViewById(R.id.tlTutorial)
val Activity.tvGoBtn: TextView get() = findViewById(R.id.tvGoBtn)
