/*
 * Wraps one last-viewed row in a ViewSwitcher: the adapter shows child 0 for valid models and
 * child 1 otherwise. The adapter fills tracking and tapListener and registers this view as the
 * row's click callback. When the row reports a deeplink, the tap is reported with the stored
 * tracking before the deeplink opens. Row-level tracking callbacks are ignored.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_last_viewed.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewSwitcher;

import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable;
import com.quanerex.android.instore_ui_components.core.row.RowView;
import com.quanerex.android.instore_ui_components.core.row.callback.RowCallback;
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking;

/**
 * The card view for a hybrid last viewed row.
 */
public class HybridLastViewedCardView extends ViewSwitcher implements Trackable, RowCallback {
    public final RowView rowView;
    /**
     * Set by the adapter on each valid bind; after an invalid bind it keeps the previous model's
     * value.
     */
    public Tracking tracking;
    public TapListener tapListener;

    public HybridLastViewedCardView(final Context context) {
        this(context, null);
    }

    public HybridLastViewedCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this switcher, so the layout supplies the children that setDisplayedChild
        // chooses between.
        inflate(context, DiscountsPayersLayouts.discounts_payers_hybrid_last_viewed_card_view, this);
        rowView = (RowView) findViewById(PayersViewIds.discounts_payers_touchpoint_hybrid_last_viewed_row);
    }

    public void setTapListener(final TapListener trackingListener) {
        tapListener = trackingListener;
    }

    /**
     * Row tracking is not handled by this view.
     *
     * @param trackingTrace {@link RowTracking} tracking information
     */
    @Override
    public final void trackRow(RowTracking trackingTrace) {
    }

    @Override
    public final void onDeeplink(String deeplink) {
        // Without a listener the tap report is skipped, but the deeplink still opens.
        if (tapListener != null) {
            tapListener.onTap(tracking);
        }
        ActionLauncher.openDeeplink(rowView.getContext(), deeplink);
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }
}
