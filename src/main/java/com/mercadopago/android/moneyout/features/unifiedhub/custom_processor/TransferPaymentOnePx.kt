package com.mercadopago.android.moneyout.features.unifiedhub.custom_processor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.transfers_components.metadata.TransferMetadata
import com.mercadopago.android.digital_accounts_components.track_handler.impl.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.digital_accounts_components.utils.TransactionDataManager
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.old_mlb.model.domain.TransferReceiptResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.DateFormatter
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api.TransferApi
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState
import com.mercadopago.android.px.core.n
import com.mercadopago.android.px.core.q
import com.mercadopago.android.px.core.r
import com.mercadopago.android.px.core.v3.TransactionProcessor
import com.mercadopago.android.px.core.v3.c
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.preferences.CheckoutPreference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Generated
class TransferPaymentOnePx : TransactionProcessor {
    private val transactionDataManager = TransactionDataManager()
    private val transferApi: TransferApi = TransferApi.create()
    private val meliDataTracker = MeliDataTracker()
    private val flowRepository = TransferFlowState()
    private val checkoutFlow: String = flowRepository.checkoutFlow ?: ""

    override fun shouldSkipUserConfirmation(): Boolean {
        return super.shouldSkipUserConfirmation()
    }

    constructor()

    constructor(parcel: () -> Unit) : this()

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int {
        return TIMEOUT
    }

    override fun startTransaction(data: c, paymentListener: r) {
        this.paymentListener = paymentListener
        meliDataTracker.track(
            TrackBuilders.createEventTrack(
                path = "/money_out/transfers/review_and_confirm/confirm_button_clicked",
                eventData = hashMapOf("checkout_flow" to checkoutFlow),
            )
        )
        makePayment(data.b)
    }

    override fun getFragment(data: q, context: Context): Fragment? {
        return null
    }

    override fun startPayment(context: Context, data: q, paymentListener: r) {
        throw UnsupportedOperationException("Use startTransaction instead")
    }

    override fun supportsSplitPayment(preference: CheckoutPreference): Boolean =
        flowRepository.isSplitPaymentEnabled

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    private fun makePayment(securityInfo: n) {
        GlobalScope.launch {
            try {
                val response = createTransfer(securityInfo)
                finishPayment(response)
            } catch (e: Exception) {
                MainScope().launch {
                    paymentListener?.A3(
                        MercadoPagoError.createNotRecoverable("Algo salió mal.!")
                    )
                }
            }
        }
    }

    private suspend fun createTransfer(securityInfo: n): ApiResponse<TransferReceiptResponse> {
        try {
            // Loads the flow data when the sender id isn't available yet
            val senderId = flowRepository.senderId ?: run {
                flowRepository.loadSenderId()
                flowRepository.senderId
            }
            val userId = AuthenticationFacade.getUserId()!!
            val requestBody = TransferRequestBuilder.build(flowRepository, securityInfo, transactionDataManager)
            TransferMetadata.reset()
            return if (!isScheduled()) {
                transferApi.transferNow(senderId!!, userId, requestBody!!)
            } else {
                transferApi.transferScheduled(senderId!!, userId, requestBody!!)
            }.body()!!
        } catch (e: Exception) {
            throw e
        }
    }

    private fun finishPayment(
        response: ApiResponse<TransferReceiptResponse>,
    ) {
        paymentListener?.let { listener ->
            PaymentResultNotifier.notifyPaymentResult(response, isScheduled(), listener)
        }
    }

    private fun isScheduled(): Boolean {
        val scheduleDate = flowRepository.scheduleDate
        return scheduleDate != null && !DateFormatter.isDateValid(scheduleDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferPaymentOnePx> = TransferPaymentOnePxCreator()

        private const val LOADING_TIME = 2000
        private const val TIMEOUT = 64000
    }

    private var paymentListener: r? = null
}
