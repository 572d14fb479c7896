/*
 * Presenter for TutorialView with no state or logic of its own; only its empty constructor, marked
 * for injection, is defined here.
 */
package tv.createl.eldf.tutorial.presentation.presenters;

import javax.inject.Inject;

import tv.createl.eldf.core.ui.BasePresenter;
import tv.createl.eldf.tutorial.presentation.views.TutorialView;

/**
 * Presenter for the tutorial view.
 */
public final class TutorialPresenter extends BasePresenter<TutorialView> {

    @Inject
    public TutorialPresenter() {
    }
}
