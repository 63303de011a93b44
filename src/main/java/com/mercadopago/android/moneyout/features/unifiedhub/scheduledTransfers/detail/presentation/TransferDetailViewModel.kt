/*
 * Fetches a scheduled transfer's detail and its PDF voucher on a background dispatcher and reports
 * every outcome as a TransferDetailEvent on one LiveData. getTransferDetail calls the API, then
 * handleApiResponseStatus routes on the response status to the success, redirect or error
 * handlers. getVoucherOnPdf goes through the use case and posts either ShowVoucher or
 * VoucherError. All results pass through setViewStatus, and texts keeps the texts map of the
 * latest successful detail response.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.NetworkUtils
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.ScheduledTransferApi
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data.TransferDetailResponse
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.ErrorResult
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.GetVoucherOnPdfUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.ShowVoucher
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.Success
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferCancelled
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDeleted
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferDetailEvent
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.TransferLoaded
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.VoucherError
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each dependency has a default, so the view model can be built with no arguments, while any of
 * them can be replaced by passing a value.
 */
class TransferDetailViewModel(
    private val transferDetailApi: ScheduledTransferApi = createTransferDetailApi(),
    private val getVoucherOnPdfUseCase: GetVoucherOnPdfUseCase = GetVoucherOnPdfUseCase(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Only setViewStatus writes this; observers get it through the read-only viewStatus.
     */
    private val _viewStatus: MutableLiveData<TransferDetailEvent> = MutableLiveData()
    val viewStatus: LiveData<TransferDetailEvent> = _viewStatus
    /**
     * Stays null until a detail response succeeds and can only be set from inside the class.
     */
    var texts: Map<String, String>? = null
        private set

    /**
     * TransferCancelled is posted before the request. A null transferId or transferType makes the
     * !! throw NullPointerException before any call, which ends as ErrorResult with
     * NULL_PARAMETER. The specific catches must stay above the general Exception catch, or it
     * would take them.
     */
    fun getTransferDetail(transferId: String?, transferType: String?) {
        viewModelScope.launch(ioDispatcher) {
            try {
                setViewStatus(TransferCancelled)

                val response = transferDetailApi.getScheduledTransfer(transferId!!, transferType!!)
                handleApiResponseStatus(response)

            } catch (exception: UnknownHostException) {
                // A failed host lookup or a socket timeout posts TransferDeleted instead of an
                // ErrorResult.
                setViewStatus(TransferDeleted)
            } catch (exception: SocketTimeoutException) {
                setViewStatus((TransferDeleted))
            } catch (exception: NullPointerException) {
                // This also catches the NullPointerException from a success response with no
                // model, so both cases report NULL_PARAMETER.
                handleErrorStatus(exception, ErrorCodes.NULL_PARAMETER)
            } catch (exception: Exception) {
                // Any other exception becomes ErrorResult with FETCH_TRANSFER_DETAIL.
                handleErrorStatus(exception, ErrorCodes.FETCH_TRANSFER_DETAIL)
            }
        }
    }

    /**
     * Follows the same pattern as getTransferDetail, but only transferId is forced non-null;
     * transferType is passed on as it is, null included.
     */
    fun getVoucherOnPdf(transferId: String?, transferType: String?) {
        viewModelScope.launch(ioDispatcher) {
            try {
                setViewStatus(TransferCancelled)

                val response = getVoucherOnPdfUseCase.getVoucher(transferId!!, transferType)
                setViewStatus(ShowVoucher(response.data))

            } catch (exception: UnknownHostException) {
                // For the voucher, a failed host lookup or a socket timeout posts TransferLoaded.
                setViewStatus(TransferLoaded)
            } catch (exception: SocketTimeoutException) {
                setViewStatus((TransferLoaded))
            } catch (exception: NullPointerException) {
                // Voucher failures use VoucherError, so observers can tell them apart from the
                // ErrorResult of a detail fetch.
                handleVoucherErrorStatus(exception, ErrorCodes.NULL_PARAMETER)
            } catch (exception: Exception) {
                handleVoucherErrorStatus(exception, ErrorCodes.FETCH_PDF_VOUCHER_DETAIL)
            }
        }
    }

    /**
     * Compares the raw status with the value of SUCCESS and REDIRECT. Any other status gives
     * ErrorResult with InvalidStatusException and ERROR_STATUS. It is suspend because the success
     * path is.
     */
    private suspend fun handleApiResponseStatus(response: ApiResponse<TransferDetailResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                handleSuccessStatus(response)
            }

            ApiResponse.Status.REDIRECT.value -> {
                handleRedirectStatus(response)
            }

            else -> handleErrorStatus(InvalidStatusException(), ErrorCodes.ERROR_STATUS)
        }
    }

    private fun handleErrorStatus(exception: Exception, errorCode: ErrorCodes) {
        setViewStatus(ErrorResult(exception, errorCode))
    }

    /**
     * A null or empty deeplink becomes ErrorResult with REDIRECT_STATUS; otherwise Redirect
     * carries the deeplink.
     */
    private fun handleRedirectStatus(response: ApiResponse<TransferDetailResponse>) {
        val deeplink = response.deeplink
        if (deeplink.isNullOrEmpty()) {
            handleErrorStatus(InvalidDeeplinkException(), ErrorCodes.REDIRECT_STATUS)
        } else {
            setViewStatus(Redirect(deeplink))
        }
    }

    /**
     * The view text comes from the model combined with the response texts. texts is stored before
     * Success is posted, so an observer that reacts to Success reads the new map.
     */
    private suspend fun handleSuccessStatus(response: ApiResponse<TransferDetailResponse>) {
        val text = response.model!!.loadTexts(response.texts)
        texts = response.texts
        setViewStatus(Success(text))
    }

    private fun handleVoucherErrorStatus(exception: Exception, errorCode: ErrorCodes) {
        setViewStatus(VoucherError(exception, errorCode))
    }

    /**
     * postValue is used because callers run on ioDispatcher. Posts made before the main thread
     * runs keep only the last one, so TransferCancelled followed quickly by Success may deliver
     * only Success.
     */
    private fun setViewStatus(status: TransferDetailEvent) {
        _viewStatus.postValue(status)
    }

    companion object {
        /**
         * The base URL follows NetworkConfig.siteType. The when must cover every SiteType, so a
         * new site type needs its own branch here.
         */
        private fun createTransferDetailApi(): ScheduledTransferApi {
            val urls = NetworkUtils.getTransferHubUrls()
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urls.releaseUrl
                SiteType.OMEGA -> urls.omegaUrl
            }
            val builder = RestClient.createBuilder(baseUrl)
            // The Gson converter maps JSON bodies onto the API's response types.
            builder.addConverterFactory(GsonConverterFactory.create())
            // The same 30-second limit applies to connect, read and the connect timeout set with the journey id interceptor.
            val timeout = 30L
            val unit = TimeUnit.SECONDS
            builder.setConnectTimeout(timeout, unit)
            builder.setReadTimeout(timeout, unit)
            builder.setConnectTimeoutWithJourneyId(timeout, unit)
            // A local base URL is built with its own set of connection specs
            return (if (baseUrl.contains("localhost")) {
                // The check is a substring match anywhere in the URL. MODERN_TLS together with
                // CLEARTEXT lets the client use both HTTPS and plain HTTP.
                BannerRightImageUtils.createWithConnectionSpecs(
                    arrayOf(okhttp3.ConnectionSpec.MODERN_TLS, okhttp3.ConnectionSpec.CLEARTEXT),
                    builder,
                    ScheduledTransferApi::class.java
                )
            } else {
                // Any other base URL gets the builder's default connection setup.
                builder.create(ScheduledTransferApi::class.java)
            }) as ScheduledTransferApi
        }
    }
}
