/*
 * Tracks the PDF download screen state: an int state code plus error type, retry flag, pending
 * download id, file name and PDFErrors code. Each to* method sets the state and clears the fields
 * that do not apply there, and saveToBundle with fromBundle carries the fields across a Bundle,
 * the error type as its ordinal and the error code as its name.
 */
package com.quanerex.android.pdfviewer.model;

import android.os.Bundle;

import com.quanerex.android.pdfviewer.utils.PDFErrors;
import com.quanerex.android.restclient.utils.ErrorUtils;

public class DownloadViewState {
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_PENDING_DOWNLOAD_ID = "pendingDownloadId";
    public static final String KEY_CURRENT_STATE = "currentState";
    public static final String KEY_ERROR = "currentError";
    public static final String KEY_SHOW_RETRY = "showRetry";
    public static final String KEY_FILE_NAME = "filename";

    public static final int STATE_SHOW_DOWNLOADING = 0;
    public static final int STATE_SHOW_DISPLAING = 1;
    public static final int STATE_RETRYING = 2;
    public static final int STATE_SHOW_ERROR = -1;
    public static final int STATE_PERMISSIONS_REQUEST = -2;
    public static final int STATE_INIT = -3;
    public static final long NO_PENDING_DOWNLOAD = -1;

    /**
     * A new instance starts in STATE_INIT with no error, no pending download, no file name and no
     * error code.
     */
    private int currentState = STATE_INIT;
    private ErrorUtils.ErrorType currentError;
    private boolean showRetryInError;
    private long pendingDownloadId = NO_PENDING_DOWNLOAD;
    private PDFErrors errorCode;
    private String filename;

    public DownloadViewState() {

    }

    public final int getCurrentState() {
        return currentState;
    }

    public final ErrorUtils.ErrorType getCurrentError() {
        return currentError;
    }

    public final boolean isShowRetryInError() {
        return showRetryInError;
    }

    public final long getPendingDownloadId() {
        return pendingDownloadId;
    }

    public final String getFilename() {
        return filename;
    }

    public final PDFErrors getErrorCode() {
        return errorCode;
    }

    /**
     * Leaves the state, error and retry flag untouched.
     */
    public final void clearPendingDownload() {
        this.pendingDownloadId = NO_PENDING_DOWNLOAD;
        this.filename = null;
    }

    public final void reset() {
        currentState = STATE_INIT;
        currentError = null;
        showRetryInError = false;
        pendingDownloadId = NO_PENDING_DOWNLOAD;
        filename = null;
        errorCode = null;
    }

    /**
     * Keeps the file name and error code from the previous state.
     */
    public final void toPermissionsRequest() {
        currentState = DownloadViewState.STATE_PERMISSIONS_REQUEST;
        currentError = null;
        showRetryInError = false;
        pendingDownloadId = NO_PENDING_DOWNLOAD;
    }

    /**
     * Also drops the file name, but keeps the previous error code.
     */
    public final void toRetrying() {
        currentState = DownloadViewState.STATE_RETRYING;
        currentError = null;
        showRetryInError = false;
        pendingDownloadId = NO_PENDING_DOWNLOAD;
        filename = null;
    }

    /**
     * The error code from a prior failure survives this transition.
     */
    public final void toDownloading(final long pendingDownloadId, final String filename) {
        currentState = DownloadViewState.STATE_SHOW_DOWNLOADING;
        currentError = null;
        showRetryInError = false;
        this.pendingDownloadId = pendingDownloadId;
        this.filename = filename;
    }

    /**
     * Keeps the file name and error code.
     */
    public final void toDisplaying() {
        currentState = DownloadViewState.STATE_SHOW_DISPLAING;
        currentError = null;
        showRetryInError = false;
        pendingDownloadId = NO_PENDING_DOWNLOAD;
    }

    /**
     * Keeps the file name; retry becomes showRetryInError.
     */
    public final void toError(final ErrorUtils.ErrorType errorType, final boolean retry, final PDFErrors errorCode) {
        currentState = DownloadViewState.STATE_SHOW_ERROR;
        currentError = errorType;
        showRetryInError = retry;
        pendingDownloadId = NO_PENDING_DOWNLOAD;
        this.errorCode = errorCode;
    }

    public static DownloadViewState fromBundle(final Bundle oldInstanceState) {
        final DownloadViewState restored = new DownloadViewState();
        // A bundle without a saved state restores as STATE_PERMISSIONS_REQUEST, not STATE_INIT.
        restored.currentState = oldInstanceState.getInt(KEY_CURRENT_STATE, DownloadViewState.STATE_PERMISSIONS_REQUEST);
        restored.showRetryInError = oldInstanceState.getBoolean(KEY_SHOW_RETRY, false);
        final int errorInt = oldInstanceState.getInt(KEY_ERROR, -1);
        // -1 marks no error; other values index ErrorType.values(), so they must match that
        // ordering at restore time, and an out-of-range value throws.
        if (errorInt > -1) {
            restored.currentError = ErrorUtils.ErrorType.values()[errorInt];
        } else {
            restored.currentError = null;
        }
        restored.pendingDownloadId = oldInstanceState.getLong(KEY_PENDING_DOWNLOAD_ID, NO_PENDING_DOWNLOAD);
        restored.filename = oldInstanceState.getString(KEY_FILE_NAME, null);
        // The error code is stored by name and resolved through PDFErrors.valueOfOrNull.
        restored.errorCode = PDFErrors.valueOfOrNull(oldInstanceState.getString(KEY_ERROR_CODE, null));
        return restored;
    }

    public final void saveToBundle(final Bundle stateToRestore) {
        stateToRestore.putInt(KEY_CURRENT_STATE, currentState);
        if(currentError == null) {
            // Writes -1 for no error, the sentinel fromBundle checks.
            stateToRestore.putInt(KEY_ERROR, -1);
        } else {
            stateToRestore.putInt(KEY_ERROR, currentError.ordinal());
        }
        stateToRestore.putBoolean(KEY_SHOW_RETRY, showRetryInError);
        stateToRestore.putLong(KEY_PENDING_DOWNLOAD_ID, pendingDownloadId);
        stateToRestore.putString(KEY_FILE_NAME, filename);
        if(errorCode == null) {
            // A null code is still written under its key, as null.
            stateToRestore.putString(KEY_ERROR_CODE, null);
        } else {
            stateToRestore.putString(KEY_ERROR_CODE, errorCode.name());
        }
    }
}
