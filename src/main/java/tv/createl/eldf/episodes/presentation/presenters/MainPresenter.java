/*
 * Presenter for MainView with no state or logic of its own; only its empty constructor, marked for
 * injection, is defined here.
 */
package tv.createl.eldf.episodes.presentation.presenters;

import javax.inject.Inject;

import tv.createl.eldf.core.ui.BasePresenter;
import tv.createl.eldf.episodes.presentation.views.MainView;

/**
 * Presenter for the main view.
 */
public final class MainPresenter extends BasePresenter<MainView> {

    @Inject
    public MainPresenter() {
    }
}
