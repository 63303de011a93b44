/*
 * Hosts the checkout flow: onCreate parses a product and a flow value from the launching intent's
 * data URI, chains CheckoutService into CheckoutRepository into CheckoutViewModel, observes the
 * view model's state with stateObserver and adds the view model to this lifecycle. A result for
 * request code 1 opens a fixed deeplink or finishes the activity.
 */
package com.quanerex.android.cardsengagement.flows.checkout.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quanerex.android.cardsengagement.commons.DeeplinkLauncher
import com.quanerex.android.cardsengagement.flows.LayoutIds
import com.quanerex.android.cardsengagement.flows.checkout.core.service.CheckoutRepository
import com.quanerex.android.cardsengagement.flows.checkout.core.service.CheckoutService
import com.quanerex.android.cardsengagement.flows.checkout.presentation.viewmodel.CheckoutViewModel
import com.quanerex.android.commons.core.AbstractActivity

class CheckoutActivity : AbstractActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val stateObserver = androidx.camera.view.c(this, 5)

    lateinit var viewModel: CheckoutViewModel
    lateinit var product: String
    lateinit var flow: String

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored; for code 1, RESULT_OK opens the deeplink and any other
        // result, cancel included, finishes the activity.
        if (requestCode == 1) {
            if (Activity.RESULT_OK == resultCode) {
                DeeplinkLauncher.openDeeplink(this, "exampleapp://home")
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.cards_engagement_flow_activity_charges)

        // Splitting on "/" yields the scheme with its colon, an empty string, the host, then path
        // segments, so index 3 is the first path segment; with fewer parts this throws
        // IndexOutOfBoundsException.
        product = intent.data.toString().split("/")[3]
        // Takes the text between the first and second "=", so "flow=card" gives "card"; with no
        // "=" this index throws.
        flow = intent.data.toString().split("=")[1]

        val checkoutService = com.quanerex.android.restclient.b.a("https://api.payments.example/")
            .m(CheckoutService::class.java)
        val checkoutRepository = CheckoutRepository(checkoutService)
        viewModel = CheckoutViewModel(checkoutRepository, product, flow)
        viewModel.state.observe(this, stateObserver)
        lifecycle.addObserver(viewModel)
    }
}
