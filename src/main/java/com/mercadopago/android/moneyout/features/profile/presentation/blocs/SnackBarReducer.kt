/*
 * A reducer function object that takes the current ProfileState and returns a copy with
 * showSnackBarWithType set to a snack bar carrying the event's message.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

// Variant 0 shows a plain snack bar, any other value an icon snack bar
class SnackBarReducer(
    val event: ProfileEvent.HandleDeleteAccountResult,
    val variant: Int
) : (ProfileState) -> ProfileState {
    /**
     * Has no side effects; the input state is not modified.
     */
    override fun invoke(state: ProfileState): ProfileState {

        val currentState = (state)

        // For example, HandleDeleteAccountResultBloc passes 0 on "success", which gives PlainType.
        // It passes 1 on "failure", which falls to else and gives IconType.
        return when (variant) {
            0 -> {
                // copy keeps every other ProfileState field as it was, so only the snack-bar field
                // changes.
                currentState.copy(
                    showSnackBarWithType =
                        SnackBarType.PlainType(
                            event.message
                        )
                )
            }

            else -> {
                currentState.copy(
                    showSnackBarWithType =
                        SnackBarType.IconType(
                            event.message
                        )
                )
            }
        }
    }
}
