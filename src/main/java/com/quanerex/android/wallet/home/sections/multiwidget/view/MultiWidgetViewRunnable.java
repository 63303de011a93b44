/*
 * Queued task that updates the owner's multi-widget sections from the list its viewManager holds
 * when the task runs; the constructor index decides whether the views are reset first.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.view;

public final class MultiWidgetViewRunnable implements Runnable {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ MultiWidgetViewHolder owner;

    public /* synthetic */ MultiWidgetViewRunnable(MultiWidgetViewHolder multiWidgetViewHolder, int i) {
        this.caseIndex = i;
        this.owner = multiWidgetViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        MultiWidgetViewHolder multiWidgetViewHolder = this.owner;
        switch (i) {
            // Index 0 only updates the sections and keeps the existing views.
            case 0:
                int flags = MultiWidgetViewHolder.DEFAULT_FLAGS;
                multiWidgetViewHolder.updateSections(multiWidgetViewHolder.viewManager.sections);
                return;
            default:
                int resetFlags = MultiWidgetViewHolder.DEFAULT_FLAGS;
                int refreshFlags = MultiWidgetViewHolder.DEFAULT_FLAGS;
                // Any other index resets the views before updating, so updateSections works on
                // freshly reset views instead of the previous ones.
                multiWidgetViewHolder.resetViews();
                multiWidgetViewHolder.updateSections(multiWidgetViewHolder.viewManager.sections);
                return;
        }
    }
}
