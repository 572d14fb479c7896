package tv.createl.eldf.core.di.components;

import dagger.Component;

import javax.inject.Singleton;

import tv.createl.eldf.core.AndroidApplication;
import tv.createl.eldf.core.di.modules.ActivityModule;
import tv.createl.eldf.core.di.modules.ApplicationModule;
import tv.createl.eldf.core.di.modules.FragmentModule;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component( modules = ApplicationModule.class )
public interface ApplicationComponent {
    // Creates the fragment subcomponent.
    FragmentComponent fragmentComponent( FragmentModule fragmentModule );

    // Creates the activity subcomponent.
    ActivityComponent activityComponent( ActivityModule activityModule );

    // Injects the application's dependencies.
    void inject( AndroidApplication androidApplication );
}
