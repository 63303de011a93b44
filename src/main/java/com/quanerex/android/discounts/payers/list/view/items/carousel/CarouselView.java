/*
 * Shows a carousel section: a title, a label that can open a link, an empty-state switcher and a
 * horizontal RecyclerView of cards fed by a CarouselAdapter. The constructor inflates the layout
 * into this vertical LinearLayout, finds its children and wires the recycler; bind then picks
 * content or empty state and passes the card list to the adapter. Tap handling is forwarded to the
 * adapter, while the print listener held here is called when scrolling comes to rest.
 */
package com.quanerex.android.discounts.payers.list.view.items.carousel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.core.utils.Navigation;
import com.quanerex.android.discounts.payers.list.domain.model.items.carousel.CarouselCardItem;
import com.quanerex.android.discounts.payers.list.domain.model.items.carousel.CarouselItem;
import com.quanerex.android.discounts.payers.list.tracking.listeners.PrintListener;
import com.quanerex.android.discounts.payers.list.tracking.listeners.TapListener;
import com.quanerex.android.discounts.payers.list.view.items.decoration.SpacingItemDecoration;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CarouselView extends LinearLayout {

    /**
     * Package-private and null until setPrintListener runs; the scroll callback checks for null,
     * so no prints are sent before then.
     */
    PrintListener printListener;

    private final TextView titleView;
    private final TextView labelView;
    private final ViewSwitcher switcher;
    private final CarouselAdapter adapter;

    public CarouselView(final Context context) {
        this(context, null);
    }

    public CarouselView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view itself before any findViewById, so the lookups
        // below find its children.
        inflate(getContext(), R.layout.discounts_payers_list_carousel_view, this);
        setUp();
        titleView = findViewById(R.id.discounts_payers_list_carousel_title);
        labelView = findViewById(R.id.discounts_payers_list_carousel_label);
        switcher = findViewById(R.id.discounts_payers_list_carousel_switcher);
        final RecyclerView recycler = findViewById(R.id.discounts_payers_list_carousel_recycler_view);
        // The adapter must exist before setUpRecycler, which attaches it to the RecyclerView.
        adapter = new CarouselAdapter();
        setUpRecycler(context, recycler);
    }

    private void setUp() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void setUpRecycler(final Context context, final RecyclerView recycler) {
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // A SpacingItemDecoration built from the ui_1_25m dimension in pixels is handed to
        // recycler.a.
        recycler.a(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.ui_1_25m)));
        recycler.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports a print each time the carousel stops scrolling
                if (newState == RecyclerView.SCROLL_STATE_IDLE && printListener != null) {
                    printListener.onPrint();
                }
            }
        });
    }

    public void bind(final CarouselItem item) {
        // When there is no content only the switcher changes, so title, label and link from an
        // earlier bind stay as they were; the card list is pushed to the adapter in both cases.
        if (item.hasContent()) {
            showContent();
            setTitle(item.getTitle());
            setLabel(item.getLabel());
            setLink(item.getLink());
        } else {
            showEmptyState();
        }
        setItems(item.getItems());
    }

    private void showContent() {
        // Index 0 is the content child and 1 the empty state, which depends on child order in the
        // inflated layout.
        switcher.setDisplayedChild(0);
    }

    private void showEmptyState() {
        switcher.setDisplayedChild(1);
    }

    private void setItems(final List<CarouselCardItem> items) {
        adapter.setItems(items);
    }

    private void setTitle(final String title) {
        titleView.setText(title);
    }

    private void setLabel(final String label) {
        labelView.setText(label);
    }

    private void setLink(final String link) {
        // A listener is attached only for a non-empty link; with an empty link, any listener from
        // a previous bind stays on the label.
        if (StringUtils.isNotEmpty(link)) {
            labelView.setOnClickListener(v -> openLink(link, v));
        }
    }

    private void openLink(String link, View view) {
        Navigation.open(getContext(), link);
    }

    public void setTapListener(final TapListener tapListener) {
        // Taps are handled per card through the adapter, so this view keeps no tap listener
        // itself.
        adapter.setTapListener(tapListener);
    }

    public void setPrintListener(final PrintListener printListener) {
        this.printListener = printListener;
    }
}
