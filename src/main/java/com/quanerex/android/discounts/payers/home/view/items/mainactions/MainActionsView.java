/*
 * Sets up a horizontal, non-reversed list of main actions with its own adapter, spacing at both
 * ends, a scroll listener, a touch guard and a child layout animation. The print and tap listeners
 * are public fields; the scroll listener reads printListener whenever scrolling stops, so setting
 * it later still takes effect.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainactions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.discounts.payers.AnimationIds;
import com.quanerex.android.discounts.payers.Dimens;
import com.quanerex.android.discounts.payers.core.utils.RecyclerViewTouchGuard;
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener;
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener;
import com.quanerex.android.discounts.payers.home.view.items.decorator.StartEndSpacingDecoration;

public class MainActionsView extends RecyclerView {

    /**
     * Field initializers run right after the superclass constructor, so the adapter already exists
     * when setAdapter is called in the constructor body.
     */
    public final MainActionsAdapter adapter = new MainActionsAdapter();

    public PrintListener printListener;

    public TapListener tapListener;

    public MainActionsView(final Context context) {
        this(context, null);
    }

    public MainActionsView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with defStyleAttr 0, so every instance gets the same
     * setup.
     */
    public MainActionsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAdapter(adapter);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Spacing is the ui_1_5m dimension converted with getDimensionPixelOffset, which truncates
        // it to whole pixels.
        addItemDecoration(new StartEndSpacingDecoration(getResources().getDimensionPixelOffset(Dimens.ui_1_5m)));
        addOnScrollListener(new MainActionsScrollListener(this));
        RecyclerViewTouchGuard.attach(this);
        setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(),
            AnimationIds.discounts_payers_layout_child_animation));
    }

    public void setPrintListener(PrintListener printListener) {
        this.printListener = printListener;
    }

    public void setTapListener(TapListener tapListener) {
        this.tapListener = tapListener;
    }
}
