/*
 * Base for app activities that applies a stored language code to the activity's context and builds
 * a Dagger activity component on first use. The code is read in attachBaseContext, before
 * onCreate. changeLanguage only stores a new code, so resources follow it once the base context is
 * attached again, as when the activity is recreated.
 */
package tv.createl.eldf.core.ui

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.AppCompatDelegate
import tv.createl.eldf.core.AndroidApplication
import tv.createl.eldf.core.di.components.ActivityComponent
import tv.createl.eldf.core.di.modules.ActivityModule
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.core.utils.locale.Languages
import tv.createl.eldf.core.utils.locale.LocaleContextWrapper

abstract class BaseActivity : AppCompatActivity(), View {
    
    // Shared preferences
    var lang: String by SharedPref(Languages.instance.getCatalanCode())

    // Dagger
    val activityComponent: ActivityComponent by lazy {
        (application as AndroidApplication).component.activityComponent(ActivityModule(this))
    }
    
    /**
     * The language the activity starts with is fixed here, because the locale comes from lang at
     * the moment the base context is wrapped.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, lang))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    fun currentLanguage(): String = lang

    fun changeLanguage(language: String) {
        // Only stores the code; the current context keeps its locale until attachBaseContext runs
        // again.
        lang = language
    }

}
