/*
 * Copies the ca and es strings from TranslatableTextEntity into TranslatableTextDomain unchanged.
 * It has no dependencies, and every other mapper here that handles text relies on it.
 */
package tv.createl.eldf.episodes.data.entity.mapper

import javax.inject.Inject
import javax.inject.Singleton

import tv.createl.eldf.core.utils.BaseMapper
import tv.createl.eldf.episodes.data.entity.TranslatableTextEntity
import tv.createl.eldf.episodes.domain.model.TranslatableTextDomain

@Singleton
class TranslatableTextMapper @Inject constructor()  : BaseMapper<TranslatableTextEntity, TranslatableTextDomain>() {

    override fun map(from: Collection<TranslatableTextEntity>): Collection<TranslatableTextDomain> = from.map { map(it) }

    override fun map(from: TranslatableTextEntity) = TranslatableTextDomain(ca = from.ca, es = from.es)
}
