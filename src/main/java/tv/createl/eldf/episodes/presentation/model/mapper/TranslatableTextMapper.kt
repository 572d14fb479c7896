package tv.createl.eldf.episodes.presentation.model.mapper

import javax.inject.Inject
import javax.inject.Singleton
import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.domain.model.TranslatableTextDomain
import tv.createl.eldf.episodes.presentation.model.TranslatableText

@Singleton
class TranslatableTextMapper @Inject constructor() : BaseMapper<Any, Any>() {
    /**
     * Throws ClassCastException when from is not a TranslatableTextDomain.
     */
    override fun map(from: Any): TranslatableText =
        mapTranslatableText(from as TranslatableTextDomain)

    override fun map(from: Collection<*>): Collection<TranslatableText> =
        (from as Collection<TranslatableTextDomain>).map {
            mapTranslatableText(it)
        }

    /**
     * Domain ca maps to ca and es to es; swapping these would show the wrong language
     * everywhere.
     */
    fun mapTranslatableText(from: TranslatableTextDomain) = TranslatableText(
        ca = from.ca,
        es = from.es
    )
}
