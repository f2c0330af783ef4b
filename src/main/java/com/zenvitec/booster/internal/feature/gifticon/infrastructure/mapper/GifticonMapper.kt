/*
 * Converts remote gifticon DTOs into domain Gifticon entities, reformats their dates and maps
 * state strings onto Gifticon.State values.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.zenvitec.booster.internal.library.date.toKoKRRepresentation

internal class GifticonMapper {

    fun toEntities(gifticonRemoteDtos: List<GifticonRemoteDto>): List<Gifticon> {
        // Each DTO is mapped on its own, then the list is ordered by Gifticon's natural ordering,
        // so the order of the input does not survive.
        return gifticonRemoteDtos.map { toEntity(it) }.sorted()
    }

    /**
     * The date string is parsed with toDateWithoutTimezone and formatted again with
     * toKoKRRepresentation; a "downloaded" state with no imageUrl still becomes Published, with an
     * empty string as its URL.
     */
    fun toEntity(dto: GifticonRemoteDto): Gifticon {
        return Gifticon(
            id = dto.id,
            tagText = dto.tagText,
            title = dto.title,
            date = dto.date.toDateWithoutTimezone().toKoKRRepresentation(),
            // Unknown remote states are treated as canceled
            state = when (dto.state) {
                "idle" -> Gifticon.State.Idle
                "downloaded" -> Gifticon.State.Published(dto.imageUrl ?: "")
                "used" -> Gifticon.State.Used
                "expired" -> Gifticon.State.Expired
                else -> Gifticon.State.Canceled
            }
        )
    }
}
