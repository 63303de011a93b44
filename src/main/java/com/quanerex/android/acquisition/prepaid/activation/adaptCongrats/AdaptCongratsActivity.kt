/*
 * Shows a congrats layout, and each time the screen starts it passes two error-labelled path
 * strings to r and then hands a custom-scheme home URI to x. The layout is inflated lazily on
 * first access to binding, which setContentView triggers in onCreate.
 */
package com.quanerex.android.acquisition.prepaid.activation.adaptCongrats

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.r
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.acquisition.prepaid.databinding.AdaptCongratsBinding
import com.quanerex.android.commons.core.AbstractActivity

class AdaptCongratsActivity : AbstractActivity() {

    private val binding: AdaptCongratsBinding by lazy { AdaptCongratsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        r.v("/prepaid/acquisition/adapt_kyc/congrats", "error")
        r.r(
            12, this, "ERROR/",
            "/PREPAID/ACQUISITION/ADAPT_KYC/CONGRATS/ERROR/", null)

        // Leaves the flow straight away and goes back to the home screen
        x.u(this, "mercadopago://home", null, 6)
    }
}
