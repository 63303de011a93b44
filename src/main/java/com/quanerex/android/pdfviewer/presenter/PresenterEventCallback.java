/*
 * Routes three kinds of events by type: 0 carries a download id (Long) for the presenter, 1 a
 * connectivity change for the presenter, and any other value a permission result for the activity.
 * Each branch casts obj and target without checks, so both must match the type. The download
 * branch reads status and reason straight from the DownloadManager row and moves the view state to
 * displaying, cleared or retrying. The connectivity branch resets an unfinished download when the
 * network drops. The permission branch restarts the download or shows an error or closes the
 * screen.
 */
package com.quanerex.android.pdfviewer.presenter;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.quanerex.android.pdfviewer.dispatchers.callbacks.EventCallback;
import com.quanerex.android.pdfviewer.model.ConnectivityChangeEvent;
import com.quanerex.android.pdfviewer.utils.DownloadManagerUtils;
import com.quanerex.android.pdfviewer.utils.PDFErrors;
import com.quanerex.android.pdfviewer.utils.PdfViewerError;
import com.quanerex.android.pdfviewer.view.PDFViewerViewActivity;
import com.quanerex.android.pdfviewer.view.PdfViewerView;
import com.quanerex.android.permission.permissions.PermissionsResultEvent;
import com.quanerex.android.restclient.utils.ErrorUtils;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;

import java.io.Serializable;

public final class PresenterEventCallback implements EventCallback, Serializable {

    /**
     * Selects the branch in accept and so fixes what obj and target must be.
     */
    public final int type;

    public final Object target;

