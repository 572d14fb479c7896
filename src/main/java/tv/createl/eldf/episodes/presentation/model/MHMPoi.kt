/*
 * Plain holder for an authored point's title, coordinates and final text.
 */
package tv.createl.eldf.episodes.presentation.model

data class MHMPoi(val title: TranslatableText, val lat: Double, val lon: Double, val author: String,
                  val final: TranslatableText)
