/*
 * Fills the fragment_detail layout for the refresh methods of PoiFragment and RelatedFragment. It
 * loads the header image, sets the title and description in currentLanguage() and lists the
 * gallery through an ItemAdapter. Tapping a gallery item starts the media viewer.
 */
package tv.createl.eldf.episodes.presentation.fragments

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import tv.createl.eldf.R
import tv.createl.eldf.core.ui.BaseFragment
import tv.createl.eldf.core.utils.extension.startMediaActivity
import tv.createl.eldf.core.utils.imageloader.ImageLoader
import tv.createl.eldf.episodes.presentation.adapters.ItemAdapter
import tv.createl.eldf.episodes.presentation.adapters.MediaType
import tv.createl.eldf.episodes.presentation.model.Media
import tv.createl.eldf.episodes.presentation.model.TranslatableText

/**
 * Fills the detail layout that the POI and related screens share, in the current language; a
 * gallery item opens the media viewer.
 */
fun BaseFragment.showDetail(imageLoader: ImageLoader, image: String, title: TranslatableText,
                            description: TranslatableText, gallery: List<Media>) {
    // Returns quietly when the fragment has no view, so a refresh outside the view's lifetime does
    // nothing.
    val view = view ?: return
    imageLoader.loadUrl(image, view.findViewById<ImageView>(R.id.ivDetailImage))
    view.findViewById<TextView>(R.id.tvDetailTitle).text = title.of(currentLanguage())
    view.findViewById<TextView>(R.id.tvDetailDescription).text = description.of(currentLanguage())
    view.findViewById<RecyclerView>(R.id.rvGallery).apply {
        layoutManager = LinearLayoutManager(activity)
        // The gallery is copied into a new list because ItemAdapter takes a MutableList while the
        // argument is a read-only List.
        adapter = ItemAdapter(gallery.toMutableList(), imageLoader, { it.thumbnail }, { it.label.of(currentLanguage()) }) {
            // MediaType.from matches "video" in any case, so "Video" plays and every other type
            // shows as an image.
            activity.startMediaActivity(it.url, MediaType.from(it.type), false)
        }
    }
}
