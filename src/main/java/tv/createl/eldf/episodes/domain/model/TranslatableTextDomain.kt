/*
 * Holds one text as two strings, ca and es, compared together.
 */
package tv.createl.eldf.episodes.domain.model

data class TranslatableTextDomain(
        val ca: String,
        val es: String
)
