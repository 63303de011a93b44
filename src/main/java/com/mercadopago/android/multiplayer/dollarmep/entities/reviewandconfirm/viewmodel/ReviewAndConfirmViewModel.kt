/*
 * Runs the confirmation step of a transfer and publishes every outcome as a ReviewAndConfirmEvent
 * on a single LiveData. The view first gets OperationInformation from one of the two builders to
 * start reauthentication. It then passes the ReauthResult into doTransfer, which calls the use
 * case in viewModelScope and stores a successful TransferResponse. resolveCongrats has to come
 * after a successful doTransfer, because it reads that stored response to choose between the full
 * and the simple congrats. Called earlier, it falls back to the default error view.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.businesscontext.ReauthBusinessContext
import com.quanerex.android.security.native_reauth.domain.businesscontext.ReauthTransactionalData
import com.quanerex.android.security.native_reauth.domain.px.PaymentExperience
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.congrats.CongratsData
import com.mercadopago.android.multiplayer.commons.dto.congrats.Thumbnail
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.ReauthData
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.CongratsMapper
import com.mercadopago.android.multiplayer.commons.utils.InitialsUtils
import com.mercadopago.android.multiplayer.commons.widgets.congrats.ThumbnailType
import com.mercadopago.android.multiplayer.dollarmep.dto.CongratsDataCCap
import com.mercadopago.android.multiplayer.dollarmep.dto.Collector
import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse
import com.mercadopago.android.multiplayer.dollarmep.dto.TrackingData
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferData
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferResponse
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.data.ReauthAdditionalData
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepTransferUseCase
import kotlinx.coroutines.launch
import java.math.BigDecimal

class ReviewAndConfirmViewModel internal constructor(
    val transferUseCase: DollarMepTransferUseCase
) : BaseViewModel() {
    /**
     * Backs getEventLiveData. Assigning value directly is possible because viewModelScope runs on
     * the main dispatcher.
     */
    private val eventMutableLiveData = MutableLiveData<ReviewAndConfirmEvent>()
    /**
     * Set only by a successful transfer and read by resolveCongrats. It stays null until then, and
     * a failed transfer leaves any earlier value in place.
     */
    internal var transferResponse: TransferResponse? = null

    /**
     * Turns each missing reauth identifier into an empty string, so ReauthData never receives
     * null.
     */
    internal fun getReauthData(reAuthResult: ReauthResult): ReauthData {
        return ReauthData(
            operationId = reAuthResult.operationId ?: "",
            reauthId = reAuthResult.reauthId ?: "",
            reauthToken = reAuthResult.reauthToken ?: ""
        )
    }

    /**
     * Flattens user and payment info into the tracking payload. A null section leaves its fields
     * null; for example, a response without paymentInfo yields only collectorId.
     */
    private fun getTrackingData(transferResponse: TransferResponse): TrackingData =
        with(transferResponse) {
            TrackingData(
                collectorId = user?.id,
                transactionIntentId = paymentInfo?.transactionIntent,
                payoutId = paymentInfo?.payoutId,
                paymentStatus = paymentInfo?.status,
                paymentStatusDetail = paymentInfo?.statusDetail,
            )
        }

    fun doTransfer(
        reAuthResult: ReauthResult,
        rycData: ReviewAndConfirmResponse?,
        idempotencyKey: String?,
        isRestyledVersion: Boolean? = false,
        sessionId: String? = null
    ) {
        // A null rycData, or a null or empty idempotency key, skips the network call entirely. A
        // null isRestyledVersion is treated like false.
        if (rycData != null && !idempotencyKey.isNullOrEmpty()) {
            viewModelScope.launch {

                // The restyled flow takes the transfer data from the reauth section and sends the session id as collector.
                val transferData = if (isRestyledVersion == true) {
                    // A missing reauth section yields an empty transactionIntentId and a null
                    // amount and productId. sessionId is passed as given, so it may be null.
                    TransferData(
                        transactionIntentId = rycData.response?.reauth?.transactionIntentId ?: "",
                        collector = Collector(id = sessionId),
                        transactionAmount = rycData.response?.reauth?.amount,
                        productId = rycData.response?.reauth?.productId
                    ).apply {
                        reauth = getReauthData(reAuthResult)
                    }
                } else {
                    // In the classic flow, the intent and amount come from the top level of
                    // rycData, and a missing collector card gives an empty collector id.
                    TransferData(
                        transactionIntentId = rycData.transactionIntent,
                        collector = Collector(id = rycData.response?.collectorCard?.collector?.collectorId ?: ""),
                        transactionAmount = rycData.transactionAmount,
                        productId = rycData.response?.reauth?.productId
                    ).apply {
                        reauth = getReauthData(reAuthResult)
                    }
                }

                // Only Success and Error are handled, and each publishes exactly one event.
                when (val result = transferUseCase.transfer(
                    transferData, idempotencyKey
                )) {
                    is ApiResult.Success -> {
                        // Stored before the event is published, so an observer that reacts to
                        // FinishedProgress by calling resolveCongrats already finds this response.
                        transferResponse = result.data
                        result.data.run {
                            // A true showAsApproved reports APPROVED whatever paymentInfo.status
                            // says, even pending. Null or false passes the real status, which may
                            // itself be null. Both branches keep redirectDeeplink for
                            // actionIfNeeds.
                            if (showAsApproved == true) {
                                eventMutableLiveData.value = ReviewAndConfirmEvent.FinishedProgress(
                                    status = CongratsMapper.Status.APPROVED.status,
                                    redirectDeeplink = redirectDeeplink
                                )
                            } else {
                                eventMutableLiveData.value = ReviewAndConfirmEvent.FinishedProgress(
                                    status = paymentInfo?.status,
                                    redirectDeeplink = redirectDeeplink
                                )
                            }
                        }
                    }
                    is ApiResult.Error -> {
                        eventMutableLiveData.value = ReviewAndConfirmEvent.ShowErrorMessage(
                            status = result.status,
                            detail = result.message
                        )
                    }
                }
            }
        } else {
            // Invalid input is reported per flow. The restyled screen gets an error event with no
            // status and a fixed detail, while the classic flow gets the base class's default
            // error view.
            if (isRestyledVersion == true) {
                eventMutableLiveData.value =
                    ReviewAndConfirmEvent.ShowErrorMessage(status = null, detail = ERROR_DATA_OR_KEY_NULL)
            } else {
                showDefaultErrorView()
            }
        }
    }

    fun getEventLiveData(): LiveData<ReviewAndConfirmEvent> = eventMutableLiveData
    /**
     * Builds the classic flow's reauth request from a fixed operation id and product id. Only the
     * amount and collectorId vary per call.
     */
    fun getOperationInformationToReAuth(
        transactionAmount: BigDecimal,
        collectorId: String
    ): OperationInformation {
        val paymentExperience = PaymentExperience(
            totalAmount = transactionAmount,
            productId = "CQPS7RADQHIK8NAIP850",
            collectorId = collectorId
        )
        val operationInformationBuilder = OperationInformation.Builder("investment-mep-transferout-p2p")
        operationInformationBuilder.setPaymentExperience(paymentExperience)
        return operationInformationBuilder.operationInformation
    }

    /**
     * Builds the restyled flow's reauth request from the checkout's reauth section. A null
     * operationId becomes an empty string and a null amount becomes zero. receiverId and
     * transactionIntentId are wrapped only when present, otherwise that part stays null rather
     * than empty.
     */
    fun getOperationInformationWithBusinessContext(reauth: TransferCheckoutRyCResponse.Reauth): OperationInformation {
        val operationInformationWithBusinessContext = OperationInformation.Builder(
            reauth.operationId ?: ""
        )
        val reauthBusinessContext = ReauthBusinessContext(
            reauthTransactionalData = with(reauth) {
                ReauthTransactionalData(
                    amount = amount ?: BigDecimal.ZERO,
                    additionalData = receiverId?.let { ReauthAdditionalData(it) },
                    transactionIntentIds = transactionIntentId?.let { listOf(it) },
                )
            },
            productId = reauth.productId,
        )
        // The context is set on the builder's operationInformation, and that same property is read
        // again for the return value.
        operationInformationWithBusinessContext.operationInformation.reauthBusinessContext =
            reauthBusinessContext
        return operationInformationWithBusinessContext.operationInformation
    }

    /**
     * The elvis branch runs only when no response is stored, since the let block otherwise yields
     * Unit.
     */
    fun resolveCongrats() {
        transferResponse?.let {
            // Prefers the server's thumbnail. Otherwise it builds an initials thumbnail from the
            // user's first and last name, either of which may be null.
            val thumbnailObject: Thumbnail = it.thumbnail ?: Thumbnail(
                value = InitialsUtils.getCombinedInitials(
                    it.user?.firstName,
                    it.user?.lastName
                ),
                type = ThumbnailType.INITIALS.type
            )
            val commonData = CongratsData(
                title = it.screenText.title,
                description = it.screenText.subtitle,
                status = it.paymentInfo?.status,
                thumbnail = thumbnailObject,
                closeAction = it.closeAction,
                actions = it.actions,
                highlight = it.screenText.highlight
            )
            // Approved responses get the full congrats, which wraps the common data with amount,
            // payment method and tracking data. All other responses get only the common data.
            if (it.showAsApproved == true) {
                val mCongratsData = CongratsDataCCap(
                    simpleCongratsData = commonData,
                    paymentMethodLabel = it.screenText.paymentMethodLabel,
                    formattedAmount = it.screenText.formattedAmount,
                    amountLabel = it.screenText.amountLabel,
                    paymentMethodThumbnail = it.screenText.thumbnail,
                    trackingData = getTrackingData(it)
                )
                eventMutableLiveData.value = ReviewAndConfirmEvent.ShowCongrats(mCongratsData)
            } else {
                eventMutableLiveData.value = ReviewAndConfirmEvent.ShowSimpleCongrats(commonData)
            }
        } ?: showDefaultErrorView()
    }

    companion object {
        /**
         * Detail text of the restyled flow's error event.
         */
        private const val ERROR_DATA_OR_KEY_NULL = "rycData or idempotencyKey is null"
    }
}
