package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.CardModel
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the action of a bottom sheet pending item and notifies the handler on completion.
 */
class DismissLaunchAction(
    private val scope: CoroutineScope,
    private val navigator: AnalyticsTracker,
    private val action: Any?,
    private val helper: Navigator,
    private val handler: PendingViewManager,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // actionType 0 expects action to be a CardModel, and any other value expects a
        // CardModel.PendingActionButton. A mismatched type throws ClassCastException here.
        when (actionType) {
            0 -> {
                // The completion handler is told which branch ran: 0 for the item launch, 1 for
                // the button launch.
                scope.launch(
                    block = bottomSheetPendingItem(
                        navigator = navigator,
                        item = action as CardModel,
                        navigatorHelper = helper
                    )
                ).invokeOnCompletion(PendingErrorHandler(handler, 0))
            }
            else -> {
                scope.launch(
                    block = bottomSheetPendingButton(
                        navigator = navigator,
                        pending = action as CardModel.PendingActionButton,
                        navigatorHelper = helper
                    )
                ).invokeOnCompletion(PendingErrorHandler(handler, 1))
            }
        }
    }
}
