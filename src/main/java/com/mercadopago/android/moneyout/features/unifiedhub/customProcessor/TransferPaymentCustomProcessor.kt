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
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.oldMlb.model.domain.TransferReceiptResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.api.TransferApi
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.isToday
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.SecurityInfo
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.v2.CheckoutV2Helper
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.preferences.CheckoutPreference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

@Generated
class TransferPaymentCustomProcessor() : SplitPaymentProcessor {
    private var paymentListener: PaymentListener? = null
    private val transactionDataManager: SharedConstants = SharedConstants()
    private val transferApi = TransferApi.FACTORY.createApi()
    private val meliDataTracker: MeliDataTrackHandler = MeliDataTrackHandler()
    private val flowRepository: TransferSessionRepository = TransferSessionRepository()
    private val checkoutFlow = flowRepository.checkoutFlow ?: ""

    constructor(parcel: () -> Unit) : this()

    private suspend fun createTransfer(securityInfo: SecurityInfo): ApiResponse<TransferReceiptResponse> {
        // The transfer id is created on demand the first time it is needed.
        var transferId = flowRepository.transferId
        if (transferId == null) {
            flowRepository.initTransferId()
            transferId = flowRepository.transferId
        }
        val userId = AuthenticationInstance.userId!!
        val body = flowRepository.toTransferRequestBody(securityInfo, transactionDataManager)
        TransferMetadataProvider.getUserInput()
        val response = if (isScheduled()) {
            transferApi.createScheduledTransfer(transferId!!, userId, body!!)
        } else {
            transferApi.createTransfer(transferId!!, userId, body!!)
        }
        return response.body()!!
    }

    private fun finishPayment(transferResponse: ApiResponse<TransferReceiptResponse>) {
        paymentListener?.let {
            TransferPaymentResultMapper.publishPaymentResult(transferResponse, isScheduled(), it)
        }
    }

    // A transfer is scheduled when it has a date that is not today.
    private fun isScheduled() =
        flowRepository.scheduledDate?.let { !it.isToday() } ?: false


    private fun makePayment(securityInfo: SecurityInfo) {
        GlobalScope.launch {
            try {
                finishPayment(createTransfer(securityInfo))
            } catch (ex: Exception) {
                MainScope().launch {
                    paymentListener?.onPaymentError(MercadoPagoError.createNotRecoverable("Algo salió mal.!"))
                }
            }
        }
    }

    override fun shouldSkipUserConfirmation() = CheckoutV2Helper.shouldSkipUserConfirmation(this)

    override fun startPayment(
        context: Context,
        data: SplitPaymentProcessor.ProcessorData,
        paymentListener: PaymentListener
    ) {
        this.paymentListener = paymentListener
        meliDataTracker.handleTrack(
            TrackBuilders.createEventTrack(
                "/money_out/transfers/review_and_confirm/confirm_button_clicked",
                hashMapOf("checkout_flow" to checkoutFlow)
            )
        )
        makePayment(data.securityInfo)
    }

    override fun supportsSplitPayment(checkoutPreference: CheckoutPreference?): Boolean {
        return flowRepository.supportsSplitPayment
    }

    override fun describeContents() = 0

    override fun getFragment(data: SplitPaymentProcessor.ProcessorData, context: Context): Fragment? = null

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference) = TIMEOUT

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference) = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        /* No state is written; CREATOR builds a fresh instance. */
    }

    companion object {
        private const val LOADING_TIME = 2_000
        private const val TIMEOUT = 64_000
        @JvmField
        val CREATOR: Parcelable.Creator<TransferPaymentCustomProcessor> = object : Parcelable.Creator<TransferPaymentCustomProcessor> {
            override fun createFromParcel(parcel: Parcel) = TransferPaymentCustomProcessor()
            override fun newArray(size: Int) = arrayOfNulls<TransferPaymentCustomProcessor>(size)
        }
    }
}
