/*
 * Loads amount-picker data for a transfer checkout, reports each load stage to observers, and
 * turns a loaded response into a configured amount-screen builder. getAmountPickerInfo posts
 * LOADING, calls the use case, and routes its Either result through handledGetResponse to one
 * SUCCESS, REDIRECT or ERROR event on event. getCCAPAmountScreenBuilder is separate and works only
 * from a response passed in by the caller. The amount, reason and query params live in the
 * companion object, so every instance of this view model shares them and they outlive any single
 * instance.
 */
package com.quanerex.android.transferscheckout.amountpicker.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.L2
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.Reason
import com.quanerex.android.amountscreen.integration.model.body.RangeType
import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldInput
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.MessageType
import com.quanerex.android.amountscreen.integration.model.header.collectorinfo.CollectorInfo
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.ccapsdui.model.thumbnail.ThumbnailMultiple
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerEvent
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerPostRequestBody
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerResponse
import com.quanerex.android.transferscheckout.amountpicker.data.model.ImageType
import com.quanerex.android.transferscheckout.amountpicker.domain.usecases.AmountPickerUseCase
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.exceptions.InvalidStatusException
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.utils.Either
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The use case defaults to a new AmountPickerUseCase, so callers only pass one to substitute their
 * own.
 */
class AmountPickerContainerViewModel(
    private val amountPickerUseCase: AmountPickerUseCase = AmountPickerUseCase()
) : ViewModel() {

    private val _event = MutableLiveData<AmountPickerEvent>()
    /**
     * Observers get a read-only view, and only sendEvent writes to it.
     */
    val event: LiveData<AmountPickerEvent> get() = _event
    /**
     * Reads the companion value, so it returns 0.0 until some instance calls saveAmount.
     */
    val amount: Double
        get() = currentAmount
    val reason: Reason?
        get() = currentReason
    val queryParams: Map<String, String>
        get() = Companion.queryParams

    /**
     * Every nullable context goes into the request body unchanged, and a missing flow sends an
     * empty journey id.
     */
    fun getAmountPickerInfo(
        flow: FlowContext?,
        amountGetContext: AmountPickerContext?,
        accountGetContext: AccountContext?,
        checkoutGetContext: CheckoutContext?
    ) {
        // Runs on viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch {
            sendEvent(
                AmountPickerEvent.ViewRender(
                    AmountPickerEvent.Status.LOADING
                )
            )
            // The launch suspends at await until the use case returns, so LOADING is posted before
            // the result event.
            val deferred = async {
                amountPickerUseCase.getInfoUseCase.getAmountPickerInfo(
                    AmountPickerPostRequestBody(
                        flow,
                        checkoutGetContext,
                        accountGetContext,
                        amountGetContext
                    ),
                    flow?.journeyId ?: ""
                )
            }
            handledGetResponse(deferred.await())
        }
    }

    /**
     * The write goes to shared companion state and is visible to every instance.
     */
    fun saveAmount(amount : Double) {
        currentAmount = amount
    }

    fun saveReason(reason: Reason?){
        currentReason = reason
    }

    fun saveQueryParams(params: Map<String,String>){
        Companion.queryParams = params
    }

    /**
     * Each optional response field is applied only when present, so the builder keeps its own
     * defaults for anything missing.
     */
    fun getCCAPAmountScreenBuilder(
        flowId: String?,
        amountPickerResponse: AmountPickerResponse,
        config: Map<String,String>?
    ): AmountScreenLauncher.Builder {
        // Falls back to the transfers flow when the config does not name one
        val flow = config?.get("flow_ccap") ?: "transfers"
        val builder = AmountScreenLauncher.Builder(flow)
        // The BRL/BR amount field is set only when L2.a(flowId) returns true.
        if (L2.a(flowId)){
            val amountFieldInput = AmountFieldInput(
                currency = AndesMoneyAmountCurrency.BRL,
                country = AndesCountry.BR
            )
            builder.setAmountField(amountFieldInput)
        }

        // Default, max and available are converted through Double and wrapped without rescaling.
        amountPickerResponse.amountSection?.amount?.defaultAmount?.toDouble()?.let { defaultAmount ->
            builder.setInitialAmount(BigDecimal(defaultAmount))
        }

        // Only the minimum is rounded to two decimals, so a min of "5" becomes 5.00.
        amountPickerResponse.amountSection?.amount?.min?.toDouble()?.let { min ->
            builder.setMinAmount(BigDecimal(min).setScale(2, BigDecimal.ROUND_HALF_UP))
        }

        amountPickerResponse.amountSection?.amount?.max?.toDouble()?.let { max ->
            builder.setMaxAmount(BigDecimal(max))
        }

        amountPickerResponse.amountSection?.amount?.available?.toDouble()?.let { available ->
            builder.setBalanceAmount(BigDecimal(available))
        }

        amountPickerResponse.amountSection?.amountFieldRanges?.let {
            val amountFieldRangeList: MutableList<AmountFieldRange> = mutableListOf()
            // Any entry missing a bound, text or type is skipped with continue rather than failing
            // the whole list.
            for (amountRange in it) {
                val upperBound = BigDecimal(amountRange.upperBound ?: continue)
                val lowerBound = BigDecimal(amountRange.lowerBound ?: continue)
                val text = amountRange.text ?: continue
                val typeName = amountRange.type ?: continue
                // "SUCCESS" maps to HELPER, and every other type name falls back to ERROR. For
                // example, "INFO" yields ERROR.
                val type = when (typeName) {
                    "SUCCESS" -> MessageType.HELPER
                    "ERROR" -> MessageType.ERROR
                    else -> MessageType.ERROR
                }
                val rangeType = RangeType.CLOSED
                amountFieldRangeList.add(AmountFieldRange(upperBound, lowerBound, text, type, rangeType))
            }
            // If no entry survives, setAmountFieldRanges is never called.
            if (amountFieldRangeList.isNotEmpty()) {
                builder.setAmountFieldRanges(amountFieldRangeList)
            }
        }

        amountPickerResponse.amountSection?.advanceRanges?.let {
            val bodyAdvanceRangeList: MutableList<AdvanceRange> = mutableListOf()
            for (amountRange in it) {
                val upperBound = BigDecimal(amountRange.upperBound ?: continue)
                val lowerBound = BigDecimal(amountRange.lowerBound ?: continue)
                val text = amountRange.text ?: continue
                val iconTypeName = amountRange.iconType ?: continue
                // Unknown icon names fall back to ERROR, in the same way as the field ranges.
                val iconType = when (iconTypeName) {
                    "SUCCESS" -> AndesBadgeIconType.SUCCESS
                    "ERROR" -> AndesBadgeIconType.ERROR
                    "WARNING" -> AndesBadgeIconType.WARNING
                    "HIGHLIGHT" -> AndesBadgeIconType.HIGHLIGHT
                    else -> AndesBadgeIconType.ERROR
                }
                val rangeType = RangeType.CLOSED
                // AdvanceRange takes the lower bound first, while AmountFieldRange above takes the
                // upper bound first.
                bodyAdvanceRangeList.add(AdvanceRange(lowerBound, upperBound, text, iconType, rangeType))
            }
            if (bodyAdvanceRangeList.isNotEmpty()) {
                builder.setAdvanceRanges(bodyAdvanceRangeList)
            }
        }

        // A thumbnail is built only when both type and value exist. INITIALS puts the value in the
        // text placeholder and leaves the URL empty, URL does the reverse, and any other type
        // leaves both empty.
        val thumbnail: Thumbnail? = amountPickerResponse.collectorSection?.thumbnail?.let { thumbnail ->
            if (thumbnail.type != null && thumbnail.value != null) {
                Thumbnail(
                    Thumbnail.Placeholder.Text(if (thumbnail.type == ImageType.INITIALS) thumbnail.value else ""),
                    Thumbnail.ImageType.Image(Thumbnail.Source.Url(if (thumbnail.type == ImageType.URL) thumbnail.value else ""))
                )
            } else null
        }

        // Collector info also needs a name, so a thumbnail with no name sets nothing.
        if (thumbnail != null) {
            amountPickerResponse.collectorSection?.name?.let {
                val collectorInfo = CollectorInfo(
                    ThumbnailMultiple(overlap = 0, thumbnailsList = listOf(thumbnail)),
                    it,
                    amountPickerResponse.collectorSection?.financial,
                    amountPickerResponse.collectorSection?.detail
                )
                builder.setCollectorInfo(collectorInfo)
            }
        }

        // The dropdown's preselected id becomes the initial reason.
        amountPickerResponse.footerSection?.dropdown?.preSelected?.let {
            builder.setReasonId(it)
        }

        // Presets are passed through as given.
        amountPickerResponse.presets?.let {
            builder.addPresets(it)
        }

        return builder
    }

    /**
     * Left carries the API response and Right carries a thrown exception.
     */
    private fun handledGetResponse(result: Either<ApiResponse<AmountPickerResponse>, Exception>) {
        when (result) {
            is Either.Left -> handleSuccessContainerResponse(result.left)
            is Either.Right -> handleContainerException(result.right)
        }
    }

    /**
     * Only SUCCESS and REDIRECT carry the model and config to the view, and any other status
     * string becomes an error event.
     */
    private fun handleSuccessContainerResponse(response: ApiResponse<AmountPickerResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                sendEvent(
                    AmountPickerEvent.ViewRender(
                        AmountPickerEvent.Status.SUCCESS,
                        response.model,
                        response.config,
                    )
                )
            }
            ApiResponse.Status.REDIRECT.value -> {
                sendEvent(
                    AmountPickerEvent.ViewRender(
                        AmountPickerEvent.Status.REDIRECT,
                        response.model,
                        response.config,
                    )
                )
            }
            else -> handleErrorContainerResponse()
        }
    }

    /**
     * An unexpected status has no exception of its own, so an InvalidStatusException is attached.
     */
    private fun handleErrorContainerResponse() {
        sendEvent(
            AmountPickerEvent.ViewRender(
                AmountPickerEvent.Status.ERROR,
                null,
                null,
                InvalidStatusException()
            )
        )
    }

    /**
     * The caught exception is forwarded so the view can inspect its cause.
     */
    private fun handleContainerException(e: Exception) {
        sendEvent(
            AmountPickerEvent.ViewRender(
                AmountPickerEvent.Status.ERROR,
                null,
                null,
                e
            )
        )
    }

    /**
     * postValue can be called from any thread and delivers on the main thread, but several posts
     * made before delivery can collapse into the last one.
     */
    private fun sendEvent(event: AmountPickerEvent) {
        _event.postValue(event)
    }

    /**
     * These fields are process-wide statics, shared by all instances and kept after any view model
     * is cleared.
     */
    companion object{
        private var currentAmount : Double = 0.0
        private var currentReason : Reason? = null
        private var queryParams: Map<String,String> = emptyMap()
    }
}
