/*
 * Wraps a viewer activity and a local file as a one-argument callback. Whichever callback type was
 * chosen at construction, invoking it hides the activity's progress bar and passes the stored
 * file, not the argument, to copyAndLoad.
 */
package com.quanerex.android.pdfviewer.view;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PdfLoadCallback implements Function1 {
    /** 0 handles a downloaded file, any other value handles a failure; both show the local file. */
    public final int callbackType;
    public final PDFViewerViewActivity activity;
    public final File file;

    public PdfLoadCallback(PDFViewerViewActivity pDFViewerViewActivity, File file, int i) {
        this.callbackType = i;
        this.activity = pDFViewerViewActivity;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is only cast, never read. A value of the wrong type, such as a Throwable
        // reaching a type-0 callback, fails with ClassCastException before anything else runs.
        switch (this.callbackType) {
            case 0:
                File it = (File) obj;
                PDFViewerViewActivity activity = this.activity;
                File file = this.file;
                // 8 is View.GONE, so the bar leaves the layout before loading starts.
                activity.progressBarView.setVisibility(8);
                activity.copyAndLoad(file);
                // Unit.INSTANCE fills Function1's Object result; callers get no data back.
                return Unit.INSTANCE;
            default:
                Throwable it2 = (Throwable) obj;
                PDFViewerViewActivity activity2 = this.activity;
                File file2 = this.file;
                activity2.progressBarView.setVisibility(8);
                activity2.copyAndLoad(file2);
                return Unit.INSTANCE;
        }
    }
}
