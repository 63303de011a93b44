/*
 * Congrats fragment that shows one description line, taken from the "address" argument, as the
 * subtitle of its own layout.
 */
package com.mercadopago.android.moneyout.features.tecban.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mercadopago.android.congrats.presentation.view.CongratFragment
import com.mercadopago.android.moneyout.R

class DescriptionCongratFragment : CongratFragment() {

    /**
     * This stays empty when there are no arguments or no "address" entry, and the subtitle is then
     * set to empty text.
     */
    private var description: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            description = it.getString("address") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.moneyout_generic_description_congrat_fragment, container, false)
    }

    /**
     * onCreate runs before this, so description has already been read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.congrat_fragment_subtitle).text = description
    }
}
