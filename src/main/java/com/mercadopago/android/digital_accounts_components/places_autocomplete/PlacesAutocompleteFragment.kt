/*
 * Hosts a place search bar whose typing goes to a TextChangedWatcher wrapping SearchTextListener,
 * and shows results by observing the activity-scoped PlacesAutocompleteViewModel through
 * UiStateObserver. The layout is inflated in onCreateView and bound in onViewCreated, and only
 * after that may hideResults or the observer touch the binding. The textWatcher is kept as a field
 * so the observer can detach it and later reattach the same instance.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete

import com.quanerex.android.static_resources.ResourcesProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.databinding.PlacesAutocompleteBinding
import com.mercadopago.android.digital_accounts_components.places_autocomplete.view.PlacesAutocompleteCallback
import com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel.PlacesAutocompleteViewModel
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.digital_accounts_components.utils.setVisible

class PlacesAutocompleteFragment : Fragment() {

    /**
     * Assigned in onViewCreated and replaced each time the view is recreated; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlacesAutocompleteBinding
    lateinit var viewModel: PlacesAutocompleteViewModel

    val placeholder: String? = ""
    val emptyTitle: String? = ""
    val emptyDescription: String? = ""
    val errorMessage: String? = ""
    /**
     * Overrides no members, and is handed to every PlaceAutocompleteAdapter the observer builds
     * for a results state.
     */
    val listener: PlacesAutocompleteCallback = object : PlacesAutocompleteCallback {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.da_components_places_autocomplete, container, false)

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PlacesAutocompleteBinding.bind(view)
        // Scoped to the activity, so the same ViewModel instance survives recreation of this view
        // and is shared with any other caller in that activity.
        viewModel = ViewModelProvider(requireActivity()).get(PlacesAutocompleteViewModel::class.java)
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and updates do
        // not reach a binding from an older view.
        viewModel.uiState().observe(viewLifecycleOwner, UiStateObserver(this))

        L3.c(this) {
            binding.containerEmpty.tvTitle.text =
                emptyTitle ?: ResourcesProvider.getText("da-components", "places_autocomplete_empty_title", emptyMap())
            binding.containerEmpty.tvDescription.text =
                emptyDescription ?: ResourcesProvider.getText("da-components", "places_autocomplete_empty_description", emptyMap())
            binding.tvSearchbar.placeholder = placeholder ?: ResourcesProvider.getText("da-components", "places_autocomplete_placeholder", emptyMap())
        }
        // The same icon is set again in hideResults, so a hidden result list always returns the
        // bar to this icon.
        binding.tvSearchbar.leftIcon = "andes_navegacion_buscar_24"
        binding.tvSearchbar.setTextWatcher(textWatcher)
    }

    fun hideResults() {
        binding.tvSearchbar.leftIcon = "andes_navegacion_buscar_24"
        binding.cvAutocomplete.setVisible(false)
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when onViewCreated
     * attaches it; UiStateObserver reattaches this same instance after writing a selected place
     * name.
     */
    val textWatcher = TextChangedWatcher(SearchTextListener(this))
}
