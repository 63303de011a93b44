/*
 * Polls the presenter's pending download and uses its status and failure reason codes to decide
 * whether to show the document, fall back to openDocument, leave a retry to the presenter, or
 * report an error. The type value picks one of two variants. Type 0 is the basic check. Any other
 * type also handles negative status and status 2, and adds a stall test that reads bytes_so_far
 * through DownloadManager. Both variants require an attached view and otherwise call stopTracking.
 * Branches that settle an outcome end with hideLoading and onLoadingFinished, while branches that
 * return right after stopTracking leave loading shown.
 */
package com.quanerex.android.pdfviewer.presenter;

import android.app.DownloadManager;
import android.database.Cursor;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.pdfviewer.utils.DownloadManagerUtils;
import com.quanerex.android.pdfviewer.utils.PdfViewerError;
import com.quanerex.android.pdfviewer.view.PDFViewerViewActivity;
import com.quanerex.android.pdfviewer.view.PdfViewerView;
import com.quanerex.android.restclient.utils.ErrorUtils;

import java.util.HashMap;

/**
 * Keeps no state of its own between runs; the stall test's memory lives in the presenter's
 * lastBytes and lastProgressTime fields, which this task both reads and updates.
 */
public final class DownloadProgressTask implements Runnable {

    /**
     * Selects the variant in run: 0 for the basic check, any other value for the extended one.
     */
    public final int type;

    public final PdfViewerPresenter presenter;

