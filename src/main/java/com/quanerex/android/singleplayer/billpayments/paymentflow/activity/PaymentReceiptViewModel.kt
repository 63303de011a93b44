/*
 * Downloads a payment receipt through ReceiptService with the user's access token appended, and
 * writes the response body to a file on external storage. When the write finishes, it posts the
 * token-bearing URL to urlLiveData for the activity's WebView. fetchReceipt shows loading and
 * enqueues the call. ReceiptCallback.onSuccess runs StreamCopyTask on the IO scheduler, and
 * DownloadObserver posts the URL on success or null on failure. onCleared deletes the file, so
 * sharing works only while this ViewModel is alive, and Factory builds the instance from the
 * activity's parameters.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.activity

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.net.Uri
import android.os.Environment

import com.quanerex.android.authentication.AuthSession
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.singleplayer.billpayments.analytics.ErrorTypes
import com.quanerex.android.singleplayer.billpayments.analytics.ScreenEvent
import com.quanerex.android.singleplayer.billpayments.analytics.TrackEvent
import com.quanerex.android.singleplayer.billpayments.analytics.Tracker
import com.quanerex.android.singleplayer.billpayments.analytics.ViewTimeMeasure
import com.quanerex.android.singleplayer.billpayments.common.network.ApiCallback
import com.quanerex.android.singleplayer.billpayments.common.network.ApiError2
import com.quanerex.android.singleplayer.billpayments.common.configuration.ServiceLocator
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseViewModel
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

class PaymentReceiptViewModel(private val service: ReceiptService,
                              val queryParam: ReceiptQueryParam,
                              viewTimeMeasure: ViewTimeMeasure,
                              tracker: Tracker)
    : BaseViewModel(viewTimeMeasure, tracker, "receipt") {

    companion object {
        private val TAG = PaymentReceiptViewModel::class.java.simpleName
    }

    /**
     * The value is kept private and mutable here, while the activity sees only the read-only
     * LiveData.
     */
    private val urlData = MutableLiveData<String>()
    val urlLiveData : LiveData<String> get() = urlData

    /**
     * The path is the external storage root plus a separator plus fileName; for example "r.pdf"
     * gives "<root>/r.pdf". The copy task writes this same file, the activity shares it, and
     * onCleared deletes it.
     */
    val receiptFile: File by lazy {
        val filePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + queryParam.fileName
        File(filePath)
    }

    fun fetchReceipt() {
        showLoading()
        // The access token is added when the request is made, so each fetch uses the current
        // session token.
        service.downloadReceipt(withAccessToken(queryParam.url))
                .enqueue(ReceiptCallback(ScreenEvent("receipt")))
    }

    private fun withAccessToken(url: String): String {
        return Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("accessToken", AuthSession.getAccessToken())
                .build()
                .toString()
    }

    /**
     * This runs only when the ViewModel is finally discarded, not on a configuration change, so
     * the downloaded copy survives rotation.
     */
    override fun onCleared() {
        super.onCleared()
        receiptFile.delete()
    }

    inner class ReceiptCallback(screenEvent: ScreenEvent) : ApiCallback<ResponseBody>(screenEvent) {

        override fun onSuccess(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
            // The !! throws if the response has no body.
            val inputStream : InputStream? = response.body()!!.byteStream()
            if (inputStream != null) {
                // subscribeOn moves the file copy onto the IO scheduler, keeping disk writes off
                // the main thread.
                Observable.fromCallable(StreamCopyTask(inputStream, response))
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io())
                        .subscribe(DownloadObserver(response))
            } else {
                showError()
            }
        }

        /**
         * API and HTTP failures skip the file copy and go straight to the status-code error
         * handling.
         */
        override fun onError(errorResponse: ApiError2) {
            handleErrorCode(errorResponse.statusCode)
        }

        inner class StreamCopyTask(private val stream: InputStream, private val response: Response<ResponseBody>) : Callable<Boolean> {
            override fun call(): Boolean {
                return copy()
            }

            fun copy() : Boolean {
                return StreamUtils.copyToFile(stream, receiptFile)
            }
        }

        /**
         * fromCallable emits a single value, so onNext runs at most once; a copy that throws
         * arrives at onError instead.
         */
        inner class DownloadObserver(private val response: Response<ResponseBody>) : DisposableObserver<Boolean>() {
            override fun onNext(success: Boolean) {
                publishUrl(success)
            }

            override fun onComplete() {
                dispose()
            }

            fun publishUrl(success: Boolean) {
                // postValue is needed because this runs on an IO thread. The value posted is the
                // remote URL with the token, not the local file path.
                urlData.postValue(withAccessToken(queryParam.url))
                dispose()
            }

            override fun onError(e: Throwable?) {
                // Posting null makes the activity's observer call showError.
                urlData.postValue(null)

                Log.e(TAG, "Error downloading receipt:  $e")
                (ServiceLocator.getInstance())
                        .getAnalyticsTracker()
                        .track(TrackEvent.createError("receipt", e.toString(), ErrorTypes.ErrorKind.NetworkError))

                // The HTTP code of the earlier successful response is passed to the error
                // handling, since the failure happened locally.
                handleErrorCode(response.code())
                dispose()
            }
        }
    }

    class Factory(private val service: ReceiptService
                  , private val queryParam: ReceiptQueryParam
                  , private val viewTimeMeasure: ViewTimeMeasure
                  , private val tracker: Tracker)
        : ViewModelFactory2<PaymentReceiptViewModel> {
        /**
         * Whatever modelClass asks for, a PaymentReceiptViewModel is returned through an unchecked
         * cast.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PaymentReceiptViewModel(service, queryParam, viewTimeMeasure, tracker) as T
        }

        override fun getViewModelClass(): Class<PaymentReceiptViewModel> {
            return PaymentReceiptViewModel::class.java
        }
    }
}