    public PresenterEventCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.quanerex.android.pdfviewer.dispatchers.callbacks.EventCallback
    public final void accept(Object obj) {
        boolean areGranted;
        int i = this.type;
        Object target = this.target;
        // Starts at 1 so that above API 28 permissions count as held without checking.
        int hasPermissions = 1;
        switch (i) {
            case 0:
                long longValue = ((Long) obj).longValue();
                PdfViewerPresenter pdfViewerPresenter = (PdfViewerPresenter) target;
                // Tracking stops first, so a completion event ends polling even when the checks
                // below skip everything else.
                pdfViewerPresenter.stopTracking();
                if (pdfViewerPresenter.isViewAttached()) {
                    com.quanerex.android.pdfviewer.model.DownloadViewState downloadViewState = pdfViewerPresenter.downloadViewState;
                    // Only state 0 is handled, and only for the id this presenter is waiting on;
                    // -1 means nothing is pending.
                    if (downloadViewState != null && downloadViewState.getCurrentState() == 0) {
                        if (-1 != pdfViewerPresenter.downloadViewState.getPendingDownloadId() && pdfViewerPresenter.downloadViewState.getPendingDownloadId() == longValue) {
                            DownloadManager downloadManager = ((PDFViewerViewActivity) ((PdfViewerView) pdfViewerPresenter.getView())).getDownloadManager();
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(longValue);
                            Cursor cursor = downloadManager.query(query);
                            // With no row for the id, the view state is dropped.
                            if (!cursor.moveToFirst()) {
                                pdfViewerPresenter.downloadViewState = null;
                                cursor.close();
                            } else {
                                // These are DownloadManager columns: status 8 is
                                // STATUS_SUCCESSFUL, 16 is STATUS_FAILED, and reason holds the
                                // failure code.
                                int status = cursor.getInt(cursor.getColumnIndex("status"));
                                int reason = cursor.getInt(cursor.getColumnIndex("reason"));
                                cursor.close();
                                PdfViewerView pdfViewerView = (PdfViewerView) pdfViewerPresenter.getView();
                                if (status == 8) {
                                    downloadViewState.toDisplaying();
                                    ((PDFViewerViewActivity) pdfViewerView).loadDocument();
                                    // errorCode -1 marks that no error is pending.
                                    pdfViewerPresenter.errorCode = -1;
                                } else if (status != 16) {
                                    // Any status that is neither success nor failure clears the
                                    // pending download and finishes the activity.
                                    downloadViewState.clearPendingDownload();
                                    ((PDFViewerViewActivity) pdfViewerView).finish();
                                    pdfViewerPresenter.errorCode = -1;
                                } else {
                                    // A failure keeps its reason in errorCode, then either moves
                                    // to retrying with loading shown or hides loading and passes
                                    // the reason to handleFailure.
                                    pdfViewerPresenter.errorCode = reason;
                                    if (pdfViewerPresenter.canRetry()) {
                                        downloadViewState.toRetrying();
                                        if (pdfViewerPresenter.isViewAttached()) {
                                            ((PDFViewerViewActivity) ((PdfViewerView) pdfViewerPresenter.getView())).showLoading();
                                        }
                                    } else {
                                        ((PDFViewerViewActivity) ((PdfViewerView) pdfViewerPresenter.getView())).hideLoading();
                                        pdfViewerPresenter.handleFailure(reason);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                ConnectivityChangeEvent connectivityChangeEvent = (ConnectivityChangeEvent) obj;
                PdfViewerPresenter pdfViewerPresenter2 = (PdfViewerPresenter) target;
                if (pdfViewerPresenter2.isViewAttached()) {
                    NetworkInfo networkInfo = connectivityChangeEvent.getNetworkInfo();
                    // A null NetworkInfo counts as disconnected.
                    if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                        int downloadStatus = DownloadManagerUtils.getDownloadStatus(((PDFViewerViewActivity) ((PdfViewerView) pdfViewerPresenter2.getView())).getDownloadManager(), pdfViewerPresenter2.downloadViewState.getPendingDownloadId());
                        // Only statuses 1, 2 and 4 are reset and reported as a network error;
                        // finished or failed downloads are left alone.
                        if (downloadStatus == 1 || downloadStatus == 2 || downloadStatus == 4) {
                            pdfViewerPresenter2.resetDownload();
                            ((PDFViewerViewActivity) ((PdfViewerView) pdfViewerPresenter2.getView())).hideLoading();
                            pdfViewerPresenter2.reportError(ErrorUtils.ErrorType.NETWORK, new PdfViewerError.PDFErrorReport(PDFErrors.NETWORK, pdfViewerPresenter2.url), Boolean.TRUE);
                        }
                    }
                }
                return;
            default:
                PermissionsResultEvent permissionsResultEvent = (PermissionsResultEvent) obj;
                int defaultResult = PDFViewerViewActivity.DEFAULT_RESULT;
                MvpAbstractActivity activity = (PDFViewerViewActivity) target;
                // Storage permissions are checked only up to API 28; from 29 the result counts as
                // granted.
                if (Build.VERSION.SDK_INT <= 28) {
                    areGranted = permissionsResultEvent.areGranted(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                } else {
                    areGranted = true;
                }
                if (areGranted) {
                    PdfViewerPresenter pdfViewerPresenter3 = (PdfViewerPresenter) activity.getPresenter();
                    // The view state is reset before starting, so the new download begins from a
                    // fresh state.
                    pdfViewerPresenter3.downloadViewState.reset();
                    pdfViewerPresenter3.startDownload();
                } else {
                    PdfViewerPresenter presenter = (PdfViewerPresenter) activity.getPresenter();
                    // A denied result is checked against the actual grants: if both permissions
                    // are in fact held, a permission error is shown, otherwise the activity
                    // finishes.
                    if (Build.VERSION.SDK_INT <= 28) {
                        hasPermissions = 0;
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            hasPermissions = 1;
                        }
                    }
                    if (hasPermissions != 0) {
                        PDFViewerViewActivity view = (PDFViewerViewActivity) ((PdfViewerView) presenter.getView());
                        view.showError(new PdfViewerError.PDFErrorReport(PDFErrors.PERMISSION, ((PdfViewerPresenter) view.getPresenter()).url));
                    } else {
                        ((PDFViewerViewActivity) ((PdfViewerView) presenter.getView())).finish();
                    }
                    // The requested flag is cleared through both the presenter fetched above and a
                    // fresh getPresenter call.
                    presenter.setPermissionRequested(false);
                    ((PdfViewerPresenter) activity.getPresenter()).setPermissionRequested(false);
                }
                return;
        }
    }
}
