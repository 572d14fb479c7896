/*
 * Loads images into ImageViews through a single Glide request manager made from the injected
 * context, caching images on disk with the ALL strategy. Full images load unchanged, thumbnails
 * are decoded as bitmaps and passed through CircleTransform, and a bare drawable is shown through
 * the placeholder slot.
 */
package tv.createl.eldf.core.utils.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlideImageLoader @Inject constructor(private val context: Context): ImageLoader {
    private val glide: RequestManager = Glide.with(context)

    override fun <T: ImageView> loadUrl(uri: String, imageView: T) {
        glide.load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    override fun <T : ImageView> loadDrawable(drawable: Drawable, imageView: T) {
        // The empty model has nothing to fetch, so the placeholder drawable is what ends up shown
        // in the view.
        glide.load("")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(drawable)
                .into(imageView)
    }

    override fun <T : ImageView> loadThumbnail(uri: String, imageView: T) {
        // asBitmap comes before transform, so the transform receives a decoded bitmap rather than
        // a generic drawable.
        glide.load(uri).asBitmap().transform(CircleTransform(context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }
}
