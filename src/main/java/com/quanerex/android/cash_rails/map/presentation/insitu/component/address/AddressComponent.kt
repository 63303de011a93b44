/*
 * A custom LinearLayout that inflates the address row layout into itself. Once bindAddress is
 * called, it shows the address icon and text, and it reports clicks on the text together with the
 * attrs' location and tracks. The view starts out empty, so bindAddress must run before it shows
 * any address data.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.extension.setDebouncedOnClickListener
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.InSituAddressBinding
import com.quanerex.android.cash_rails.map.presentation.insitu.model.ChildAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.LocationAttrs

internal class AddressComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_STATE
) : LinearLayout(context, attrs, defStyle) {

    private val binding: InSituAddressBinding

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        // The layout is inflated with this view as parent but not attached, then added by hand.
        // The root view therefore gets LinearLayout layout params, and the binding is built from
        // that same root.
        val view = LayoutInflater.from(context).inflate(
            ResourceIds.cash_rails_map_insitu_address_component, this, false
        )
        addView(view)
        binding = InSituAddressBinding.bind(view)
    }

    private fun setupAddressIcon(image: String) {
        binding.imgAddressIcon.loadCanvasIcon(image)
    }

    fun bindAddress(addressChildAttrs: ChildAttrs.AddressChildAttrs,
                    onAddressClicked: (location: LocationAttrs, track: TrackAttrs?) -> Unit) {
        setupAddressIcon(addressChildAttrs.image)
        with(binding.addressDirectionLabel) {
            text = addressChildAttrs.text
            // The listener captures this call's attrs, so a click reports the location and tracks
            // passed to this bind.
            setDebouncedOnClickListener {
                onAddressClicked(addressChildAttrs.location, addressChildAttrs.tracks)
            }
        }
    }
}
