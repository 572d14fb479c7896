/*
 * Declares one injection method per fragment type. Each method fills that fragment's injected
 * fields, and an instance is obtained from the application component by passing a FragmentModule.
 */
package tv.createl.eldf.core.di.components;

import dagger.Subcomponent;

import tv.createl.eldf.core.di.modules.FragmentModule;
import tv.createl.eldf.episodes.presentation.fragments.EpisodeSelectionFragment;
import tv.createl.eldf.episodes.presentation.fragments.MapsFragment;
import tv.createl.eldf.episodes.presentation.fragments.PoiFragment;
import tv.createl.eldf.episodes.presentation.fragments.RelatedFragment;
import tv.createl.eldf.tutorial.presentation.fragments.TutorialPageFragment;

/**
 * Fragment subcomponent that injects dependencies into the application's fragments.
 */
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

  /**
   * Supplies the maps presenter, which is built from the MHM and Turisme POI use cases, and the
   * shared image loader.
   */
  void injectMapsFragment(MapsFragment mapsFragment);

  void injectEpisodeSelectionFragment(EpisodeSelectionFragment episodeSelectionFragment);

  void injectPoiFragment(PoiFragment poiFragment);

  void injectRelatedFragment(RelatedFragment relatedFragment);

  void injectTutorialPageFragment(TutorialPageFragment tutorialPageFragment);

}
