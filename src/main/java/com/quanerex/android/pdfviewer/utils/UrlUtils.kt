/*
 * Checks a URL's HTTP status and content type and, for a PDF, starts a DownloadManager download
 * through the presenter that the error callback holds. checkRequest makes the request on the IO
 * dispatcher. validatePDFContentType runs that check in a new IO scope, then switches to the given
 * dispatcher for every presenter call. A 2xx PDF response records metrics, deletes an earlier file
 * of the same name and enqueues the download; a 2xx non-PDF response shows a content-type error.
 * Any other status either resets and reloads for a retry or goes to handlePdfIdStatus. The
 * callback is cast to PdfErrorHandler, and its presenterAccess to PresenterHolder, at every use.
 */
package com.quanerex.android.pdfviewer.utils

import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.pdfviewer.downloadmanager.DownloadRequest
import com.quanerex.android.pdfviewer.metrics.PdfViewerMetrics
import com.quanerex.android.pdfviewer.presenter.PdfErrorHandler
import com.quanerex.android.pdfviewer.presenter.PdfViewerPresenter
import com.quanerex.android.pdfviewer.presenter.PresenterHolder
import com.quanerex.android.pdfviewer.view.PDFViewerViewActivity
import com.quanerex.android.pdfviewer.view.PdfViewerView
import com.quanerex.android.restclient.utils.ErrorUtils
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UrlUtils {

    companion object {

        /**
         * Reading responseCode sends the request, and both values are read before disconnecting.
         * When getConnection returns null, the result is status 500 with an empty content type, so
         * the caller takes the non-2xx branch.
         */
        suspend fun checkRequest(context: Context, url: String): CheckResult = withContext(Dispatchers.IO) {
            val connection = DownloadRequest.getConnection(context, url)
            val responseCode = connection?.responseCode ?: 500
            val contentType = connection?.contentType ?: ""
            val result = CheckResult(responseCode, contentType)
            connection?.disconnect()
            result
        }

        fun validatePDFContentType(
            context: Context,
            url: String,
            dispatchers: CoroutineDispatcher,
            callback: ErrorCallback
        ) {
            // Handles anything that escapes the launched coroutine, including a throw from the
            // catch block's own reporting, and reports it from a fresh scope on the given
            // dispatcher.
            val exceptionHandler = CoroutineExceptionHandler { _, ex ->
                CoroutineScope(dispatchers).launch {
                    (callback as PdfErrorHandler).reportException(ex)
                }
            }

            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                try {
                    val checkRequest = checkRequest(context, url)
                    // Only 200 to 299 count as success, so for example a 302 or 404 goes to the
                    // retry branch below.
                    if (checkRequest.state in 200..299) {
                        val contentType = checkRequest.contentType
                        // The match is exact after lowercasing, so "APPLICATION/PDF" matches while
                        // "application/pdf; charset=utf-8" with a space does not.
                        val isPDF = contentType.lowercase() == "application/pdf" ||
                            contentType.lowercase() == "application/pdf;charset=utf-8"

                        withContext(dispatchers) {
                            val typeCheck = PdfTypeCheck(contentType, isPDF)
                            val holder = (callback as PdfErrorHandler).presenterAccess as PresenterHolder
                            val presenter = holder.presenter
                            // Any 2xx response clears statusCode to -1, dropping a recoverable
                            // code kept by an earlier attempt.
                            presenter.statusCode = -1
                            if (typeCheck.isPdf) {
                                val presenterContext = presenter.context
                                presenter.startLoading()
                                if (PdfViewerMetrics.isEnabled()) {
                                    // attempts is zeroed only while startTime is still 0; once a
                                    // start time exists, later attempts keep the count and only
                                    // restart the timer.
                                    if (PdfViewerMetrics.startTime == 0L) {
                                        PdfViewerMetrics.attempts = 0
                                    }
                                    PdfViewerMetrics.startTime = System.currentTimeMillis()
                                    // Wi-Fi wins when both Wi-Fi and cellular transports are
                                    // present. A missing service, network or capabilities object,
                                    // or any exception, leaves "none".
                                    var networkType = "none"
                                    if (presenterContext != null) {
                                        try {
                                            val manager = presenterContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                                            if (manager != null) {
                                                val activeNetwork = manager.activeNetwork
                                                if (activeNetwork != null) {
                                                    val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                                                    if (networkCapabilities != null) {
                                                        networkType = if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                                            "wifi"
                                                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                                            "mobile"
                                                        } else {
                                                            "other"
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // The network type stays "none" when it cannot be read.
                                        }
                                    }
                                    PdfViewerMetrics.networkType = networkType
                                }
                                presenter.getDownloadDirectory("pdf")
                                // The presenter's fileName is used when it is non-empty; otherwise
                                // buildFileName supplies one.
                                val fileName = if (TextUtils.isEmpty(presenter.fileName)) {
                                    presenter.buildFileName()
                                } else {
                                    presenter.fileName
                                }
                                // Drop any earlier copy before downloading again.
                                val file = File(presenter.getDownloadDirectory("pdf"), fileName)
                                if (file.exists()) {
                                    file.delete()
                                }
                                if (presenter.getView() != null) {
                                    // The view is cast to PDFViewerViewActivity to reach its
                                    // DownloadManager.
                                    val manager = (presenter.getView() as PDFViewerViewActivity).getDownloadManager()
                                    val request = DownloadRequest.getRequest(presenter.context, Uri.parse(presenter.url))
                                    // The download is allowed over Wi-Fi or mobile but not when
                                    // roaming, is titled with fileName and is saved under the
                                    // app's external Downloads folder as pdf/fileName.
                                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                                        .setAllowedOverRoaming(false)
                                        .setTitle(fileName)
                                        .setDestinationInExternalFilesDir(presenter.context, Environment.DIRECTORY_DOWNLOADS, "pdf/$fileName")
                                    // The header is built from the access token current at enqueue
                                    // time.
                                    request.addRequestHeader("Authorization", " Bearer " + AuthenticationFacade.getAccessToken())
                                    val downloadId = manager.enqueue(request)
                                    // enqueue returning -1 is shown as a client DownloadError for
                                    // the presenter's url. Any other id goes to downloadHandler
                                    // together with fileName, and then the view is notified that
                                    // the download started.
                                    if (downloadId == -1L) {
                                        presenter.showError(
                                            ErrorUtils.ErrorType.CLIENT,
                                            PdfViewerError.DownloadError(presenter.url),
                                            true
                                        )
                                    } else {
                                        presenter.downloadHandler.onDownloadEnqueued(downloadId, fileName)
                                        PdfViewerPresenter.notifyDownloadStarted(presenter.getView() as PdfViewerView)
                                    }
                                } else {
                                    // Without a view, no download is enqueued and the only action
                                    // is a custom error logged to app monitoring.
                                    AppMonitoring.errors.addCustomError(
                                        TrackableException("getView() on PDFViewerPresenter is null! Cannot continue"),
                                        HashMap()
                                    )
                                }
                            } else {
                                // The error carries the requested url and the content type the
                                // server reported.
                                presenter.showError(
                                    ErrorUtils.ErrorType.CLIENT,
                                    PdfViewerError.ContentTypeError.NotPdf(holder.presenter.url, typeCheck.contentType),
                                    false
                                )
                            }
                        }
                    } else {
                        withContext(dispatchers) {
                            val statusCode = checkRequest.state
                            val presenter = ((callback as PdfErrorHandler).presenterAccess as PresenterHolder).presenter
                            // The failing code is stored before the retry decision, so it is
                            // already set when reload or handlePdfIdStatus runs.
                            presenter.statusCode = statusCode
                            // A retry needs all three: retries enabled, a status that
                            // isRecoverableStatus accepts, and canRetry. The download handler is
                            // then reset, and the activity reloads only if the view is attached.
                            if (presenter.shouldRetry &&
                                PdfViewerPresenter.isRecoverableStatus(statusCode) &&
                                presenter.canRetry()
                            ) {
                                presenter.downloadHandler.reset()
                                if (presenter.isViewAttached() && presenter.getView() != null) {
                                    (presenter.getView() as PDFViewerViewActivity).reload()
                                }
                            } else {
                                // When no retry happens, the presenter handles the status. The
                                // code stays stored only when it is recoverable and is cleared to
                                // -1 otherwise.
                                presenter.handlePdfIdStatus(statusCode)
                                if (!PdfViewerPresenter.isRecoverableStatus(statusCode)) {
                                    presenter.statusCode = -1
                                }
                            }
                        }
                    }
                } catch (ex: Throwable) {
                    // Any throwable from the check or the presenter work is reported on the given
                    // dispatcher instead of escaping the coroutine.
                    withContext(dispatchers) {
                        (callback as PdfErrorHandler).reportException(ex)
                    }
                }
            }
        }
    }
}
