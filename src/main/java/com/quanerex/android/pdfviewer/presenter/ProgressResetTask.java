/*
 * Restarts stall tracking: lastBytes becomes -1, so any real byte count counts as new progress,
 * and lastProgressTime gets the current time truncated to int, as DownloadProgressTask expects.
 * Polling is then scheduled.
 */
package com.quanerex.android.pdfviewer.presenter;

public class ProgressResetTask implements Runnable {

    public final PdfViewerPresenter presenter;

    public ProgressResetTask(PdfViewerPresenter pdfViewerPresenter) {
        this.presenter = pdfViewerPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PdfViewerPresenter pdfViewerPresenter = this.presenter;
        pdfViewerPresenter.lastBytes = -1;
        pdfViewerPresenter.lastProgressTime = (int) System.currentTimeMillis();
        pdfViewerPresenter.schedulePolling();
    }
}
