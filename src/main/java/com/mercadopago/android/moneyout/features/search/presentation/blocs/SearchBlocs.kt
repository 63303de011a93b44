package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.google.android.gms.internal.mlkit_vision_face.h0
import com.mercadopago.android.moneyout.features.search.presentation.blocs.mep.HandleMepPhoneContactsBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.mep.HandleMepValidateContactDataSearchBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.mep.HandleMepValidateSearchActionQuerySearchBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

/**
 * Maps each SearchEvent class to its bloc, with one table for the base flow and one for the mep
 * flow.
 */
class SearchBlocs(
    handleFilterByQueryBloc: HandleFilterByQueryBloc,
    handleValidateSearchActionQuerySearchBloc: HandleValidateSearchActionQuerySearchBloc,
    handleValidateContactDataSearchBloc: HandleValidateContactDataSearchBloc,
    handlePhoneContactsBloc: HandlePhoneContactsBloc,
    handleCrowdingTextBloc: HandleCrowdingTextBloc,
    handleMepValidateSearchActionQuerySearchBloc: HandleMepValidateSearchActionQuerySearchBloc,
    handleMepValidateContactDataSearchBloc: HandleMepValidateContactDataSearchBloc,
    handleMepFilterByQueryBloc: HandleFilterByQueryBloc,
    handleShowSearchSnackBarWithTypeBloc: HandleShowSnackBarWithTypeBloc,
    handleMepPhoneContactsBloc: HandleMepPhoneContactsBloc,
    handleSetTransferToNewAccountPermissionBloc: HandleSetTransferToNewAccountPermissionBloc
) : BlocRegistry() {

    /**
     * Must not be called from BlocRegistry's constructor. blocHandlers is assigned only after the
     * superclass constructor returns, so it would still be null.
     */
    override fun getBaseHandlers(): ReadOnlyBlocMap {
        return blocHandlers
    }

    /**
     * An event class missing here has no base-flow handler. The ValidateMep events appear only in
     * the mep table.
     */
    private val blocHandlers = h0.a(
        h0.d(SearchEvent.FilterByQuery::class, handleFilterByQueryBloc),
        h0.d(SearchEvent.ValidateSearchActionQuery::class, handleValidateSearchActionQuerySearchBloc),
        h0.d(SearchEvent.ValidateContactData::class, handleValidateContactDataSearchBloc),
        h0.d(SearchEvent.HandlePhoneContacts::class, handlePhoneContactsBloc),
        h0.d(SearchEvent.HandleCrowdingText::class, handleCrowdingTextBloc),
        h0.d(SearchEvent.ShowSnackBarWithType::class, handleShowSearchSnackBarWithTypeBloc),
        h0.d(SearchEvent.SetTransferToNewAccountPermission::class, handleSetTransferToNewAccountPermissionBloc)
    )

    override fun getMepHandlers(): ReadOnlyBlocMap {
        return mepBlocHandlers
    }

    /**
     * The mep table reuses the snackbar and crowding-text blocs from the base flow.
     * SetTransferToNewAccountPermission has no entry here.
     */
    private val mepBlocHandlers = h0.a(
        h0.d(SearchEvent.FilterByQuery::class, handleMepFilterByQueryBloc),
        h0.d(SearchEvent.ValidateMepSearchActionQuery::class, handleMepValidateSearchActionQuerySearchBloc),
        h0.d(SearchEvent.ValidateMepContactData::class, handleMepValidateContactDataSearchBloc),
        h0.d(SearchEvent.HandlePhoneContacts::class, handleMepPhoneContactsBloc),
        h0.d(SearchEvent.ShowSnackBarWithType::class, handleShowSearchSnackBarWithTypeBloc),
        h0.d(SearchEvent.HandleCrowdingText::class, handleCrowdingTextBloc)
    )
}
