/*
 * Defines the closed set of search events a bloc can receive. Each subclass carries the inputs for
 * one action. ValidateSearchActionQuery is the event ValidateSearchQueryBloc casts to, and its
 * type is passed on to the input validation use case.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Header
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType
import com.mercadopago.android.mpcontacts.core.local.dto.Contact2

/**
 * Because the class is sealed, a when over these events can be exhaustive, and the BaseBlocMarker
 * supertype lets each event pass through processEvent.
 */
sealed class SearchEvent2 : BaseBlocMarker {
    data class FilterByQuery(val query: String, val message: String?, val rules: List<Header.Rules>? = null) : SearchEvent2()
    data class ValidateSearchActionQuery(val type: String?) : SearchEvent2()
    data class ValidateContactData(val value: String?, val type: String?) : SearchEvent2()
    data class ValidateMepSearchActionQuery(val type: String?) : SearchEvent2()
    data class ValidateMepContactData(val value: String?, val type: String?) : SearchEvent2()
    data object HandleCrowdingText : SearchEvent2()
    data class SetTransferToNewAccountPermission(val canTransferToNewAccount: Boolean) : SearchEvent2()
    data class HandlePhoneContacts(val contacts: List<Contact2>) : SearchEvent2()
    data class ShowSnackBarWithType(val type: SnackBarType) : SearchEvent2()
}
