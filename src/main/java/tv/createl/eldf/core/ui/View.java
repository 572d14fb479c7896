package tv.createl.eldf.core.ui;

import java.io.IOException;

/**
 * Base class that represent a View.
 */
public interface View {
  /**
   * Show an error on the view
   *
   * @param error error to show
   */
  void showError(Exception error);

  /**
   * Refresh the data on the view
   */
  void refresh() throws IOException;
}
