/*
 * Shows a search bar whose typed text is sent to an activity-scoped PlacesAutocompleteViewModel,
 * and redraws a results card from the states that ViewModel emits. Typing calls searchPlaces, and
 * the observed viewState then drives handleState. That method shows a list, an empty message, a
 * snackbar, or nothing. When a place is picked, its name is written back into the bar without
 * starting a new search. The label properties must be set before the view is created, because
 * initText reads them only once, in onViewCreated.
 */
package com.mercadopago.android.cashin.commons.components.placesAutocomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.a8
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cash_rails.commons.utils.TextChangedWatcher
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.mercadopago.android.cashin.commons.R
import com.mercadopago.android.cashin.commons.components.placesAutocomplete.view.PlacesAutocompleteAdapter
import com.mercadopago.android.cashin.commons.components.placesAutocomplete.viewModel.PlacesAutocompleteState
import com.mercadopago.android.cashin.commons.components.placesAutocomplete.viewModel.PlacesAutocompleteViewModel
import com.mercadopago.android.cashin.commons.databinding.CashinPlacesAutocompleteBinding
import kotlinx.coroutines.launch

class PlacesAutocompleteFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment that asks the same activity's provider gets this
     * same instance and its state.
     */
    private lateinit var viewModel: PlacesAutocompleteViewModel
    private lateinit var binding: CashinPlacesAutocompleteBinding

    /**
     * The ?: fallbacks in initText and in the Error branch run only when a caller assigns null.
     * The default empty string is shown as it is.
     */
    var placeholder: String? = ""
    var emptyTitle: String? = ""
    var emptyDescription: String? = ""
    var errorMessage: String? = ""

    /**
     * Passed to each new adapter that a Results state creates.
     */
    private val itemListener = PlaceItemListener(this)

    private val searchTextWatcher = TextChangedWatcher(::onTextChanged)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.cashin_places_autocomplete,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CashinPlacesAutocompleteBinding.bind(view)
        // Both lateinit fields are set here, before the watcher is attached, so onTextChanged
        // never runs before they exist.
        viewModel = ViewModelProvider(requireActivity()).get(PlacesAutocompleteViewModel::class.java)

        viewModel.viewState.observe(viewLifecycleOwner) { handleState(it) }
        initText()
        binding.tvSearchbar.setLeftIcon("andes_navegacion_buscar_24")
        binding.tvSearchbar.setTextWatcher(searchTextWatcher)
    }

    private fun handleState(state: PlacesAutocompleteState) {
        when (state) {
            is PlacesAutocompleteState.Loading -> { }

            is PlacesAutocompleteState.Results -> {
                val places = state.places
                // A search can still be in flight after the user clears the bar. Checking the
                // bar's text here keeps those late results from being shown.
                if (binding.tvSearchbar.text?.isEmpty() == true) {
                    hideResults()
                } else {
                    binding.containerEmpty.root.visibility = GONE
                    binding.cvAutocomplete.visibility = VISIBLE
                    binding.rvAutocomplete.visibility = VISIBLE
                    with(binding.rvAutocomplete) {
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(context)
                        // Each Results state builds a fresh layout manager and adapter rather than
                        // updating the current list.
                        adapter = PlacesAutocompleteAdapter(context, places, itemListener)
                    }
                }
            }

            is PlacesAutocompleteState.PlaceSelected -> {
                with(binding.tvSearchbar) {
                    // Detached so that the setText below does not reach onTextChanged and call
                    // searchPlaces again for the chosen name. It is attached again right after.
                    setTextWatcher(null)
                    state.place.name?.let {
                        setText(it)
                        // Puts the cursor after the last character, for example at index 9 for a
                        // nine-letter name.
                        setSelection(it.length)
                    }
                    setTextWatcher(searchTextWatcher)
                }
                context?.let { a8.c(it, binding.tvSearchbar) }
            }

            is PlacesAutocompleteState.Idle -> {
                if (binding.tvSearchbar.text?.isEmpty() == true) {
                    hideResults()
                } else {
                    // Idle with text in the bar means the search found nothing. The card stays
                    // visible but shows the empty message in place of the list.
                    binding.containerEmpty.root.visibility = VISIBLE
                    binding.cvAutocomplete.visibility = VISIBLE
                    binding.rvAutocomplete.visibility = GONE
                }
            }

            is PlacesAutocompleteState.Error -> {
                lifecycleScope.launch {
                    binding.cvAutocomplete.visibility = GONE
                    context?.let { a8.c(it, binding.tvSearchbar) }
                    val message = errorMessage ?: j7.A("cashin", "places_autocomplete_error")
                    context?.let { AndesSnackbar(it, binding.root, AndesSnackbarType.NEUTRAL, message, AndesSnackbarDuration.SHORT).show() }
                }
            }

            is PlacesAutocompleteState.Failure -> {
                // This local value shadows the errorMessage property. A Failure is only reported
                // to CrashTracker and changes nothing on screen.
                val errorMessage = "DA Components Places: ${state.message}"
                CrashTracker.trackException(TrackableException(errorMessage))
            }
        }
    }

    private fun onTextChanged(value: String) {
        if (value.isNotEmpty()) {
            viewModel.searchPlaces(value)
            // Clearing the left content removes the search icon while text is present. hideResults
            // puts the icon back once the bar is empty again.
            binding.tvSearchbar.setLeftContent(null)
        } else {
            hideResults()
        }
    }

    /**
     * Hides only the card. The list and empty views keep their visibility until the next Results
     * or Idle state sets them.
     */
    private fun hideResults() {
        binding.tvSearchbar.setLeftIcon("andes_navegacion_buscar_24")
        binding.cvAutocomplete.visibility = GONE
    }

    // Labels fall back to remote texts when no custom value was provided
    private fun initText() {
        lifecycleScope.launch {
            binding.containerEmpty.titleView.text = emptyTitle ?: j7.A("cashin", "places_autocomplete_empty_title")
            binding.containerEmpty.descriptionView.text = emptyDescription ?: j7.A("cashin", "places_autocomplete_empty_description")
            binding.tvSearchbar.setPlaceholder(placeholder ?: j7.A("cashin", "places_autocomplete_placeholder"))
        }
    }
}
