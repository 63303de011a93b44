/*
 * A two-child ViewSwitcher that shows a title, a "view more" label and a vertical list of rows
 * built from a MultipleRowModel. It switches to its second child when the model is null or
 * invalid. The constructor inflates the layout and links a MultipleRowAdapter back to this view.
 * bindModel stores the tracking flow and path that row taps reuse, sets the texts and the link,
 * and passes the rows through a diff.
 */
package com.quanerex.android.discounts.payers.home.view.items.multiple_row;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher;
import com.quanerex.android.discounts.payers.core.utils.ListDiffCallback;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_row.HybridRowModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.multiple_row.MultipleRowModel;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;

import java.util.List;

/**
 * The MultipleRowView is a component that has a title and a list of {@link HybridRowModel} as items
 */
public class MultipleRowView extends ViewSwitcher {

    public final TextView titleView;

    public final TextView viewMoreView;

    public final MultipleRowAdapter adapter;

    /**
     * Flow and path from the last valid model. The adapter's holders read both when a row reports
     * a tap.
     */
    public String trackingFlow;

    public String trackingPath;

    public TapListener tapListener;

    public MultipleRowView(Context context) {
        this(context, null);
    }

    public MultipleRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), DiscountsPayersLayouts.discounts_payers_multiple_row_view, this);
        titleView = (TextView) findViewById(PayersViewIds.discount_payers_multiple_row_title);
        viewMoreView = (TextView) findViewById(PayersViewIds.discount_payers_multiple_row_view_more);
        final RecyclerView list = (RecyclerView) findViewById(PayersViewIds.discounts_payers_multiple_row_list);
        adapter = new MultipleRowAdapter();
        // Holders receive this view when bound and use it for the context, the tracking fields and
        // the tap listener.
        adapter.parentView = this;
        // The row count changes with each model, so the list is not told that its size is fixed.
        list.setHasFixedSize(false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        list.setAdapter(adapter);
    }

    private void setItems(final List<HybridRowModel> rows) {
        // A null or empty list leaves the current rows untouched.
        if (rows != null && !rows.isEmpty()) {
            final List<HybridRowModel> items = adapter.items;
            // The diff is computed while adapter.items still holds the old rows. Clearing first
            // would compare the new rows against an empty list.
            final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ListDiffCallback(items, rows));
            items.clear();
            items.addAll(rows);
            diff.dispatchUpdatesTo(adapter);
        }
    }

    public final void bindModel(final MultipleRowModel model) {
        if (model == null || !model.isValid()) {
            // Index 1 is the switcher's second child, shown instead of the content.
            setDisplayedChild(1);
        } else {
            setDisplayedChild(0);

            trackingFlow = model.getTracking().getFlow();
            trackingPath = model.getTracking().getPath();

            final String title = model.getTitle();
            if (title != null && !title.isEmpty()) {
                titleView.setText(title);
            } else {
                // Empty text is set explicitly so a reused view does not keep the previous model's
                // title. The label below follows the same rule.
                titleView.setText("");
            }

            final String label = model.getLabel();
            if (label == null || label.isEmpty()) {
                viewMoreView.setText("");
            } else {
                viewMoreView.setText(label);
            }

            final String deeplink = model.getLink();

            final Tracking moreInformationTrackingData = model.getTracking();
            if (deeplink != null && !deeplink.isEmpty()) {
                // The lambda reads tapListener at click time, so a listener set after binding
                // still gets the "view more" tap. The tap is reported before the deeplink opens.
                viewMoreView.setOnClickListener((v) -> {
                    if (tapListener != null) {
                        tapListener.onTap(moreInformationTrackingData);
                    }
                    ActionLauncher.openDeeplink(getContext(), deeplink);
                });
            }
            setItems(model.getItems());
        }
    }

    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }
}
