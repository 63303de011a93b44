package com.quanerex.android.remedy.unified_onboarding.widgets.review_widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.mercadopago_login.login.sso.ListenerWrapper;
import com.quanerex.android.remedy.unified_onboarding.challenges.review.ReviewState;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;
import com.quanerex.android.remedy.unified_onboarding.dtos.ReviewList;
import com.quanerex.android.remedy.unified_onboarding.widgets.ReviewableWidget;

/**
 * Shows a list of reviews and adheres to the ReviewableWidget interface.
 */
public class ReviewWidget extends RecyclerView implements ReviewableWidget {

    public static final int DEFAULT_SPAN_COUNT = 0;

    /**
     * Constructor
     *
     * @param context the view's context
     */
    public ReviewWidget(final Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context the view's context
     * @param attrs   auxiliary attrs
     */
    public ReviewWidget(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     *
     * @param context      the view's context
     * @param attrs        auxiliary attrs
     * @param defStyleAttr possible default style
     */
    public ReviewWidget(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * With a null reviewList nothing changes: visibility and the previous adapter stay as they
     * were. Each non-null list replaces the adapter.
     */
    public void setData(final ReviewState state, final ReviewListener listener) {
        final ReviewList reviewList = state.reviewList;
        if (reviewList != null) {
            setVisibility(VISIBLE);
            // The adapter receives the wrapped listener, not the one passed in.
            final ListenerWrapper reviewListener = new ListenerWrapper(listener, 10);
            setAdapter(new ReviewAdapter(reviewList, reviewListener));
        }
    }

    /**
     * This widget contributes no output value.
     */
    @Override
    public OutputValue getOutputValue() {
        return null;
    }

    /**
     * This untyped overload does nothing. Reviews arrive through setData(ReviewState,
     * ReviewListener).
     */
    public void setData(Object data) {
    }
}
