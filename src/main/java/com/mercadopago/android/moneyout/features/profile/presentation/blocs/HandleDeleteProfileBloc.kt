/*
 * Handles a profile-deletion event by deleting the profile remotely and, only on success, removing
 * it locally, then passing a snackbar message to the caller's callback. The success and error
 * texts are looked up from config by key, and the callback receives a different object type in
 * each branch.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.AndesModalSlotAction
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.features.commons.domain.usecases.GetConfigTextUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardSummaryUseCase
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.RemoveProfileUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleDeleteProfileBloc(
    private val deleteLocalProfileByIdUseCase: RemoveProfileUseCase,
    private val deleteRemoteProfileByIdUseCase: DashboardSummaryUseCase,
    private val getTextByKeyUseCase: GetConfigTextUseCase
) : BaseBloc() {

    override val name: String = BLOC_NAME

    override suspend fun processEvent(event: BaseBlocMarker, function: suspend (Any) -> Unit) {
        // The cast throws ClassCastException for any other event type, so only DeleteProfile
        // events may be routed here.
        event as ProfileEvent.DeleteProfile
        this.handleEvent(event,function)
    }

    private suspend fun handleEvent(event: ProfileEvent.DeleteProfile,
        function: suspend (Any) -> Unit) {
        // A null profileId ends handling without invoking the callback, so nothing is shown.
        val profileId = event.profileId ?: return
        when (deleteRemoteProfileByIdUseCase.repository.deleteRemoteProfileById(profileId)) {
            is Result2.Success2 -> {
                val snackbarText =
                    getTextByKeyUseCase.getConfigText(DELETION_SUCCESS_SNACKBAR_MESSAGE_KEY)
                // Local removal runs only after the remote call reports success, so a failed
                // remote delete leaves the local profile in place.
                deleteLocalProfileByIdUseCase.removeProfile(profileId)
                function(
                    AndesModalSlotAction(snackbarText, 29)
                )
            }
            is Result2.Failure -> {
                val snackbarText =
                    getTextByKeyUseCase.getConfigText(DELETION_ERROR_SNACKBAR_MESSAGE_KEY)
                function(
                    SemanticsUpdater(snackbarText, 0)
                )
            }
        }
    }

    companion object {
        const val BLOC_NAME = "HandleDeleteProfileBloc"
        private const val DELETION_SUCCESS_SNACKBAR_MESSAGE_KEY = "deletion_contact_snackbar_message_success"
        private const val DELETION_ERROR_SNACKBAR_MESSAGE_KEY = "deletion_contact_snackbar_message_error"
    }
}
