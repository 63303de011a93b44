/*
 * Builds the profile feature's event routing table. Each of the twelve injected blocs is bound to
 * the one event class it handles, and the table is exposed as baseHandlers for the BlocRegistry
 * base to dispatch by event class. The blocs cast events without checking them. Binding a bloc to
 * the wrong class would therefore throw at dispatch time rather than at construction.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.blocs

import com.mercadopago.android.moneyout.utils.baseBloc.BlocBinding
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

/**
 * The blocs are supplied through the constructor and used only to build the map below. Adding a
 * handler needs both a new parameter and a matching BlocBinding.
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
    private val combinedBloc: ReadOnlyBlocMap = ReadOnlyBlocMap(listOf(
        BlocBinding(ProfileEvent.GetProfileData::class, handleGetProfileDataBloc),
        BlocBinding(ProfileEvent.HandleSetFavoriteAccountResult::class, handleSetFavoriteAccountresultBloc),
        BlocBinding(ProfileEvent.UndoDeleteSuggested::class, handleUndoDeleteSuggestedBloc),
        BlocBinding(ProfileEvent.SetProfileModalData::class, handleSetProfileModalDataBloc),
        BlocBinding(ProfileEvent.HandleDeleteAccountResult::class, handleDeleteAccountResultBloc),
        BlocBinding(ProfileEvent.DeleteProfile::class, handleDeleteProfileBloc),
        BlocBinding(ProfileEvent.ShowSnackBarWithType::class, handleShowProfileSnackBarWithTypeBloc),
        BlocBinding(ProfileEvent.SetIsSuggested::class, handleSetIsSuggestedBloc),
        BlocBinding(ProfileEvent.SetNewNickname::class, handleSetNewNicknameBloc),
        BlocBinding(ProfileEvent.DeleteLocalAccount::class, handleDeleteLocalAccountBloc),
        BlocBinding(ProfileEvent.HideLocalAccount::class, handleHideLocalAccountBloc),
        BlocBinding(ProfileEvent.ShowHideLocalAccount::class, handleShowLocalAccountBloc)
    ))

    /**
     * Returns the one map built when the object was constructed, so every access sees the same
     * bindings.
     */
    override val baseHandlers: ReadOnlyBlocMap
        get() = combinedBloc
}
