package com.mercadopago.android.moneyout.features.unifiedhub.custom_processor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.transfers_components.metadata.TransfersMetadata
import com.mercadopago.android.digital_accounts_components.track_handler.impl.MeliDataTracker
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.digital_accounts_components.utils.TransactionDataManager
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.old_mlb.model.domain.TransferReceiptResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.DateFormatter
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api.TransferApi
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.n
import com.mercadopago.android.px.core.q
import com.mercadopago.android.px.core.r
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.preferences.CheckoutPreference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Generated
class TransferPaymentCustomProcessor() : SplitPaymentProcessor {

    private val transactionDataManager: TransactionDataManager = TransactionDataManager()
    private val transferApi: TransferApi = TransferApi.create()
    private val meliDataTracker: MeliDataTracker = MeliDataTracker()
    private val flowRepository = TransferFlowState()

    private val checkoutFlow: String = flowRepository.getCheckoutFlow().orEmpty()

    var paymentListener: r? = null

    constructor(parcel: () -> Unit) : this()

    override fun startPayment(context: Context, data: q, paymentListener: r) {
        this.paymentListener = paymentListener
        meliDataTracker.track(
            TrackBuilders.createEventTrack(
                "/money_out/transfers/review_and_confirm/confirm_button_clicked",
                hashMapOf("checkout_flow" to checkoutFlow)
            )
        )
        makePayment(context, data.e)
    }

    override fun supportsSplitPayment(preference: CheckoutPreference): Boolean = flowRepository.getSplitPaymentSupported()

    @Suppress("SameParameterValue")
    private fun makePayment(
        context: Context? = null,
        securityInfo: n
    ) {
        GlobalScope.launch {
            try {
                val response = createTransfer(securityInfo)
                finishPayment(response)
            } catch (e: Exception) {
                MainScope().launch {
                    paymentListener?.let {
                        val error = MercadoPagoError.createNotRecoverable("Algo salió mal.!")
                        it.A3(error)
                    }
                }
            }
        }
    }

    private suspend fun createTransfer(securityInfo: n): ApiResponse<TransferReceiptResponse> {
        // Restores the flow state when the client id is not loaded yet
        val clientId = flowRepository.getClientId() ?: run {
            flowRepository.restoreState()
            flowRepository.getClientId()
        }
        val userId = AuthenticationFacade.getUserId()!!

        val request = TransferRequestBodyFactory.create(flowRepository, securityInfo, transactionDataManager)

        TransfersMetadata.reset()

        val response = if (!isScheduled()) {
            transferApi.createTransfer(clientId!!, userId, request!!)
        } else {
            transferApi.scheduleTransfer(clientId!!, userId, request!!)
        }

        return response.body()!!
    }

    private fun finishPayment(response: ApiResponse<TransferReceiptResponse>) {
        paymentListener?.let {
            PaymentResultNotifier.notifyResult(response, isScheduled(), it)
        }
    }

    private fun isScheduled(): Boolean {
        val date = flowRepository.getScheduledDate()
        return date != null && !DateFormatter.isToday(date)
    }

    override fun getFragment(data: q, context: Context): Fragment? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int {
        return TIMEOUT
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun shouldSkipUserConfirmation(): Boolean =
        com.mercadopago.android.px.core.v2.b.a(this)

    companion object {
        private const val TIMEOUT = 64 * 1000 // 64 SECONDS
        private const val LOADING_TIME = 2 * 1000 // 2 SECONDS
        @JvmField
        val CREATOR: Parcelable.Creator<TransferPaymentCustomProcessor> = TransferPaymentCustomProcessorCreator()
    }
}
