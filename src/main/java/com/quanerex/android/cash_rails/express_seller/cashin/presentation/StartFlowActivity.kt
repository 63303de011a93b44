/*
 * Entry activity with no UI of its own. It reads flow parameters from the query string of the
 * launching deep link, sends a view track, passes the parameters on to the calculator deep link
 * and then finishes at once.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation

import android.os.Bundle
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender

internal open class StartFlowActivity : SellerBaseActivity() {

    companion object {
        internal const val DEFAULT_RESULT = 0
    }

    // Flow parameters read from the launching deep link
    private val callback: String? by lazy { intent?.data?.getQueryParameter("callback") }
    /**
     * Each parameter is lazy and is first read in onCreate. A missing intent, data URI or query
     * key gives null.
     */
    private val traceId: String? by lazy { intent?.data?.getQueryParameter("trace_id") }
    private val placeId: String? by lazy { intent?.data?.getQueryParameter("place_id") }
    private val optionalValue: String? by lazy { intent?.data?.getQueryParameter("optional_value") }
    private val referenceId: String? by lazy { intent?.data?.getQueryParameter("reference_id") }
    private var tracker: TrackSender? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the superclass already started finishing, no tracking or navigation happens.
        if (isFinishing) return

        // The application is stored in ApplicationHolder before the tracker is taken from
        // CommonsModule.
        application?.let { ApplicationHolder.setApplication(it) }

        tracker = CommonsModule.getTrackUtils()
        // The view track carries the reference id inside the "instore" attribute. A null reference
        // id is rendered as the text "null" by the string template.
        tracker?.sendTrack(
            TrackAttrs(
                TrackType.VIEW,
                MelidataAttrs(
                    "/cash_in/seller/instore",
                    hashMapOf("instore" to "reference_id=$referenceId&instore=true")
                ),
                null
            )
        )

        // Null parameters become the literal text "null" in the link. For example, a missing
        // trace_id produces "&trace_id=null".
        openDeepLink(
            this,
            "mercadopago://cash-rails/cash-in/express/seller/calculator?" +
                "reference_id=$referenceId" +
                "&trace_id=$traceId" +
                "&place_id=$placeId" +
                "&callback=$callback"
        )

        // Finishing right after the calculator link is opened keeps this screen off the back
        // stack.
        finish()
    }
}
