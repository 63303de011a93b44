/*
 * Builds the APP-type analytics event for the selling-flow init path. Its attributes nest an
 * entrypoint, device data from the PoiModel, and transaction data from card type, amounts, read
 * mode and installment scheme. The attribute map is built once, at construction, from the
 * constructor values.
 */
package com.quanerex.android.instore.selling.facade.domain.model.event

import com.quanerex.android.instore.selling.facade.domain.model.event.field.AmountModel
import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel

data class SellingFlowInitEvent(
    private val entrypoint: String,
    private val poiModel: PoiModel,
    private val cardType: String?,
    private val amountModel: AmountModel,
    private val readMode: String?,
    private val installmentsScheme: String?
) : AnalyticsEvent {

    /**
     * The getter reads path on each access, so it works even though path is declared below; an
     * initializer reading path from above its declaration would see null.
     */
    override val name: String
        get() = path

    private val path = PAYMENT_SELLING_FLOW_INIT_PATH
    override val type = TrackType.APP
    /**
     * A null cardType, readMode or installmentsScheme becomes "" through orEmpty. Amount and tip
     * pass through unchanged and can be null, so a consumer may get "" for missing strings but
     * null for missing amounts.
     */
    override val attributes = mapOf(
        ATTR_ENTRYPOINT to entrypoint,
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel.poi,
            ATTR_POI_TYPE to poiModel.poiType
        ),
        ATTR_TRANSACTION_DATA to mapOf(
            ATTR_CARD_TYPE to cardType.orEmpty(),
            ATTR_AMOUNT to amountModel.amount,
            ATTR_TIP_AMOUNT to amountModel.tipAmount,
            ATTR_READ_MODE to readMode.orEmpty(),
            ATTR_INSTALLMENTS_SCHEME to installmentsScheme.orEmpty()
        )
    )

    /**
     * Private, so these keys and the path are usable only inside this event class.
     */
    private companion object {

        @Deprecated(message = "")
        const val PAYMENT_SELLING_FLOW_INIT_PATH = "/instore_selling_flow/payment/sf/init"

        private const val ATTR_ENTRYPOINT = "entrypoint"
        private const val ATTR_DEVICE_DATA = "device_data"

        @Deprecated(message = "")
        const val ATTR_TRANSACTION_DATA = "transaction_data"

        @Deprecated(message = "")
        const val ATTR_POI = "poi"

        @Deprecated(message = "")
        const val ATTR_POI_TYPE = "poi_type"

        @Deprecated(message = "")
        const val ATTR_CARD_TYPE = "card_type"

        @Deprecated(message = "")
        const val ATTR_AMOUNT = "amount"

        @Deprecated(message = "")
        const val ATTR_TIP_AMOUNT = "tip_amount"

        @Deprecated(message = "")
        const val ATTR_READ_MODE = "read_mode"

        @Deprecated(message = "")
        const val ATTR_INSTALLMENTS_SCHEME = "installments_scheme"
    }
}
