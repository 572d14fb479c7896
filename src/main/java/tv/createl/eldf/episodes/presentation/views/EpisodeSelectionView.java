package tv.createl.eldf.episodes.presentation.views;

import tv.createl.eldf.core.ui.LoadDataView;
import tv.createl.eldf.episodes.presentation.model.Episode;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 */
public interface EpisodeSelectionView extends LoadDataView {

    /**
     * Show an episode in the UI.
     *
     * @param episode The episode that will be shown.
     */
    void showEpisode(Episode episode);
}
