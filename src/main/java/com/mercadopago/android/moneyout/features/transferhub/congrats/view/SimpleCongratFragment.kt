/*
 * A congrat fragment that shows one subtitle. onCreate reads the "description" argument, and
 * onViewCreated writes it into the subtitle TextView of the inflated layout.
 */
package com.mercadopago.android.moneyout.features.transferhub.congrats.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mercadopago.android.congrats.presentation.view.CongratFragment
import com.mercadopago.android.moneyout.R

class SimpleCongratFragment : CongratFragment() {

    private var description: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        description = arguments?.getString("description")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.moneyout_simple_congrat_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate has already run at this point, so description is set. If the argument is
        // missing, description is null and the subtitle shows empty.
        this.view!!.findViewById<TextView>(R.id.congrat_fragment_subtitle).text = description
    }
}
