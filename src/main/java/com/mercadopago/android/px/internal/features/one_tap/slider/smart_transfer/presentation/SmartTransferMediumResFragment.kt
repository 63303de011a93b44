/*
 * A SmartTransferFragment variant whose only change is inflating the medium card layout as its
 * view.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider.smart_transfer.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.features.one_tap.slider.SmartTransferFragment

class SmartTransferMediumResFragment : SmartTransferFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.px_fragment_card_medium,
            container,
            false
        )
    }

    companion object
}
