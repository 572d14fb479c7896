/*
 * Wraps the injected Activity so that startTutorial can open TutorialActivity from it with an
 * Anko-built intent.
 */
package tv.createl.eldf.core.navigation

import android.app.Activity
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import tv.createl.eldf.tutorial.presentation.activities.TutorialActivity

class Navigator  @Inject constructor(private val activity: Activity) {

    fun startTutorial(){
        activity.startActivity(activity.intentFor<TutorialActivity>())
    }
}
