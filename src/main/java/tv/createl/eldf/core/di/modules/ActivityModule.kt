/*
 * Dagger module that supplies the Activity given to its constructor to anything injected through a
 * component that installs it.
 */
package tv.createl.eldf.core.di.modules

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class ActivityModule {
    private var activity: Activity? = null

    constructor(activity: Activity) {
        this.activity = activity
    }

    @Provides
    fun getActivity(): Activity {
        return activity!!
    }
}
