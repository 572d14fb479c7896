// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout activity_main: the
// compiler plugin that generated them refuses to run in Kotlin 1.9, so these look each view up.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import tv.createl.eldf.R

/**
 * Looked up on every access; the plugin's accessors cache each view.
 */
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.nvView: NavigationView get() = findViewById(R.id.nvView)
