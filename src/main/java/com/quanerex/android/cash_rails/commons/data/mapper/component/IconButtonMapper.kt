/*
 * Builds an IconButtonDomain from a nullable API button. Plain fields are copied directly,
 * modifier and padding objects are built inline, and alignment is resolved by enum name. Tracks go
 * to TrackMapper and instructions to InstructionMapper, and a null button gives a null result.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component

import com.quanerex.android.cash_rails.commons.data.mapper.InstructionMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.remote.model.component.ButtonApiModel2
import com.quanerex.android.cash_rails.commons.domain.model.component.IconButtonAlignmentType
import com.quanerex.android.cash_rails.commons.domain.model.component.IconButtonDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.ModifierDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.PaddingDomain

internal class IconButtonMapper(
    private val trackMapper: TrackMapper,
    private val modifierDataMapper: ModifierDataMapper,
    private val instructionFactory: InstructionMapper,
) {
    /**
     * Alignment matches the API string to an IconButtonAlignmentType name while ignoring case, so
     * "left" and "Left" both give LEFT. A null or unknown value such as "middle" also falls back
     * to LEFT.
     */
    fun mapIconButton(button: ButtonApiModel2?): IconButtonDomain? = button?.let {
        IconButtonDomain(
            text = button.text,
            deeplink = button.deeplink,
            accessibilityText = button.descriptionContent,
            hierarchy = button.iconPosition,
            size = button.iconSize,
            icon = button.iconName,
            modifier = button.modifier?.let {
                // Padding sits inside the modifier, so a missing modifier drops padding as well,
                // while a modifier without padding keeps enableTapBackground and sets padding to
                // null.
                ModifierDomain(
                    padding = it.padding?.let {
                        PaddingDomain(
                            top = it.top,
                            bottom = it.bottom,
                            start = it.start,
                            end = it.end,
                        )
                    },
                    enableTapBackground = it.enableTapBackground,
                )

            },
            alignment = IconButtonAlignmentType.values().firstOrNull { type ->
                type.name.equals(button.alignmentIcon, ignoreCase = true)
            } ?: IconButtonAlignmentType.LEFT,
            track = button.tracks?.let { trackMapper.mapTrack(it) },
            instructions = button.instructions?.map {
                // Instructions are mapped one to one, keeping list order and size, and a null
                // instructions list stays null instead of becoming empty.
                instructionFactory.mapInstruction(it)
            },
        )
    }
}
