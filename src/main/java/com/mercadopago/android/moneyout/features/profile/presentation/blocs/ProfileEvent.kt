/*
 * Defines the closed set of events a profile bloc can receive, so a when over ProfileEvent can be
 * checked for every case. Events carry profile or account ids, a nickname, flags, modal or
 * snackbar data, and result strings.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.features.profile.domain.models.DeletionAction
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType

sealed class ProfileEvent : BaseBlocMarker {

    /**
     * Both fields are nullable, so the receiver must cope with a missing id or an unknown
     * suggestion state.
     */
    data class GetProfileData(val id: String?, val isSuggested: Boolean?) : ProfileEvent()
    data class DeleteProfile(val profileId: String?) : ProfileEvent()
    data class SetNewNickname(val profileId: String?, val nickname: String) : ProfileEvent()
    data class SetIsSuggested(val isSuggested: Boolean) : ProfileEvent()
    data class SetProfileModalData(val data: DeletionAction?) : ProfileEvent()
    data class ShowSnackBarWithType(val type: SnackBarType) : ProfileEvent()

    /**
     * From here on ids are non-null, unlike the nullable profileId of the earlier events.
     */
    data class HideLocalAccount(val accountId: String) : ProfileEvent()
    data class ShowHideLocalAccount(val accountId: String) : ProfileEvent()
    data class UndoDeleteSuggested(val id: String) : ProfileEvent()
    data class DeleteLocalAccount(val accountId: String) : ProfileEvent()
    /**
     * Type and message arrive as plain strings, not a SnackBarType, so the receiver must interpret
     * them itself.
     */
    data class HandleSetFavoriteAccountResult(val type: String, val message: String): ProfileEvent()
    data class HandleDeleteAccountResult(val type: String, val message: String): ProfileEvent()
}