    public DownloadProgressTask(PdfViewerPresenter pdfViewerPresenter, int i) {
        this.type = i;
        this.presenter = pdfViewerPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        PdfViewerPresenter pdfViewerPresenter = this.presenter;
        switch (i) {
            case 0:
                // Without a view there is no DownloadManager to query, so tracking stops and
                // nothing else happens.
                if (!pdfViewerPresenter.isViewAttached() || pdfViewerPresenter.getView() == null) {
                    pdfViewerPresenter.stopTracking();
                    return;
                }
                PDFViewerViewActivity activity = (PDFViewerViewActivity) ((PdfViewerView) pdfViewerPresenter.getView());
                // Status and reason come from two separate lookups of the same pending id.
                int downloadStatus = DownloadManagerUtils.getDownloadStatus(activity.getDownloadManager(), pdfViewerPresenter.downloadViewState.getPendingDownloadId());
                int failureReason = DownloadManagerUtils.getFailureReason(activity.getDownloadManager(), pdfViewerPresenter.downloadViewState.getPendingDownloadId());
                // Statuses 1 and 4 are settled by connectivity and reason below; every other
                // status is treated as final here.
                if (downloadStatus != 1 && downloadStatus != 4) {
                    if (downloadStatus == 8) {
                        activity.loadDocument();
                    } else if (downloadStatus != 16) {
                        // Any status other than 1, 4, 8 and 16, including 2 in this variant, is
                        // reported as a generic download error.
                        PdfViewerError.DownloadError.GenericDownloadError genericDownloadError = new PdfViewerError.DownloadError.GenericDownloadError(pdfViewerPresenter.url);
                        pdfViewerPresenter.reportError(ErrorUtils.ErrorType.CLIENT, genericDownloadError, Boolean.TRUE);
                    } else {
                        // Status 16 hands the failure reason to the presenter's own failure
                        // handling.
                        pdfViewerPresenter.handleFailure(failureReason);
                    }
                } else if (!pdfViewerPresenter.isConnected()) {
                    // With no connection the download is not waited on and the presenter opens the
                    // document instead.
                    pdfViewerPresenter.openDocument();
                } else if (failureReason == 1 && pdfViewerPresenter.canRetry()) {
                    // Reason 1 with retries left: polling stops and the method returns without
                    // hiding loading, leaving the retry to the presenter.
                    pdfViewerPresenter.stopTracking();
                    return;
                } else if (failureReason == 3 || failureReason == 2) {
                    // Reasons 2 and 3 also fall back to openDocument.
                    pdfViewerPresenter.openDocument();
                } else {
                    // Remaining reasons are reported with status and reason as strings; status 4
                    // with reason 4 gives "4" and "4".
                    PdfViewerError.DownloadStatusError downloadStatusError = new PdfViewerError.DownloadStatusError(pdfViewerPresenter.url, String.valueOf(downloadStatus), String.valueOf(failureReason));
                    pdfViewerPresenter.reportError(ErrorUtils.ErrorType.CLIENT, downloadStatusError, Boolean.TRUE);
                }
                // Reached by every branch above that does not return, so loading ends once per
                // settled outcome.
                activity.hideLoading();
                pdfViewerPresenter.onLoadingFinished();
                return;
            default:
                if (!pdfViewerPresenter.isViewAttached() || pdfViewerPresenter.getView() == null) {
                    pdfViewerPresenter.stopTracking();
                } else {
                    PDFViewerViewActivity activity2 = (PDFViewerViewActivity) ((PdfViewerView) pdfViewerPresenter.getView());
                    int downloadStatus2 = DownloadManagerUtils.getDownloadStatus(activity2.getDownloadManager(), pdfViewerPresenter.downloadViewState.getPendingDownloadId());
                    int failureReason2 = DownloadManagerUtils.getFailureReason(activity2.getDownloadManager(), pdfViewerPresenter.downloadViewState.getPendingDownloadId());
                    // A negative status is reported as a state error carrying the reason, current
                    // connectivity and the presenter's retry count.
                    if (downloadStatus2 < 0) {
                        PdfViewerError.DownloadError.DownloadStateError downloadStateError = new PdfViewerError.DownloadError.DownloadStateError(pdfViewerPresenter.url, downloadStatus2, failureReason2, pdfViewerPresenter.isConnected(), pdfViewerPresenter.retries);
                        ErrorUtils.ErrorType errorType = ErrorUtils.ErrorType.CLIENT;
                        Boolean errorFlag = Boolean.TRUE;
                        pdfViewerPresenter.reportError(errorType, downloadStateError, errorFlag);
                        activity2.hideLoading();
                        pdfViewerPresenter.onLoadingFinished();
                    } else if (downloadStatus2 == 2) {
                        // Status 2 only stops tracking and notifies the presenter; loading stays
                        // visible.
                        pdfViewerPresenter.stopTracking();
                        pdfViewerPresenter.onDownloadPaused();
                        return;
                    } else if (downloadStatus2 != 1 && downloadStatus2 != 4) {
                        if (downloadStatus2 != 8) {
                            if (downloadStatus2 != 16) {
                                // Connectivity is read once so both tests below see the same
                                // value.
                                boolean isConnected = pdfViewerPresenter.isConnected();
                                // Connected with retries left: tracking stops and the retry is
                                // left to the presenter.
                                if (isConnected && pdfViewerPresenter.canRetry()) {
                                    pdfViewerPresenter.stopTracking();
                                    return;
                                } else if (!isConnected) {
                                    // When offline, the failure is reported with status, reason
                                    // and retry count.
                                    PdfViewerError.DownloadError.DownloadFailedError downloadFailedError = new PdfViewerError.DownloadError.DownloadFailedError(pdfViewerPresenter.url, downloadStatus2, failureReason2, pdfViewerPresenter.retries);
                                    ErrorUtils.ErrorType errorType2 = ErrorUtils.ErrorType.CLIENT;
                                    Boolean errorFlag2 = Boolean.TRUE;
                                    pdfViewerPresenter.reportError(errorType2, downloadFailedError, errorFlag2);
                                    activity2.hideLoading();
                                    pdfViewerPresenter.onLoadingFinished();
                                } else {
                                    // Connected but with no retries left, the failure becomes a
                                    // generic error.
                                    PdfViewerError.DownloadError.GenericDownloadError genericDownloadError2 = new PdfViewerError.DownloadError.GenericDownloadError(pdfViewerPresenter.url);
                                    pdfViewerPresenter.reportError(ErrorUtils.ErrorType.CLIENT, genericDownloadError2, Boolean.TRUE);
                                    activity2.hideLoading();
                                    pdfViewerPresenter.onLoadingFinished();
                                }
                            } else {
                                // Status 16 goes to handleFailure, as in the first variant.
                                pdfViewerPresenter.handleFailure(failureReason2);
                                activity2.hideLoading();
                                pdfViewerPresenter.onLoadingFinished();
                            }
                        } else {
                            // Status 8 loads the document.
                            activity2.loadDocument();
                            activity2.hideLoading();
                            pdfViewerPresenter.onLoadingFinished();
                        }
                    } else if (!pdfViewerPresenter.isConnected()) {
                        // Statuses 1 or 4 while offline open the document instead of waiting.
                        pdfViewerPresenter.openDocument();
                        activity2.hideLoading();
                        pdfViewerPresenter.onLoadingFinished();
                    } else {
                        // Reason 1 always allows a retry; otherwise only while bytes keep arriving within 15 seconds.
                        boolean checkRetry = true;
                        // For any reason but 1, checkRetry becomes true only if the query below
                        // sees progress; a missing view, view state or row, or a thrown exception,
                        // keeps it false.
                        if (failureReason2 != 1) {
                            checkRetry = false;
                            Cursor cursor = null;
                            try {
                                if (pdfViewerPresenter.getView() != null) {
                                    com.quanerex.android.pdfviewer.model.DownloadViewState downloadViewState = pdfViewerPresenter.downloadViewState;
                                    if (downloadViewState != null) {
                                        DownloadManager downloadManager = ((PDFViewerViewActivity) ((PdfViewerView) pdfViewerPresenter.getView())).getDownloadManager();
                                        DownloadManager.Query query = new DownloadManager.Query();
                                        query.setFilterById(downloadViewState.getPendingDownloadId());
                                        cursor = downloadManager.query(query);
                                        // Filtering by one id gives at most one row, and no row
                                        // means no evidence of progress.
                                        if (cursor.moveToFirst()) {
                                            int columnIndex = cursor.getColumnIndex("bytes_so_far");
                                            // A missing column yields -1, which fails the
                                            // bytesSoFar > 0 test below.
                                            long bytesSoFar = columnIndex >= 0 ? cursor.getLong(columnIndex) : -1L;
                                            // Closed on the normal path here; the catch closes it
                                            // when an exception interrupts before this.
                                            cursor.close();
                                            long currentTimeMillis = System.currentTimeMillis();
                                            if (bytesSoFar > 0) {
                                                // A changed byte count is stored with the current
                                                // time as the latest progress and allows a retry;
                                                // for example, lastBytes 500 and bytesSoFar 800 sets
                                                // lastBytes to 800.
                                                if (bytesSoFar != pdfViewerPresenter.lastBytes) {
                                                    pdfViewerPresenter.lastBytes = (int) bytesSoFar;
                                                    pdfViewerPresenter.lastProgressTime = (int) currentTimeMillis;
                                                    checkRetry = true;
                                                } else if ((int) currentTimeMillis - pdfViewerPresenter.lastProgressTime <= 15000) {
                                                    checkRetry = true;
                                                }
                                            }
                                        } else {
                                            cursor.close();
                                        }
                                    }
                                }
                            } catch (Throwable throwable) {
                                // The error is only logged; checkRetry stays false, so handling
                                // falls through to the reason checks below.
                                AppMonitoring.e.addCustomError(new TrackableException("Error checking download progress", throwable), new HashMap<>());
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        // A retry needs both progress evidence (or reason 1) and the presenter's
                        // canRetry.
                        if (checkRetry && pdfViewerPresenter.canRetry()) {
                            pdfViewerPresenter.stopTracking();
                            return;
                        }
                        // Without a retry the outcome matches the first variant: reasons 2 and 3
                        // open the document, others are reported.
                        if (failureReason2 == 3 || failureReason2 == 2) {
                            pdfViewerPresenter.openDocument();
                        } else {
                            PdfViewerError.DownloadStatusError downloadStatusError4 = new PdfViewerError.DownloadStatusError(pdfViewerPresenter.url, String.valueOf(downloadStatus2), String.valueOf(failureReason2));
                            pdfViewerPresenter.reportError(ErrorUtils.ErrorType.CLIENT, downloadStatusError4, Boolean.TRUE);
                        }
                        activity2.hideLoading();
                        pdfViewerPresenter.onLoadingFinished();
                    }
                }
                return;
        }
    }
}
