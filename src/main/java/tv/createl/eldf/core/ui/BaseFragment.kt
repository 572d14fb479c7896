/*
 * Base for app fragments that exposes a lang property delegated to SharedPref and a lazily built
 * Dagger fragment component. That component reads activity.application, so it must first be
 * requested while the fragment is attached to an AndroidApplication activity.
 */
package tv.createl.eldf.core.ui

import android.support.v4.app.Fragment
import tv.createl.eldf.core.AndroidApplication
import tv.createl.eldf.core.di.components.FragmentComponent
import tv.createl.eldf.core.di.modules.FragmentModule
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.core.utils.locale.Languages

abstract class BaseFragment : Fragment(), View {
    
    // Shared preferences
    var lang: String by SharedPref(Languages.instance.getCatalanCode())
    
    // Dagger
    val fragmentComponent: FragmentComponent by lazy {
        (activity.application as AndroidApplication).component.fragmentComponent(FragmentModule(this))
    }

    fun currentLanguage(): String = lang

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
