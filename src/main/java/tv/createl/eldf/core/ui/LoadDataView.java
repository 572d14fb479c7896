/*
 * Extends View with four no-argument callbacks that pair show and hide for loading and retry
 * states.
 */
package tv.createl.eldf.core.ui;

public interface LoadDataView extends View {

  void showLoading();

  void hideLoading();

  void showRetry();

  void hideRetry();

}
