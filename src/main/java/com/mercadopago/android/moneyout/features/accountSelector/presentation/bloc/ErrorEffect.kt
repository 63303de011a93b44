package com.mercadopago.android.moneyout.features.accountSelector.presentation.bloc

import com.mercadopago.android.moneyout.features.accountSelector.presentation.AccountSelectorState
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.utils.error.ErrorData

/**
 * The state change a bloc emits when its call failed: it stops the loading and stores the
 * exception where the screen shows its error (the account selector and nickname error screens,
 * the search snackbar). [origin] tells which bloc sent it; it is kept for tracing and does not
 * change the result. A state of another type comes back unchanged.
 */
class ErrorEffect(
    private val exception: Exception,
    val origin: Int = 0,
) : (Any) -> Any {

    override fun invoke(state: Any): Any = when (state) {
        is AccountSelectorState -> state.copy(
            isLoading = false,
            errorData = AccountSelectorState.ErrorData(exception, HashMap()),
        )
        is UserNicknameState -> state.copy(
            isLoading = false,
            isButtonLoading = false,
            isError = true,
            errorData = UserNicknameState.ErrorData(exception, HashMap()),
        )
        is SearchState -> state.copy(
            loading = false,
            errorSnackBarData = ErrorData(exception, HashMap()),
        )
        else -> state
    }
}
