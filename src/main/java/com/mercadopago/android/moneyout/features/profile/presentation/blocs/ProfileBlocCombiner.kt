package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.google.android.gms.internal.mlkit_vision_face.h0
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

/**
 * Takes one bloc per profile event. Adding an event means a new constructor parameter and a new
 * entry in the map below, keyed by that event's class.
 */
class ProfileBlocCombiner(
    handleGetProfileDataBloc: HandleGetProfileDataBloc,
    handleSetFavoriteAccountresultBloc: HandleSetFavoriteAccountResultBloc,
    handleUndoDeleteSuggestedBloc: HandleUndoDeleteSuggestedBloc,
    handleSetProfileModalDataBloc: HandleSetProfileModalDataBloc,
    handleDeleteAccountResultBloc: HandleDeleteAccountResultBloc,
    handleDeleteProfileBloc: HandleDeleteProfileBloc,
    handleShowProfileSnackBarWithTypeBloc: HandleShowProfileSnackBarWithTypeBloc,
    handleSetIsSuggestedBloc: HandleSetIsSuggestedBloc,
    handleSetNewNicknameBloc: HandleSetNewNicknameBloc,
    handleDeleteLocalAccountBloc: HandleDeleteLocalAccountBloc,
    handleHideLocalAccountBloc: HandleHideLocalAccountBloc,
    handleShowLocalAccountBloc: HandleShowLocalAccountBloc
) : BlocRegistry() {

    // Maps each profile event type to the bloc that handles it
    private val combinedBloc: ReadOnlyBlocMap = h0.a(
        h0.d(ProfileEvent.GetProfileData::class, handleGetProfileDataBloc),
        h0.d(ProfileEvent.HandleSetFavoriteAccountResult::class, handleSetFavoriteAccountresultBloc),
        h0.d(ProfileEvent.UndoDeleteSuggested::class, handleUndoDeleteSuggestedBloc),
        h0.d(ProfileEvent.SetProfileModalData::class, handleSetProfileModalDataBloc),
        h0.d(ProfileEvent.HandleDeleteAccountResult::class, handleDeleteAccountResultBloc),
        h0.d(ProfileEvent.DeleteProfile::class, handleDeleteProfileBloc),
        h0.d(ProfileEvent.ShowSnackBarWithType::class, handleShowProfileSnackBarWithTypeBloc),
        h0.d(ProfileEvent.SetIsSuggested::class, handleSetIsSuggestedBloc),
        h0.d(ProfileEvent.SetNewNickname::class, handleSetNewNicknameBloc),
        h0.d(ProfileEvent.DeleteLocalAccount::class, handleDeleteLocalAccountBloc),
        h0.d(ProfileEvent.HideLocalAccount::class, handleHideLocalAccountBloc),
        h0.d(ProfileEvent.ShowHideLocalAccount::class, handleShowLocalAccountBloc)
    )

    /**
     * Returns the map built once at construction, so every read sees the same handlers and they
     * cannot be replaced afterwards.
     */
    override val baseHandlers: ReadOnlyBlocMap
        get() = combinedBloc
}
