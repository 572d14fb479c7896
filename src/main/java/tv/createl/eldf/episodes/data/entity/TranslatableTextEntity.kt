/*
 * Pairs two strings, ca and es, each defaulting to empty.
 */
package tv.createl.eldf.episodes.data.entity

data class TranslatableTextEntity(
    val ca: String = "",
    val es: String = ""
)
