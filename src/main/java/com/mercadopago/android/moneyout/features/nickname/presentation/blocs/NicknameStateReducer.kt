/*
 * Reduces a UserNicknameState for a SaveNickname event. HandleCheckNicknameFieldBloc dispatches it
 * with variant 0 when the trimmed nickname equals the current one, and with 1 when all validation
 * rules pass.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.blocs

import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState

/**
 * variant 0 disables the button and any other value enables it; both store the trimmed nickname
 * and clear errorMessage.
 */
class NicknameStateReducer(
    private val event: NicknameEvent.SaveNickname,
    private val variant: Int
) : (UserNicknameState) -> UserNicknameState {

    /**
     * Built with state.copy, so fields not named here keep their values and the passed state is
     * left as it is; any nonzero variant, not just 1, enables the button.
     */
    override fun invoke(state: UserNicknameState): UserNicknameState {
        return when (variant) {
            0 -> {
                state.copy(
                    isEnabledButton = false,
                    query = event.nickname.trim(),
                    errorMessage = "",
                )
            }
            else -> {
                state.copy(
                    isEnabledButton = true,
                    query = event.nickname.trim(),
                    errorMessage = ""
                )
            }
        }
    }
}
