/*
 * Section view for recently viewed entries. It shows a title, a link label and a horizontal list
 * backed by `LastViewedAdapter`. `updateItems` chooses the switcher child from the first entry's
 * availability. It then diffs the new entries against the adapter's current list and dispatches
 * only the changes. The tap listener is passed through to the adapter.
 */
package com.quanerex.android.discounts.payers.home.view.items.last_viewed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.core.utils.ListDiffCallback;
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener;
import com.quanerex.android.discounts.payers.home.domain.models.items.last_viewed.LastViewedEntry;
import com.quanerex.android.discounts.payers.home.domain.models.items.last_viewed.LastViewedItem;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;

import java.util.ArrayList;
import java.util.List;

public class LastViewedView extends LinearLayout {

    public static final int DEFAULT_CHILD = 0;

    public final TextView title;
    public final TextView label;
    public final ViewSwitcher switcher;
    public final LastViewedAdapter adapter;

    public LastViewedView(Context context) {
        this(context, null);
    }

    public LastViewedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastViewedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), DiscountsPayersLayouts.discounts_payers_list_last_viewed_view, this);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        title = findViewById(PayersViewIds.discounts_payers_list_last_viewed_title);
        label = findViewById(PayersViewIds.discounts_payers_list_last_viewed_label);
        switcher = findViewById(PayersViewIds.discounts_payers_list_last_viewed_switcher);

        RecyclerView recyclerView = findViewById(PayersViewIds.discounts_payers_list_last_viewed_recycler_view);
        adapter = new LastViewedAdapter();
        recyclerView.setAdapter(adapter);
        // The entries scroll horizontally in a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * An empty or null link installs no listener, so any listener from an earlier bind stays on
     * the label.
     */
    private void setLink(final String link) {
        if (!TextUtils.isEmpty(link)) {
            label.setOnClickListener(new ShareDeliveryClickListener(this, link, 7));
        }
    }

    public final void updateItems(final LastViewedItem lastViewed) {
        List<LastViewedEntry> entries = lastViewed.entries;
        // Child 0 with title, label and link is shown only when the first entry is available.
        // Otherwise child 1 is shown and the text views keep their previous values.
        if (entries != null && !entries.isEmpty() && entries.get(0).isAvailable()) {
            switcher.setDisplayedChild(0);
            title.setText(lastViewed.title);
            label.setText(lastViewed.label);
            setLink(lastViewed.link);
        } else {
            switcher.setDisplayedChild(1);
        }
        LastViewedAdapter adapter = this.adapter;
        ArrayList items = adapter.items;
        // The diff must be computed while the adapter still holds the old list. Computing it after
        // the clear below would compare the new entries against an empty list.
        final DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(
                new ListDiffCallback(items, entries));
        items.clear();
        items.addAll(entries);
        // Dispatching after the list is replaced lets the adapter read the new entries when it
        // handles the change notifications.
        calculateDiff.dispatchUpdatesTo(adapter);
    }

    public void setTapListener(final TapListener trackingListener) {
        // The listener is stored on the adapter.
        adapter.tapListener = trackingListener;
    }
}
