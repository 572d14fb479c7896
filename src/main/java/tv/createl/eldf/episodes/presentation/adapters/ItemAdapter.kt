/*
 * A generic RecyclerView adapter over a caller-owned mutable list. The caller supplies three
 * functions: one picks an image URL, one picks a label, and one handles clicks. onBindViewHolder
 * applies them to an item_thumbnail row. items is public, so a caller that changes it must notify
 * the adapter itself, as EpisodeSelectionFragment does.
 */
package tv.createl.eldf.episodes.presentation.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import tv.createl.eldf.R
import tv.createl.eldf.core.utils.imageloader.ImageLoader

/**
 * A list of items, each shown as an image and a label; a tap on an item hands it to onClick.
 */
class ItemAdapter<T>(
        val items: MutableList<T>,
        private val imageLoader: ImageLoader,
        private val image: (T) -> String,
        private val label: (T) -> String,
        private val onClick: (T) -> Unit) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_thumbnail, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind replaces the row's listener with one that captures this position's item. A
        // recycled row therefore never calls back with the item it showed before.
        val item = items[position]
        imageLoader.loadUrl(image(item), holder.image)
        // The label function runs on every bind, so a language-dependent label reflects the
        // language at bind time.
        holder.label.text = label(item)
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size

    /**
     * The holder looks up its views once when it is created, so binding does no findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.ivThumbnail)
        val label: TextView = view.findViewById(R.id.tvLabel)
    }
}
