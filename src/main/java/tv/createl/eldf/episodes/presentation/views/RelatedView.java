package tv.createl.eldf.episodes.presentation.views;

import tv.createl.eldf.core.ui.LoadDataView;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 */
public interface RelatedView extends LoadDataView {

}
