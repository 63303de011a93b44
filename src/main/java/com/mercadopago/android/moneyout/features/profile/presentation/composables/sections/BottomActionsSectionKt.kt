/*
 * Renders profile bottom actions in a lazy list. BottomActionsItemContent takes the action pair at
 * an index and remembers an ActionClickHandler for it. BottomAction sends taps through a debounced
 * flow before calling that handler.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions
import com.mercadopago.android.moneyout.features.profile.presentation.composables.Action
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * Draws nothing when bottomAction is null, but the click collector still starts.
 */
@Composable
private fun BottomAction(
    bottomAction: BottomActions.Properties2?,
    onClick: () -> Unit,
    beta: Boolean = false
) {
    // Clicks go through a flow so that quick repeated taps trigger onClick only once
    val clickFlow = remember { MutableSharedFlow<Unit>(extraBufferCapacity = 1) }
    // Keyed on Unit, the collector starts once on entering composition and stops on leaving. Taps
    // at 0 ms and 300 ms give one onClick near 800 ms.
    LaunchedEffect(Unit) {
        clickFlow
            .debounce(500)
            .collect { onClick() }
    }
    // Taps use tryEmit, which never suspends, so a tap may be dropped while the single buffer slot
    // is full.
    bottomAction?.let {
        Action(
            title = bottomAction.title,
            iconUrl = bottomAction.icon?.value,
            onAction = { clickFlow.tryEmit(Unit) },
            defaultVector = bottomAction.defaultVector,
            beta = beta
        )
    }
}

class BottomActionsItemContent(
    private val items: List<Pair<BottomActions.Properties2, BottomActions.ActionType>>,
    private val onActionClick: (BottomActions.Properties2?, BottomActions.ActionType?, List<Remedie>) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val (property, type) = items[index]
        // Only ACTIVITIES actions are drawn with the beta flag.
        val enabled = type == BottomActions.ActionType.ACTIVITIES
        val onClick = remember(onActionClick, type, property) {
            ActionClickHandler(onActionClick, type, property)
        }
        BottomAction(
            bottomAction = property,
            onClick = onClick,
            beta = enabled
        )
    }
}
