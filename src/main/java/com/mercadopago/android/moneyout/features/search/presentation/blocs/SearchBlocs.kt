/*
 * Builds two routing tables from event class to bloc and exposes them through BlocRegistry's
 * baseHandlers and mepHandlers. Each BlocBinding pairs a SearchEvent2 class with a bloc whose
 * processEvent casts to exactly that class, so a mismatched pair throws when the event is
 * processed. Both tables share the snack-bar and crowding-text blocs. FilterByQuery and
 * HandlePhoneContacts appear in both, but each table routes them to separately injected blocs.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.mercadopago.android.moneyout.utils.baseBloc.BlocBinding
import com.mercadopago.android.moneyout.features.search.presentation.blocs.mep.HandleMepPhoneContactsBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.mep.HandleMepValidateContactDataSearchBloc
import com.mercadopago.android.moneyout.features.search.presentation.blocs.mep.HandleMepValidateSearchActionQuerySearchBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BlocRegistry
import com.mercadopago.android.moneyout.utils.baseBloc.ReadOnlyBlocMap

/**
 * Maps each SearchEvent2 class to its bloc, with one table for the base flow and one for the mep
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
     * The getter reads blocHandlers, which is set only after the superclass constructor has
     * finished, so reading it during BlocRegistry's own construction would find it unset.
     */
    override val baseHandlers: ReadOnlyBlocMap
        get() = blocHandlers

    /**
     * Has seven bindings, and ValidateSearchActionQuery, ValidateContactData and
     * SetTransferToNewAccountPermission appear only in this table.
     */
    private val blocHandlers = ReadOnlyBlocMap(listOf(
        BlocBinding(SearchEvent2.FilterByQuery::class, handleFilterByQueryBloc),
        BlocBinding(SearchEvent2.ValidateSearchActionQuery::class, handleValidateSearchActionQuerySearchBloc),
        BlocBinding(SearchEvent2.ValidateContactData::class, handleValidateContactDataSearchBloc),
        BlocBinding(SearchEvent2.HandlePhoneContacts::class, handlePhoneContactsBloc),
        BlocBinding(SearchEvent2.HandleCrowdingText::class, handleCrowdingTextBloc),
        BlocBinding(SearchEvent2.ShowSnackBarWithType::class, handleShowSearchSnackBarWithTypeBloc),
        BlocBinding(SearchEvent2.SetTransferToNewAccountPermission::class, handleSetTransferToNewAccountPermissionBloc)
    ))

    override val mepHandlers: ReadOnlyBlocMap
        get() = mepBlocHandlers

    /**
     * Has six bindings, with the mep validation events in place of the base ones.
     * SetTransferToNewAccountPermission has no entry in this table.
     */
    private val mepBlocHandlers = ReadOnlyBlocMap(listOf(
        BlocBinding(SearchEvent2.FilterByQuery::class, handleMepFilterByQueryBloc),
        BlocBinding(SearchEvent2.ValidateMepSearchActionQuery::class, handleMepValidateSearchActionQuerySearchBloc),
        BlocBinding(SearchEvent2.ValidateMepContactData::class, handleMepValidateContactDataSearchBloc),
        BlocBinding(SearchEvent2.HandlePhoneContacts::class, handleMepPhoneContactsBloc),
        BlocBinding(SearchEvent2.ShowSnackBarWithType::class, handleShowSearchSnackBarWithTypeBloc),
        BlocBinding(SearchEvent2.HandleCrowdingText::class, handleCrowdingTextBloc)
    ))
}
