package com.quanerex.android.cash_rails.business_component.calculator.data.mapper

import com.quanerex.android.cash_rails.business_component.R
import com.quanerex.android.cash_rails.business_component.calculator.data.model.HeaderApiModel
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.HeaderButtonDomain
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.HeaderDomain2
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.StyleColorDomain

/**
 * Mapper responsible for converting the API [HeaderApiModel]
 * into the domain model, handling optional fields, default values,
 * and nested mappers.
 */
class HeaderMapper(
    private val headerButtonMapper: HeaderButtonMapper
) {

    /**
     * An absent model yields an empty title, the default style, elevation 0 and no button.
     */
    fun mapHeader(model: HeaderApiModel?) = HeaderDomain2(
        // The default style is only used when no custom color (or the default one) is sent.
        color = if (model?.color?.takeIf { it.isNotEmpty() && it != COLOR_BACKGROUND_DEFAULT } == null) {
            // Used when color is null, empty or exactly "white"; the check is case-sensitive, so
            // "White" counts as custom.
            StyleColorDomain(
                background = R.attr.andesColorWhite,
                title = R.color.andes_color_gray_900
            )
        } else {
            // Any other non-empty color, for example "black", leaves the style null.
            null
        },
        title = model?.title.orEmpty(),
        elevation = if (
            model?.color?.takeIf { it.isNotEmpty() }?.equals(COLOR_BACKGROUND_DEFAULT) == false
        ) {
            // Only a non-empty color other than "white" gets elevation 24; null, empty and "white"
            // give 0.
            24
        } else {
            0
        },
        headerButton = model?.button?.let {
            // Built whenever a button is sent, with a missing icon or target becoming an empty
            // string.
            HeaderButtonDomain(
                icon = it.icon.orEmpty(),
                target = it.target.orEmpty(),
                track = it.tracks?.let { tracks -> headerButtonMapper.trackMapper.mapTrack(tracks) }
            )
        }
    )

    companion object {
        private const val COLOR_BACKGROUND_DEFAULT = "white"
    }
}
