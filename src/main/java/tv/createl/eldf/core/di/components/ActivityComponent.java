/*
 * Names the three activity types that can receive members through ActivityModule bindings; which
 * inject overload is used is fixed at compile time by the argument's static type.
 */
package tv.createl.eldf.core.di.components;

import dagger.Subcomponent;

import tv.createl.eldf.core.di.modules.ActivityModule;
import tv.createl.eldf.episodes.presentation.activities.MainActivity;
import tv.createl.eldf.episodes.presentation.activities.MediaActivity;
import tv.createl.eldf.tutorial.presentation.activities.TutorialActivity;

/**
 * A Dagger subcomponent for activities.
 */

@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {
    void inject( MainActivity mainActivity );

    void inject( MediaActivity mediaActivity );

    void inject( TutorialActivity tutorialActivity );
}
