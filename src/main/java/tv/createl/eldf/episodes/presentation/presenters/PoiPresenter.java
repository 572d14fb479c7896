/*
 * Presenter for PoiView with no state or logic of its own; only its empty constructor, marked for
 * injection, is defined here.
 */
package tv.createl.eldf.episodes.presentation.presenters;

import javax.inject.Inject;

import tv.createl.eldf.core.ui.BasePresenter;
import tv.createl.eldf.episodes.presentation.views.PoiView;

/**
 * Presenter for the POI view.
 */
public final class PoiPresenter extends BasePresenter<PoiView> {

    @Inject
    public PoiPresenter() {
    }
}
