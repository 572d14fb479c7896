package tv.createl.eldf.episodes.presentation.views;

import java.util.Collection;

import tv.createl.eldf.core.ui.LoadDataView;
import tv.createl.eldf.episodes.presentation.model.MHMPoi;
import tv.createl.eldf.episodes.presentation.model.TurismePoi;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 */
public interface MapsView extends LoadDataView {

    /**
     * Show MHM POIs in the UI.
     *
     * @param mHMPois The MHM POIs that will be shown.
     */
    void showMhmPois(Collection<MHMPoi> mHMPois);

    /**
     * Show Turisme POIs in the UI.
     *
     * @param turismePois The Turisme POIs that will be shown.
     */
    void showTurismePois(Collection<TurismePoi> turismePois);

    /**
     * Show empty data.
     */
    void showEmpty();
}
