package com.mercadopago.android.isp.point.settings.saved.view;

import android.view.View;

import com.mercadopago.android.isp.point.settings.saved.SavedReadersSettingsActivity;

/**
 * Custom click listener; used for delegating click actions on saved reader elements.
 */
public final class SavedReaderClickListener implements View.OnClickListener {
    /**
     * Saved readers UI target.
     */
    public final SavedReadersView activityTarget;

    /**
     * Saved reader view.
     */
    public final SavedReaderView reader;

    /**
     * Click action to perform.
     */
    public final int clickAction;

    /**
     * Constructor for click handler.
     *
     * @param activity {@link #activityTarget}.
     * @param reader   {@link #reader}.
     * @param action   {@link #clickAction}.
     */
    public SavedReaderClickListener(
            final SavedReadersView activity, final SavedReaderView reader, final int action) {
        this.clickAction = action;
        activityTarget = activity;
        this.reader = reader;
    }

    /**
     * Click handler that delegates actions to the configured target.
     *
     * @param view instance.
     */
    @Override
    public final void onClick(final View view) {
        final SavedReaderView targetReader = reader;
        final SavedReadersView target = activityTarget;
        final int action = clickAction;

        // Action 0 deletes the reader, 1 updates it, and any other value, including negatives,
        // starts a payment.
        switch (action) {
            case 0: {
                ((SavedReadersSettingsActivity) target).onDeleteReaderClick(targetReader);
                break;
            }
            case 1: {
                ((SavedReadersSettingsActivity) target).onUpdateReaderClick(targetReader);
                break;
            }
            default: {
                ((SavedReadersSettingsActivity) target).onPaymentClick(targetReader);
                break;
            }
        }
    }
}
