/*
 * Draws the amount screen footer: an optional row of presets, then up to two full-width action
 * buttons built from a Footer model. Each button's label, size and hierarchy come from the model,
 * with Andes size and hierarchy values mapped to Fuji ones by the two converter functions.
 * Loading, enabled and secondary-visibility flags come from AmountScreenFooterState. Clicks go
 * through a FooterButtonClickAction bound to the event dispatcher read from the composition. Two
 * previews render a loading primary button and a preset row.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.amountscreen.presentation.compose.commons.AmountScreenButton
import com.quanerex.android.amountscreen.presentation.compose.section.body.preset.AmountScreenPreset
import com.quanerex.android.amountscreen.presentation.compose.state.footer.AmountScreenFooterState
import com.quanerex.android.amountscreen.presentation.compose.state.preset.PresetState
import com.quanerex.android.amountscreen.presentation.compose.state.preset.PresetView
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

import kotlinx.collections.immutable.persistentListOf

@Composable
fun AmountScreenFooter(
    footer: Footer,
    modifier: Modifier = Modifier,
    presetState: PresetState? = null,
    footerState: AmountScreenFooterState = AmountScreenFooterState(),
) {
    // The dispatcher is read here, once per composition, and passed into both remembered click
    // actions so that buttons share the same dispatcher.
    val eventDispatcher = getLocalEventDispatcher()
    val primaryItem = footer.primary
    val secondaryItem = footer.secondary
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The presets and their spacer are shown only when presetState is non-null and its list is
        // neither null nor empty. Either case skips the whole block, so the buttons then sit at
        // the top of the column.
        if (presetState != null && !presetState.presets.isNullOrEmpty()) {
            AmountScreenPreset(
                presetState = presetState,
                modifier = Modifier.fillMaxWidth()
            )
            // This gap exists only together with the presets, keeping spacing600 between the
            // preset row and the first button.
            Spacer(modifier = Modifier.height(height = FujiTheme.spacing.spacing600))
        }
        // The inner column pads horizontally only and uses spacedBy spacing200. That gap appears
        // only when both buttons are shown, because a single child gets no spacing.
        Column(
            modifier =
            Modifier.padding(
                horizontal = FujiTheme.spacing.spacing400,
                vertical = 0.dp
            ),
            verticalArrangement = Arrangement.spacedBy(space = FujiTheme.spacing.spacing200)
        ) {
            // The primary button depends only on the model having one. Unlike the secondary
            // button, it has no visibility flag in the footer state.
            primaryItem?.let { primary ->
                AmountScreenButton(
                    label = primary.label,
                    size = toFujiSize(size = primary.size),
                    hierarchy = toFujiHierarchy(hierarchy = primary.hierarchy),
                    onClickAction = remember(key1 = eventDispatcher, key2 = primary) {
                        FooterButtonClickAction(
                            eventDispatcher = eventDispatcher,
                            action = primary
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = footerState.primaryLoading,
                    isEnabled = footerState.primaryEnabled,
                )
            }
            // The secondary button needs both a model entry and secondaryVisible to be true, so
            // the state can hide a button that the model provides.
            if (secondaryItem != null && footerState.secondaryVisible) {
                AmountScreenButton(
                    label = secondaryItem.label,
                    size = toFujiSize(size = secondaryItem.size),
                    hierarchy = toFujiHierarchy(hierarchy = secondaryItem.hierarchy),
                    onClickAction = remember(key1 = eventDispatcher, key2 = secondaryItem) {
                        FooterButtonClickAction(eventDispatcher = eventDispatcher, action = secondaryItem)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = footerState.secondaryLoading,
                    isEnabled = footerState.secondaryEnabled,
                )
            }
        }
    }
}

/**
 * This is an exhaustive when over the enum: LOUD and QUIET map by name, while TRANSPARENT becomes
 * MUTE. Any new Andes hierarchy value stops this from compiling until a branch is added.
 */
fun toFujiHierarchy(hierarchy: AndesButtonHierarchy): FujiButtonSimpleHierarchy =
    when (hierarchy) {
        AndesButtonHierarchy.LOUD -> FujiButtonSimpleHierarchy.LOUD
        AndesButtonHierarchy.QUIET -> FujiButtonSimpleHierarchy.QUIET
        AndesButtonHierarchy.TRANSPARENT -> FujiButtonSimpleHierarchy.MUTE
    }

/**
 * Each Andes size maps one-to-one to the Fuji size of the same name, and the when is exhaustive in
 * the same way.
 */
fun toFujiSize(size: AndesButtonSize): FujiButtonSimpleSize =
    when (size) {
        AndesButtonSize.LARGE -> FujiButtonSimpleSize.LARGE
        AndesButtonSize.MEDIUM -> FujiButtonSimpleSize.MEDIUM
        AndesButtonSize.SMALL -> FujiButtonSimpleSize.SMALL
    }

@Composable
@Preview(
    name = "Footer - Primary Loading from Mobile Action",
    showBackground = true
)
/**
 * The button is TRANSPARENT and MEDIUM, so it renders as a MUTE, MEDIUM button with its loading
 * flag on. There is no secondary button and no preset row.
 */
private fun AmountScreenFooterMobileActionLoadingPreview() {
    FujiView {
        AmountScreenFooter(
            footer = Footer(
                primary = Button(
                    type = null,
                    label = "Procesando cambio",
                    target = "https://footer/destination",
                    size = AndesButtonSize.MEDIUM,
                    hierarchy = AndesButtonHierarchy.TRANSPARENT
                )
            ),
            footerState = AmountScreenFooterState(primaryLoading = true, secondaryLoading = false)
        )
    }
}

@Composable
@Preview(
    name = "Footer - With Presets",
    showBackground = true
)
/**
 * All four preset items are non-empty, so this preview shows the preset row, the spacing600 gap
 * and the single primary button.
 */
private fun AmountScreenFooterWithPresetsPreview() {
    FujiView {
        AmountScreenFooter(
            footer = Footer(
                primary = Button(
                    type = null,
                    label = "Pagar",
                    target = "https://footer/destination",
                    size = AndesButtonSize.MEDIUM,
                    hierarchy = AndesButtonHierarchy.TRANSPARENT
                )
            ),
            presetState = PresetState(
                presets = persistentListOf(
                    PresetView.Item(label = "30%*"),
                    PresetView.Item(label = "35%*"),
                    PresetView.Item(label = "40%*"),
                    PresetView.Item(label = "Otro monto"),
                )
            )
        )
    }
}
