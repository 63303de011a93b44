/*
 * Builds the UI ButtonAttrs for an icon button domain model. Text, deeplink, accessibility text
 * and icon are copied across, while hierarchy, size and icon orientation are resolved through
 * Andes enum lookups. Tracking and instructions go through the injected mappers, and the caller's
 * two callbacks are attached unchanged.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.cash_rails.commons.domain.model.component.IconButtonDomain
import com.quanerex.android.cash_rails.commons.presentation.extension.ButtonExtensions
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.InstructionActionMapper
import com.quanerex.android.cash_rails.ui_component.action.model.ButtonAttrs

/**
 * Used in place of a null hierarchy or size so the lookup still runs. If that lookup throws, the
 * field becomes null.
 */
private const val EMPTY_STATE = ""

class ButtonMapper(
    private val storeDetailActionFactory: InstructionActionMapper,
    private val trackAttrsMapper: TrackAttrsMapper
) {

    fun mapButton(
        button: IconButtonDomain?,
        listener: (String?, Pair<String?, TrackAttrs>?) -> Unit,
        listenerAction: (actionType: String, actionId: String?) -> Unit
    ): ButtonAttrs? {
        return button?.let { buttonDomain ->
            ButtonAttrs(
                text = buttonDomain.text,
                deeplink = buttonDomain.deeplink,
                accessibilityText = buttonDomain.accessibilityText,
                hierarchy = try {
                    AndesButtonHierarchy.a(buttonDomain.hierarchy ?: EMPTY_STATE)
                } catch (e: Exception) {
                    null
                },
                size = try {
                    AndesButtonSize.a(buttonDomain.size ?: EMPTY_STATE)
                } catch (e: Exception) {
                    null
                },
                trackAttrs = buttonDomain.tracks?.let { trackAttrsMapper.toTrackAttrs(it) },
                icon = buttonDomain.icon,
                iconPosition = buttonDomain.alignmentIcon
                    ?.name
                    ?.let { name ->
                        AndesButtonIconOrientation.a(name)
                    }
                    ?: AndesButtonIconOrientation.LEFT,
                buttonStyle = ButtonExtensions.buildButtonStyle(
                    padding = buttonDomain.modifier?.padding,
                    enableTapBackgroundState = buttonDomain.modifier?.enableTapBackground
                ),
                actions = buttonDomain.instructions?.map {
                    storeDetailActionFactory.mapAction(it)
                },
                onLinkDeeplink = listener,
                onClickAction = listenerAction
            )
        }
    }
}
