/*
 * Turns each add-item outcome from a flow into an ItemWishlistViewState and writes it to the view
 * model's itemWishlistState. A failure keeps a component only when its exception is a
 * SnackBarException; any other exception gives an Error state with null.
 */
package com.quanerex.android.wishlists.ui.viewModels

import com.quanerex.android.wishlists.domain.common.WishlistOutcome
import com.quanerex.android.wishlists.domain.entities.ComponentEntity
import com.quanerex.android.wishlists.domain.exceptions.WishlistExceptions
import com.quanerex.android.wishlists.ui.viewStates.ItemWishlistViewState
import kotlinx.coroutines.flow.FlowCollector

class AddItemWishlistCollector(
    private val viewModel: WishlistViewModel
) : FlowCollector<WishlistOutcome<ComponentEntity?>> {

    override suspend fun emit(value: WishlistOutcome<ComponentEntity?>) {
        val state = when (value) {
            is WishlistOutcome.WishlistFailure -> {
                ItemWishlistViewState.Error((value.exception as? WishlistExceptions.SnackBarException)?.component)
            }
            is WishlistOutcome.WishlistSuccess -> {
                // The flag is true when the component or its snack bar data is null, or when
                // messageType is "success". For example, messageType "error" gives false.
                ItemWishlistViewState.Success(value.component, value.component?.snackBarData?.let {
                    it.messageType == "success"
                } != false )
            }
        }
        viewModel.itemWishlistState.value = state
    }
}
