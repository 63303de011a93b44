/*
 * Turns a delete-account result event into a snack-bar state update. It hands a SnackBarReducer to
 * the callback, using variant 0 for a "success" type and 1 for "failure".
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleDeleteAccountResultBloc() : BaseBloc() {
    private val blocName: String = "HandleDeleteAccountResultBloc"

    override val name: String
        get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        function: suspend (Any) -> Unit
    ) {
        // The unchecked cast throws ClassCastException for any other event, so this bloc depends
        // on the registry sending it only HandleDeleteAccountResult.
        val deleteAccountResult = event as ProfileEvent.HandleDeleteAccountResult
        // The match is exact and case-sensitive, so any other type value emits no reducer and
        // leaves the state unchanged.
        when (deleteAccountResult.type) {
            "success" ->
                function(SnackBarReducer(deleteAccountResult, 0))
            "failure" -> {
                function(SnackBarReducer(deleteAccountResult, 1))
            }
        }
    }

    companion object
}
