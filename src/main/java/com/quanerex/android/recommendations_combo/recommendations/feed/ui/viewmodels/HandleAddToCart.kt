/*
 * Records an add-to-cart action with the display info. Only after that does it emit a
 * NationalIdValidators action wrapping the cart state on messageEvents.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels

import com.quanerex.android.atc_compose.ui.states.AddToCartState

internal suspend fun FeedViewModel.handleAddToCart(
    addToCartUIState: AddToCartState,
    displayInfo: HashMap<String?, Any?>
) {
    val uiAction = FeedUiAction.NationalIdValidators(addToCartUIState)

    storeUserActionUseCase.track(
        "a2c",
        "added",
        displayInfo
    )
    messageEvents.emit(uiAction)
}
