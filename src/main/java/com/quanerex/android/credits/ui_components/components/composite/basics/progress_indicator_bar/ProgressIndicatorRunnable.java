/*
 * Posted work for a ProgressIndicatorBar: type 0 applies the fill value from the bar's current
 * model, and any other type asks the bar to refresh its progress.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.progress_indicator_bar;

/**
 * Deferred progress work on the bar; the type selects the action.
 */
public final class ProgressIndicatorRunnable implements Runnable {
    public final int type;
    public final ProgressIndicatorBar bar;

    public ProgressIndicatorRunnable(ProgressIndicatorBar progressIndicatorBar, int i) {
        this.type = i;
        this.bar = progressIndicatorBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressIndicatorBar progressIndicatorBar = this.bar;
        switch (this.type) {
            case 0:
                // The model is read when the runnable runs, not when it is created, so a model
                // swapped in between supplies the fill value. The model must be a
                // ProgressIndicatorBarBasicModel or the cast fails.
                progressIndicatorBar.setupProgress(((ProgressIndicatorBarBasicModel) progressIndicatorBar.getModel()).getFillValue());
                return;
            default:
                ProgressIndicatorBar.refreshProgress(progressIndicatorBar);
                return;
        }
    }
}
