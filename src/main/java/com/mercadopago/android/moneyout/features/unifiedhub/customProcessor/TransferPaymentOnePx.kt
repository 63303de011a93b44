package com.mercadopago.android.moneyout.features.unifiedhub.customProcessor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.track_handler.impl.MeliDataTrackHandler
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.digital_accounts_components.utils.SharedConstants
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.createEventTrack
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.oldMlb.model.domain.TransferReceiptResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api.TransferApi
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.isToday
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.SecurityInfo
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.v3.TransactionData2
import com.mercadopago.android.px.core.v3.TransactionProcessor
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.preferences.CheckoutPreference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Generated
class TransferPaymentOnePx() : TransactionProcessor {
    companion object {

        private const val LOADING_TIME = 2000
        private const val TIMEOUT = 64000

        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferPaymentOnePx> {
            override fun createFromParcel(parcel: Parcel): TransferPaymentOnePx = TransferPaymentOnePx()
            override fun newArray(size: Int): Array<TransferPaymentOnePx?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: () -> Unit) : this()

    var paymentListener: PaymentListener? = null

    private val transactionDataManager = SharedConstants()
    private val transferApi: TransferApi = TransferApi.createApi()
    private val meliDataTracker = MeliDataTrackHandler()
    private val flowRepository: TransferSessionRepository = TransferSessionRepository()
    private val checkoutFlow: String = flowRepository.checkoutFlowName ?: ""

    private suspend fun createTransfer(
        securityInfo: SecurityInfo?
    ): ApiResponse<TransferReceiptResponse> {
        if(flowRepository.accountId == null){
            flowRepository.fetchAccountId()
        }

        val accountId = flowRepository.accountId
        val userId = AuthenticationInstance.userId!!
        val requestBody = flowRepository.toTransferRequestBody(securityInfo, transactionDataManager)

        TransferMetadataProvider.getUserInput()

        return if (isScheduled()) {
            transferApi.createScheduledTransfer(accountId!!, userId, requestBody!!).body()!!
        } else {
            transferApi.createTransfer(accountId!!, userId, requestBody!!).body()!!
        }

    }

    private fun finishPayment(
        it: ApiResponse<TransferReceiptResponse>,
    ) {
        val listener = paymentListener
        if (listener != null) {
            publishPaymentResult(it, isScheduled(), listener)
        }
    }

    private fun isScheduled(): Boolean {
        val calendar = flowRepository.scheduledCalendar
        return calendar != null && !calendar.isToday()
    }

    private fun makePayment(
        securityInfo: SecurityInfo?,
    ) {
        GlobalScope
            .launch {
                try {
                    val transferResponse = createTransfer(securityInfo)
                    finishPayment(transferResponse)
                } catch (ex: Exception) {
                    // Report the failure to the listener from the main scope
                    MainScope().launch {
                        paymentListener?.onPaymentError(
                            MercadoPagoError.createNotRecoverable("Algo salió mal.!")
                        )
                    }
                }
            }
    }

    override fun supportsSplitPayment(checkoutPreference: CheckoutPreference?): Boolean {
        return flowRepository.isSplitPaymentSupported
    }

    override fun startTransaction(data: TransactionData2, paymentListener: PaymentListener) {

        this.paymentListener = paymentListener
        meliDataTracker.handleTrack(createEventTrack(
            path = "/money_out/transfers/review_and_confirm/confirm_button_clicked",
            properties = hashMapOf(
                "checkout_flow" to checkoutFlow
            )
        ))
        makePayment(data.securityInfo)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun getFragment(data: SplitPaymentProcessor.ProcessorData, context: Context): Fragment? {
        return null
    }

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference): Int = TIMEOUT

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }
}
