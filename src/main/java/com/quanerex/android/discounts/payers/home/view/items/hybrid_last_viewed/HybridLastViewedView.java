/*
 * Renders the last-viewed section: a header with a title and a label above a horizontal
 * RecyclerView of cards. The constructor inflates the layout into this view, finds the header
 * views, the switcher and the list, and installs its own adapter with a horizontal
 * LinearLayoutManager. bindItem chooses the header or the fallback child from the model's
 * validity, fills the texts and the optional label link, then diffs the new card list against the
 * adapter's current items and dispatches only the changes.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_last_viewed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.core.utils.ListDiffCallback;
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_last_viewed.HybridLastItemViewedItem;
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_row.HybridRowModel;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;

import java.util.List;

/**
 * View for Hybrid Last Viewed item.
 */
public class HybridLastViewedView extends LinearLayout {

    public static final int DEFAULT_INDEX = 0;
    public final TextView titleView;
    public final TextView labelView;
    /**
     * Created and owned by this view. Its items are replaced on each bind, and its listener is set
     * through setTapListener.
     */
    public final HybridLastViewedAdapter adapter;
    public final ViewSwitcher switcher;

    public HybridLastViewedView(@NonNull Context context) {
        this(context, null);
    }

    public HybridLastViewedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HybridLastViewedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates with this view as root, so the layout's children become children of this
        // LinearLayout and the lookups below can find them.
        inflate(getContext(), DiscountsPayersLayouts.discounts_payers_hybrid_last_viewed_view, this);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView = (TextView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_title);
        labelView = (TextView) findViewById(PayersViewIds.discounts_payers_list_last_viewed_label);
        switcher = (ViewSwitcher) findViewById(PayersViewIds.discounts_payers_list_last_viewed_switcher);
        final RecyclerView recyclerView = (RecyclerView) findViewById(PayersViewIds.discounts_payers_hybrid_last_viewed_recycler_view);
        adapter = new HybridLastViewedAdapter();
        recyclerView.setAdapter(adapter);
        // reverseLayout false lays the cards out in list order from the start edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Setup the corresponding data from model to this view.
     *
     * @param item from model.
     */
    public final void bindItem(@NonNull final HybridLastItemViewedItem item) {
        //HEADER
        if (item.isValid()) {
            switcher.setDisplayedChild(0);
            //TITLE
            if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                titleView.setText(item.getTitle());
            } else {
                titleView.setText("");
            }
            //LABEL
            if (item.getLabel() != null && !item.getLabel().isEmpty()) {
                labelView.setText(item.getLabel());
            } else {
                labelView.setText("");
            }
            //LINK
            setLink(item.getLink());
        } else {
            // An invalid model shows child 1 and leaves title, label and link unchanged, but the
            // card list below is still updated.
            switcher.setDisplayedChild(1);
        }
        //CONTENT
        final List<HybridRowModel> items = item.getItems();
        // A null list keeps the current cards, while an empty list removes them all.
        if (items != null) {
            // The diff is computed before the clear because the callback is given adapter.items as
            // the old list. Dispatching after the refill makes the notifications describe the new
            // contents.
            final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ListDiffCallback(adapter.items, items));
            adapter.items.clear();
            adapter.items.addAll(items);
            diff.dispatchUpdatesTo(adapter);
        }
    }

    public void setTapListener(final TapListener tapListener) {
        // Reaches each card only at its next bind in the adapter, not cards already on screen.
        adapter.tapListener = tapListener;
    }

    private void setLink(final String link) {
        // A null or empty link leaves any click listener set by an earlier bind on the label.
        if (link != null && !TextUtils.isEmpty(link)) {
            final ShareDeliveryClickListener clickListener = new ShareDeliveryClickListener(this, link, 4);
            labelView.setOnClickListener(clickListener);
        }
    }
}
