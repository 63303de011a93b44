/*
 * Holds a row's view binding so the adapter can set its text views and click listener during
 * binding.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.view

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.databinding.PlacesViewBinding

class PlaceAutocompleteViewHolder(val binding: PlacesViewBinding) :
    RecyclerView.ViewHolder(binding.root)
