/*
 * Shows a congratulation screen with its own layout, whose subtitle is filled from a description
 * string passed in the fragment arguments. The string is read once in onCreate and applied in
 * onViewCreated, after the layout has been inflated.
 */
package com.mercadopago.android.moneyin.v2.features.congrats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mercadopago.android.congrats.presentation.view.CongratFragment
import com.mercadopago.android.moneyin.v2.R

class MoneyInCongratFragment : CongratFragment() {

    private lateinit var descriptionText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when the arguments or the key are missing, so the lateinit
        // field is always set before onViewCreated reads it.
        descriptionText = arguments?.getString(DESCRIPTION_BUNDLE) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.moneyin_v2_congrat_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val labelDescription = this.view!!.findViewById<TextView>(R.id.congrat_fragment_subtitle)
        labelDescription.text = descriptionText
    }

    companion object {
        const val DESCRIPTION_BUNDLE = "description"
    }
}
