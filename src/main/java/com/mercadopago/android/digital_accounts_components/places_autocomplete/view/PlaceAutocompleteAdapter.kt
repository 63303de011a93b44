/*
 * Shows a fixed list of autocomplete suggestions in a RecyclerView, with one row for each entry,
 * and reports a tapped row to the callback. onCreateViewHolder inflates each row from a layout and
 * wraps it in a view binding. onBindViewHolder then fills in the title and description and
 * attaches a click handler for that position.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.databinding.PlacesViewBinding
import com.mercadopago.android.digital_accounts_components.places_autocomplete.model.PlaceAutocomplete

class PlaceAutocompleteAdapter(
    private val context: Context,
    private val autocompleteList: List<PlaceAutocomplete>,
    private val placeAutocompleteSelectedListener: PlacesAutocompleteCallback
) :
    RecyclerView.Adapter<PlaceAutocompleteViewHolder>() {


    override fun getItemCount(): Int {
        return autocompleteList.size
    }

    override fun onBindViewHolder(holder: PlaceAutocompleteViewHolder, position: Int) {
        // The list is kept as given, so each adapter position is the same as its list index.
        val autocomplete: PlaceAutocomplete = autocompleteList[position]


        holder.binding.apply {
            tvPlacesTitle.text = autocomplete.placeName
            tvPlacesDescription.text = autocomplete.placeDescription

            // The listener is replaced on each bind, so a recycled row reports the suggestion it
            // shows now, not an earlier one.
            root.setOnClickListener {
                placeAutocompleteSelectedListener.onPlaceAutocompleteSelected(autocomplete)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceAutocompleteViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.da_components_places_view, parent, false
        )
        val vh = PlaceAutocompleteViewHolder(
            PlacesViewBinding.bind(view)
        )

        return vh
    }
}
