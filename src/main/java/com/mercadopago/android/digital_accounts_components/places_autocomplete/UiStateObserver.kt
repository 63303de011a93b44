/*
 * Turns each PlacesAutocompleteViewModel.UiState into changes on the fragment's views. Idle and
 * result states check the search text first: empty text hides the card, otherwise the card shows
 * either the empty-state container or a freshly built result list. A selected place is written
 * into the bar while the fragment's watcher is detached. Error hides the card and keyboard and
 * shows a snackbar, PlacesApiError only goes to CrashReporter, and Loading changes nothing.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete

import com.quanerex.android.static_resources.ResourcesProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.mercadopago.android.digital_accounts_components.places_autocomplete.view.PlaceAutocompleteAdapter
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel.UiState.Error
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel.UiState.Idle
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel.UiState.Loading
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel.UiState.PlaceSelected
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel.UiState.PlacesApiError
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel.UiState.PlacesAutocompleteResults
import com.mercadopago.android.digital_accounts_components.utils.hideKeyboard
import com.mercadopago.android.digital_accounts_components.utils.setVisible

/**
 * Reads the fragment's binding on every update, so it must only receive states after onViewCreated
 * has bound the view.
 */
class UiStateObserver(
    val fragment: PlacesAutocompleteFragment
) : Observer<PlacesAutocompleteViewModel.UiState> {

    override fun onChanged(uiState: PlacesAutocompleteViewModel.UiState) {
        when (uiState) {
            Idle -> {
                // Null text does not count as empty here, because null == true is false; a null
                // text therefore takes the else branch and shows the empty-state container.
                if (fragment.binding.tvSearchbar.text?.isEmpty() == true) {
                    fragment.hideResults()
                } else {
                    // The card stays visible with only the empty-state container inside it, while
                    // the result list is hidden.
                    fragment.binding.containerEmpty.root.setVisible(true)
                    fragment.binding.cvAutocomplete.setVisible(true)
                    fragment.binding.rvAutocomplete.setVisible(false)
                }
            }
            is PlacesAutocompleteResults -> {
                // The same empty-text check as Idle, so results that arrive after the user has
                // cleared the bar are dropped and the card is hidden.
                if (fragment.binding.tvSearchbar.text?.isEmpty() == true) {
                    fragment.hideResults()
                } else {
                    // The empty-state container is hidden so it does not sit next to the list
                    // inside the card.
                    fragment.binding.containerEmpty.root.setVisible(false)
                    fragment.binding.cvAutocomplete.setVisible(true)
                    fragment.binding.rvAutocomplete.apply {
                        setVisible(true)
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                        // Each results state gets a new LinearLayoutManager and a new adapter
                        // built from uiState.state, so the previous list is replaced rather than
                        // updated.
                        layoutManager = LinearLayoutManager(context)
                        adapter = PlaceAutocompleteAdapter(context, uiState.state, fragment.listener)
                    }
                }
            }
            is PlaceSelected -> {
                uiState.place.let {
                    fragment.binding.tvSearchbar.apply {
                        // Detaching the watcher keeps the setText call below from reaching
                        // SearchTextListener as if the user had typed the name.
                        setTextWatcher(null)
                        it.name?.let { name ->
                            setText(name)
                            // Puts the cursor after the last character; for a name of length 7 the
                            // selection goes to index 7.
                            setSelection(name.length)
                        }
                        // Reattached even when the place has no name, so typing keeps reaching
                        // SearchTextListener in both cases.
                        setTextWatcher(fragment.textWatcher)
                        fragment.context?.hideKeyboard(this)
                    }
                }
            }
            is Error -> {
                L3.c(fragment) {
                    // The result card is hidden before the message appears, so an error never
                    // leaves stale results on screen.
                    fragment.binding.cvAutocomplete.setVisible(false)
                    fragment.context?.hideKeyboard(fragment.binding.tvSearchbar)
                    (fragment.errorMessage ?: ResourcesProvider.getText("da-components", "places_autocomplete_error", emptyMap())).apply {
                        // When the fragment has no context, no snackbar is shown, but the card
                        // stays hidden and the keyboard call has already been skipped.
                        fragment.context?.also {
                            AndesSnackbar(
                                context = it,
                                parentView = fragment.binding.root,
                                type = AndesSnackbarType.NEUTRAL,
                                message = this,
                                duration = AndesSnackbarDuration.SHORT
                            ).show() }
                    }
                }
            }
            is PlacesApiError ->
                CrashReporter.report(
                    TrackableException("DA Components Places: ${uiState.state}")
                )
            is Loading -> Unit
        }
    }
}
