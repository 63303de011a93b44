/*
 * Wraps one stack item's load step as a no-argument callback. Invoking it sets the loading flag
 * and records the item's index as selected. It then passes all the collected state to
 * loadXSellItems inside the given coroutine scope.
 */
package com.quanerex.android.mp_home.sections.xsell.presentation

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp_home.ui.stackcolumn.helper.StackColumnRegistry
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackColumnState
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackItemContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class XSellLoadAction(
    val item: StackItemContent,
    val scope: CoroutineScope,
    val loadingState: MutableState<Boolean>,
    val selectedIds: MutableState<Set<Int>>,
    val stackColumnAction: StackColumnState,
    val stackHelper: StackColumnRegistry,
    val position: Int,
    val onItemClick: (String) -> Unit,
    val tracker: AnalyticsTracker
) : Function0<Unit> {

    /**
     * Both state writes happen synchronously before launch, so observers see loading and selection
     * before any suspended work begins.
     */
    override fun invoke() {
        loadingState.value = true
        // Because this is a Set, repeated calls for the same index leave it unchanged.
        selectedIds.value = selectedIds.value + item.index

        scope.launch {
            loadXSellItems(
                stackColumnAction = stackColumnAction,
                item = item,
                stackHelper = stackHelper,
                position = position,
                onItemClick = onItemClick,
                tracker = tracker,
                selectedIds = selectedIds,
                loadingState = loadingState
            )
        }
    }
}
