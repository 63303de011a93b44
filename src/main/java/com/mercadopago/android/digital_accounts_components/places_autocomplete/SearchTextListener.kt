/*
 * Reacts to each change of search-bar text. Non-empty text requests suggestions from the view
 * model and clears the bar's left content; empty text hides the results.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete

class SearchTextListener(
    val fragment: PlacesAutocompleteFragment
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        when {
            text.isNotEmpty() -> {
                fragment.viewModel.getAutocomplete(text)
                fragment.binding.tvSearchbar.setLeftContent(null)
            }
            else -> fragment.hideResults()
        }
    }
}
