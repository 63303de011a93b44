/*
 * Shows the preset amounts as a horizontally scrolling row of tag chips, one per entry in
 * PresetState.presetItems. The chip equal to selectedItem is checked, and tapping any chip sends
 * PresetSelected through localEventDispatcher. While the view state is Loading, scrolling and
 * selection are both blocked.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.body.preset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.amountscreen.presentation.compose.state.preset.PresetState
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun AmountScreenPreset(
    uiState: PresetState,
    modifier: Modifier = Modifier,
) {
    val onEvent = localEventDispatcher
    // True only when get() equals the Loading class; any other state leaves chips interactive.
    val isLoadingState = FujiViewState.get() == FujiViewState.Loading::class

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = FujiTheme.spacing.spacing400,
        ),
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing300),
        // Scrolling is disabled while the skeleton is shown.
        userScrollEnabled = !isLoadingState,
    ) {
        // Chips follow list order, and an empty list gives an empty row; any item equal to
        // selectedItem shows checked.
        items(uiState.presetItems) { item ->
            AmountScreenTagChoice(
                modifier = Modifier.fujiSkeletonable(),
                onChecked = { _ ->
                    if (!isLoadingState) {
                        // The new checked value is ignored, so tapping the selected chip sends
                        // PresetSelected again instead of deselecting.
                        onEvent(
                            AmountScreenEvent.PresetSelected(item),
                        )
                    }
                },
                checked = uiState.selectedItem == item,
                text = item.text,
            )
        }
    }
}
