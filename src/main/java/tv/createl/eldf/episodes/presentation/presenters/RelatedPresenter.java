/*
 * Presenter for RelatedView with no state or logic of its own; only its empty constructor, marked
 * for injection, is defined here.
 */
package tv.createl.eldf.episodes.presentation.presenters;

import javax.inject.Inject;

import tv.createl.eldf.core.ui.BasePresenter;
import tv.createl.eldf.episodes.presentation.views.RelatedView;

/**
 * Presenter for the related content view.
 */
public final class RelatedPresenter extends BasePresenter<RelatedView> {

    @Inject
    public RelatedPresenter() {
    }
}
