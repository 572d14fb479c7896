/*
 * Dagger module that supplies the Fragment given to its constructor to anything injected through a
 * component that installs it.
 */
package tv.createl.eldf.core.di.modules

import android.support.v4.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class FragmentModule {

    private var fragment: Fragment? = null

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    @Provides
    fun getFragment(): Fragment {
        return fragment!!
    }
}
