package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs

/**
 * Events for the profile bottom sheet. Each subclass is accepted by exactly one bloc's
 * shouldHandle check.
 */
sealed class ProfileEvent {
    data class GetProfileData(val id: String?, val isSuggested: Boolean?) : ProfileEvent()
    data class GetHistoryData(val id: String?) : ProfileEvent()
    /**
     * A null id makes the favorite bloc skip the event. name fills the placeholders of the error
     * text.
     */
    data class SetFavoriteAccount(val id: String?, val isFavorite: Boolean, val name: String) : ProfileEvent()
    data class UndoDeleteAccount(val accountId: String) : ProfileEvent()
}
