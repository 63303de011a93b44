/*
 * Shows a congrats screen with two lines of text. onCreate reads both lines from the fragment
 * arguments, and onCreateView inflates the fragment's own layout. onViewCreated then writes the
 * stored strings into the two TextViews. Callers must put the texts in the arguments under the
 * companion keys.
 */
package com.quanerex.android.melicards.prepaid.commons.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanerex.android.melicards.R
import com.mercadopago.android.congrats.presentation.view.CongratFragment

internal class CongratsFragment : CongratFragment() {

    private lateinit var primaryText: String
    private lateinit var secondaryText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or a key are missing, the field gets an empty string. This way both
        // lateinit fields are set before onViewCreated reads them.
        primaryText = arguments?.getString(PRIMARY_TEXT) ?: ""
        secondaryText = arguments?.getString(SECONDARY_TEXT) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.melicards_fragment_congrats_acquisition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvPrimary).text = primaryText
        view.findViewById<TextView>(R.id.tvSecondary).text = secondaryText
    }

    companion object {
        const val PRIMARY_TEXT = "primaryText"
        const val SECONDARY_TEXT = "secondaryText"
    }
}
