/*
 * Application subclass that builds the dependency graph, injects itself and hands startup to
 * AppManager, then enables AppCompat vector drawables from resources.
 */
package tv.createl.eldf.core

import android.app.Application
import android.support.v7.app.AppCompatDelegate
import javax.inject.Inject
import tv.createl.eldf.core.di.components.ApplicationComponent
import tv.createl.eldf.core.di.components.DaggerApplicationComponent
import tv.createl.eldf.core.di.modules.ApplicationModule

class AndroidApplication : Application() {

    /**
     * Lazy, so the component is first built when onCreate reads it, after the Application context
     * exists.
     */
    val component: ApplicationComponent by lazy {
        DaggerApplicationComponent.newBuilder()
                .applicationModule(ApplicationModule(this))
                .build()
    }

    @Inject
    lateinit var appManager: AppManager

    override fun onCreate() {
        super.onCreate()

        // Must run before init, since appManager is lateinit and would throw if read unset.
        component.inject(this)

        appManager.init()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
