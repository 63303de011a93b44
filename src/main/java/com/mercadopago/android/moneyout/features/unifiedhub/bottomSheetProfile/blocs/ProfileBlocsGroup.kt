/*
 * Gathers the four profile blocs into two lists. allBlocs holds every handler.
 * profileAndHistoryBlocs holds only the profile and history loaders, so favorite and undo events
 * find no bloc in that list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.blocs

class ProfileBlocsGroup(
    handleProfileBloc: HandleProfileBloc,
    handleHistoryBloc: HandleHistoryBloc,
    handleUndoDeleteAccountBloc: HandleUndoDeleteAccountBloc,
    handleSetFavoriteAccountProfileBloc: HandleSetFavoriteAccountProfileBloc
) {
    val allBlocs =
        listOf<ProfileBloc>(
            handleProfileBloc,
            handleHistoryBloc,
            handleUndoDeleteAccountBloc,
            handleSetFavoriteAccountProfileBloc,
        )

    val profileAndHistoryBlocs = listOf<ProfileBloc>(
        handleProfileBloc,
        handleHistoryBloc
    )
}
