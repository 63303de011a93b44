/*
 * Defines the closed set of search events that handlers select by subtype, such as the query
 * validation handler that matches ValidateSearchActionQuery. Because the class is sealed, a when
 * over these events can be exhaustive.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.EventSnackbar

sealed class SearchEvent2 {
    /**
     * The validation handler forwards only type to the repository.
     */
    data class ValidateSearchActionQuery(
        val type: String?,
        val flow: String?,
        val ambiguityPixType: String? = null
    ) : SearchEvent2()

    data class ValidateMepSearchActionQuery(
        val type: String?,
    ) : SearchEvent2()

    /**
     * The rules field defaults to null when the caller supplies none.
     */
    data class FilterByQuery(
        val query: String,
        val message: String?,
        val rules: List<Header.Rules>? = null
    ) : SearchEvent2()

    data object ClearSnackBarMessages : SearchEvent2()

    data class ShowSnackbar(val snackbar: EventSnackbar?) : SearchEvent2()

    data class ValidateContactData(
        val value: String?,
        val type: String?
    ) : SearchEvent2()

    data class ValidateMepContactData(
        val value: String?,
        val type: String?
    ) : SearchEvent2()

    data class SetFavoriteAccount(
        val id: String?,
        val isFavorite: Boolean,
        val name: String
    ) : SearchEvent2()
}
