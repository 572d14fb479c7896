package tv.createl.eldf.core.utils.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

// Image library-agnostic interface for use across the app
public interface ImageLoader {

  <T extends ImageView> void loadDrawable(Drawable res, T imageView);

  <T extends ImageView> void loadUrl(String url, T imageView);

  <T extends ImageView> void loadThumbnail(String url, T imageView);
}
