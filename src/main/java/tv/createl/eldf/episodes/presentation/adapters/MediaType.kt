package tv.createl.eldf.episodes.presentation.adapters

/**
 * How the media viewer shows an item: a "video" media plays, any other type shows as an image.
 */
enum class MediaType {
    IMAGE, VIDEO;

    companion object {
        /**
         * Case is ignored, so "Video" gives VIDEO; an empty string gives IMAGE.
         */
        fun from(type: String) = if (type.equals("video", ignoreCase = true)) VIDEO else IMAGE
    }
}
