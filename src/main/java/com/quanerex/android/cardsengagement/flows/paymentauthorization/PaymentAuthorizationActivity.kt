/*
 * Configures the Flox-driven activity for the payment authorization flow. The flow URL is the
 * wrapper base plus "payment-authorization", with the inherited type id added as a further segment
 * unless it repeats that name. Initial events carry up to four identifiers. Each is read by a
 * getter that prefers the intent extra over the deep-link query parameter and falls back to an
 * empty string, and blank identifiers are skipped.
 */
package com.quanerex.android.cardsengagement.flows.paymentauthorization

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter.FloxRequestParameterBuilder

/**
 * Activity used for executing Cards - Engagement - Payment Authorization Flox App.
 */
internal class PaymentAuthorizationActivity : BaseFloxActivity() {
    override val floxId get() = FLOX_ID
    /**
     * "payment-authorization" is appended directly to buildWrapperUrl's result, with no slash
     * added between them.
     */
    override val flowId get() = buildString {
        append(CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId()))
        append("payment-authorization")
        // Keeps the segment from doubling: typeId "payment-authorization" ends the URL at
        // "payment-authorization", while typeId "review" ends it at
        // "payment-authorization/review".
        if (typeId != "payment-authorization") {
            append("/")
            append(typeId)
        }
    }
    override val layoutAsset: String? = null
    /**
     * Rebuilt on every read, with parameters in the fixed order authorization, payment, token,
     * tap. Each getter runs twice for an included parameter: once for the check and once for the
     * value.
     */
    override val initialEvents: List<FloxRequestParameter>
        get() = ArrayList<FloxRequestParameter>().apply {
            if (getAuthorizationId().isNotBlank()) {
                val builder = FloxRequestParameterBuilder()
                builder.key = "authorization_id"
                builder.value = getAuthorizationId()
                ToStringAppender.addRequestParameter(builder, this)
            }
            if (getPaymentId().isNotBlank()) {
                val builder = FloxRequestParameterBuilder()
                builder.key = "payment_id"
                builder.value = getPaymentId()
                ToStringAppender.addRequestParameter(builder, this)
            }
            if (getTokenId().isNotBlank()) {
                val builder = FloxRequestParameterBuilder()
                builder.key = "token_id"
                builder.value = getTokenId()
                ToStringAppender.addRequestParameter(builder, this)
            }
            if (getTapId().isNotBlank()) {
                val builder = FloxRequestParameterBuilder()
                builder.key = "tap_id"
                builder.value = getTapId()
                ToStringAppender.addRequestParameter(builder, this)
            }
        }

    /**
     * A null intent, or a value missing from both the extras and the URI, yields "". A
     * whitespace-only value is returned as it is but is then dropped by the isNotBlank checks
     * above.
     */
    fun getAuthorizationId(): String {
        return intent?.getStringExtra("authorization_id")
            ?: intent?.data?.getQueryParameter("authorization_id")
            ?: ""
    }

    fun getPaymentId(): String {
        return intent?.getStringExtra("payment_id")
            ?: intent?.data?.getQueryParameter("payment_id")
            ?: ""
    }

    fun getTapId(): String {
        return intent?.getStringExtra("tap_id")
            ?: intent?.data?.getQueryParameter("tap_id")
            ?: ""
    }

    fun getTokenId(): String {
        return intent?.getStringExtra("token_id")
            ?: intent?.data?.getQueryParameter("token_id")
            ?: ""
    }

    private companion object {
        private const val FLOX_ID = "cards_engagement_payment_authorization"
    }
}
