/*
 * Shows a horizontal scrolling list of main actions through a MainActionsAdapter, with spacing
 * between items taken from the ui_1_25m dimension. bind pushes the current tap listener into the
 * adapter and then passes it the action list. A scroll listener calls the print listener each time
 * scrolling settles.
 */
package com.quanerex.android.discounts.payers.list.view.items.main_actions;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.list.domain.model.items.main_actions.MainActions;
import com.quanerex.android.discounts.payers.list.tracking.listeners.PrintListener;
import com.quanerex.android.discounts.payers.list.tracking.listeners.TapListener;
import com.quanerex.android.discounts.payers.list.view.items.decoration.SpacingItemDecoration;

public class MainActionsView extends RecyclerView {

    private final MainActionsAdapter adapter;
    private TapListener tapListener;
    PrintListener printListener;

    public MainActionsView(final Context context) {
        this(context, null);
    }

    public MainActionsView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainActionsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The adapter is created before initView, because initView attaches it to this view.
        adapter = new MainActionsAdapter();
        initView();
    }

    private void initView() {
        setAdapter(adapter);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.ui_1_25m)));
        // Notifies the print listener once scrolling comes to rest.
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every transition to the idle state, giving one print callback per stop;
                // if no print listener is set, the event is dropped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && printListener != null) {
                    printListener.onPrint();
                }
            }
        });
    }

    public void bind(final MainActions mainActions) {
        // The listener is copied into the adapter only here, so setTapListener must be called
        // before bind. A later setTapListener reaches the adapter only at the next bind.
        adapter.setTapListener(tapListener);
        adapter.setActions(mainActions.getActions());
    }

    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setPrintListener(final PrintListener printListener) {
        // Read on every idle scroll, so a replacement takes effect at the next stop; the field is
        // package-private and can also be set directly.
        this.printListener = printListener;
    }
}
