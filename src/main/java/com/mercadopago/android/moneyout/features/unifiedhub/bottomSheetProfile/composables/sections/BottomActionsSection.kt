/*
 * Renders a horizontal row of profile bottom-sheet actions from a BottomActions model, showing
 * only the listed types that have a matching item, in list order. BottomActionsSection pairs each
 * item with its type and passes each pair to CreateAction. CreateAction sends taps through a
 * debounced shared flow, then calls back with the type, track and tracking id.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalDimens
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.Action
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models.BottomActions

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * Quiet period in milliseconds: a burst of taps fires one click, 500 ms after the last tap.
 */
private const val DEBOUNCE_TIME = 500L

@Suppress("ComplexCondition")
@Composable
internal fun BottomActionsSection(
    modifier: Modifier = Modifier,
    actions: BottomActions?,
    onActionClick: (BottomActions.ActionType, TrackResponse?, String?) -> Unit,
) {
    // A null model or null type list renders nothing.
    val types = actions?.types ?: return

    // Keeps the order of types and drops any type whose item is null, so [FAVORITE, ACTIVITIES]
    // with activities null yields one pair; a repeated type yields a repeated button.
    val items = types.mapNotNull { type ->
        when (type) {
            BottomActions.ActionType.FAVORITE -> actions.favorite?.let {
                it to type
            }

            BottomActions.ActionType.SCHEDULE_TRANSFER -> actions.scheduleTransfer?.let {
                it to type
            }

            BottomActions.ActionType.DELETE_CONTACT -> actions.deleteContact?.let {
                it to type
            }

            BottomActions.ActionType.DELETE_SUGGESTED -> actions.deleteSuggested?.let {
                it to type
            }

            BottomActions.ActionType.ACTIVITIES -> actions.activities?.let {
                it to type
            }
        }
    }

    // With no pairs, no row is laid out, so its bottom padding does not appear either.
    if (items.isEmpty()) return

    val dimens = LocalDimens.current

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = dimens.moneyOut4Dp, bottom = dimens.moneyOut24Dp),
        horizontalArrangement = Arrangement.spacedBy(dimens.moneyOut4Dp),
    ) {
        items(items) { pair ->
            val (action, type) = pair
            CreateAction(
                action = action,
                onClick = { onActionClick(type, action.track, action.trackingId) }
            )
        }
    }
}

@Composable
private fun CreateAction(
    action: BottomActions.BottomActionsItem?,
    onClick: () -> Unit
) {
    // Clicks go through a debounced flow so that rapid repeated taps trigger only once
    val effectFlow = remember { MutableSharedFlow<Unit>(extraBufferCapacity = 1) }

    // Keyed on Unit, the collector starts once when the item enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        effectFlow
            .debounce(DEBOUNCE_TIME)
            .collect { onClick() }
    }

    // A null item draws no button, but its collector still runs.
    action?.let {
        Action(
            title = it.title,
            iconUrl = it.icon?.value,
            iconType = ImageType.parseOrNull(it.icon?.type),
            onClick = { effectFlow.tryEmit(Unit) }
        )
    }
}
