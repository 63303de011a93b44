/*
 * A container that lets the user pull its content down to trigger a refresh, revealing a spinner
 * header behind it. It holds the inflated header plus one content child, the target; interception
 * starts a drag only while enabled, not refreshing and unable to scroll up, and onTouchEvent then
 * slides the spinner in, and the target too when the empty-view mode is off. Releasing past a
 * fixed dimension switches to refreshing and notifies the listener; otherwise, or on
 * setRefreshing(false), an animation eases everything back. currentOffsetTop, percent and the
 * saved target padding are shared by the touch code and both animations.
 */
package com.mercadopago.activitieslist.widgets;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.activitieslist.R;
import com.mercadopago.activitycommons.utils.DisplayUtils;

public class PullToRefreshView extends ViewGroup {

    /**
     * Content child, picked lazily by ensureTarget from the children other than headView.
     */
    private View target;

    private View headView;

    /**
     * Reference length for drag progress, 200dp by default; a drag covering it counts as percent
     * 1.
     */
    private int totalDragDistance;

    /**
     * Scales finger travel into pull distance: with the default 0.5, a 300px swipe pulls 150px.
     */
    private float dragRate;

    /**
     * Target top as last read from getTop, refreshed after each offset and when the return
     * animation ends.
     */
    private int currentOffsetTop;

    private int fromOffsetTop;

    /**
     * While true, only the spinner moves; the target is never offset during drags or the refresh
     * animation.
     */
    private boolean emptyViewEnabled = true;

    private boolean refreshing;
    private int activePointerId;
    private boolean isBeingDragged;
    private int touchSlop;

    private float initialMotionY;

    private OnRefreshListener refreshListener;

    /**
     * Whether reaching the refresh position calls the listener; true only when a user release
     * starts the refresh.
     */
    private boolean notifyListener;

    /**
     * Pull progress shared by touch handling and both animations, where 1 means a full
     * totalDragDistance.
     */
    private float percent;

    private float startPercent;

    private LinearLayout spinner;

    /**
     * Target padding saved when the target is found, so the return animation can add bottom
     * padding and later restore it.
     */
    private int originalPaddingLeft, originalPaddingRight, originalPaddingTop, originalPaddingBottom;

    private CanChildScrollUpCallback canChildScrollUpCallback;

    private final Animation toStartAnimation = new Animation() {
        @Override
        protected void applyTransformation(final float interpolatedTime, final Transformation t) {
            moveToStart(interpolatedTime);
        }
    };

    private final Animation toRefreshAnimation = new Animation() {
        @Override
        protected void applyTransformation(final float interpolatedTime, final Transformation t) {
            // The target glides from fromOffsetTop toward the pull_to_refresh dimension only when
            // the empty-view mode is off, while percent eases from startPercent to 1. The spinner
            // margin is pinned with setPercent(1), so it stays fully shown throughout.
            final float dimension = getResources().getDimension(R.dimen.operation_list_row_pull_to_refresh);
            final int targetTop = fromOffsetTop + (int) ((dimension - fromOffsetTop) * interpolatedTime)
                - target.getTop();
            percent = startPercent - (startPercent - 1) * interpolatedTime;
            if (!emptyViewEnabled) {
                setTargetOffsetTop(targetTop);
            }
            setPercent(1);
        }
    };

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(final Animation animation) {
        }

        @Override
        public void onAnimationEnd(final Animation animation) {
            // Attached only to the return animation; it resyncs currentOffsetTop with where the
            // target ended.
            currentOffsetTop = target.getTop();
        }

        @Override
        public void onAnimationRepeat(final Animation animation) {
        }
    };

    /**
     * One decelerating interpolator is shared by both animations.
     */
    private Interpolator interpolator = new DecelerateInterpolator(1f);

    public PullToRefreshView(final Context context) {
        this(context, null);
    }

    public PullToRefreshView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        dragRate = 0.5f;
        // The hosting Context must implement OnRefreshListener or this cast throws
        // ClassCastException; setOnRefreshListener can replace it later.
        refreshListener = (OnRefreshListener) context;
        headView = View.inflate(getContext(), R.layout.operation_list_row_spinner_pull_to_refresh, null);
        spinner = (LinearLayout) headView.findViewById(R.id.spinner);
        this.setRefreshing(false);
        totalDragDistance = DisplayUtils.dpToPx(200, context);
        addView(headView);
        setWillNotDraw(false);
        ViewCompat.setChildrenDrawingOrderEnabled(this, true);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        if (target == null) {
            return;
        }
        // Target and header are both measured exactly to this view's size minus padding, so the
        // header spans the whole content area underneath.
        target.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
            MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingBottom() - getPaddingTop(),
            MeasureSpec.EXACTLY));
        headView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
            MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingBottom() - getPaddingTop(),
            MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        ensureTarget();
        if (target == null) {
            return;
        }
        final int height = getMeasuredHeight();
        final int width = getMeasuredWidth();

        final int pLeft = getPaddingLeft();
        final int pTop = getPaddingTop();
        final int pRight = getPaddingRight();
        final int pBottom = getPaddingBottom();

        // The target is shifted down by currentOffsetTop while the header always stays at the
        // unshifted position beneath it.
        target.layout(pLeft, pTop + currentOffsetTop, pLeft + width - pRight, pTop + currentOffsetTop + height - pBottom);
        headView.layout(pLeft, pTop, pLeft + width - pRight, pTop + height - pBottom);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // A pull is only considered while enabled, not refreshing and with the content at its top;
        // otherwise touches go straight to the children.
        if (isEnabled() && !canChildScrollUp() && !refreshing) {
            return handleInterceptAction(MotionEventCompat.getActionMasked(event), event);
        }
        return false;
    }

    private boolean handleInterceptAction(final int action, final MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A zero offset leaves the target in place but refreshes currentOffsetTop from its
                // real top.
                setTargetOffsetTop(0);

                activePointerId = MotionEventCompat.getPointerId(event, 0);
                isBeingDragged = false;
                final float initialDownY = getMotionY(event, activePointerId);
                // -1 is what getMotionY returns when the pointer isn't in this event.
                if (initialDownY == -1) {
                    return false;
                }
                initialMotionY = initialDownY;
                break;

            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }

                final float y = getMotionY(event, activePointerId);
                if (-1 == y) {
                    return false;
                }
                final float yDiff = y - initialMotionY;
                // Only a downward move beyond the touch slop starts a drag: down at y=100 and a
                // move to y=130 with a 16px slop gives 30 > 16, so the gesture is taken from the
                // child; upward moves never start one.
                if (yDiff > touchSlop && !isBeingDragged) {
                    isBeingDragged = true;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                activePointerId = -1;
                break;

            default:
                break;
        }

        // Returning true routes the rest of the gesture to onTouchEvent.
        return isBeingDragged;
    }

    private float getMotionY(final MotionEvent event, final int activePointerId) {
        final int index = MotionEventCompat.findPointerIndex(event, activePointerId);
        if (index < 0) {
            return -1;
        }
        return getMotionYSafe(event, index);
    }

    private void onSecondaryPointerUp(final MotionEvent event) {
        final int pointerIndex = MotionEventCompat.getActionIndex(event);
        final int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);

        if (pointerId == activePointerId) {
            // When the tracked finger lifts, tracking switches to the other pointer: index 1 if
            // the lifted one was at 0, otherwise index 0.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = MotionEventCompat.getPointerId(event, newPointerIndex);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        // Without an active drag the event gets ordinary ViewGroup handling.
        if (!isBeingDragged) {
            return super.onTouchEvent(event);
        }

        final int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = MotionEventCompat.getPointerId(event, MotionEventCompat.getActionIndex(event));
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                break;

            case MotionEvent.ACTION_MOVE:
                final int pointerIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }
                final float y = getMotionYSafe(event, pointerIndex);
                // With dragRate 0.5 and totalDragDistance 600px, a 300px pull gives overScrollTop
                // 150 and percent 0.25; a negative percent means the finger went back above its
                // start, and the event is dropped.
                final float overScrollTop = (y - initialMotionY) * dragRate;
                percent = overScrollTop / totalDragDistance;
                if (percent < 0) {
                    return false;
                }

                final float boundedDragPercent = Math.min(1f, Math.abs(percent));
                final float extraOS = Math.abs(overScrollTop) - totalDragDistance;
                final float slingshotDist = totalDragDistance;
                // Dragging past the total drag distance meets growing resistance
                final float extraMove = Math.max(0, Math.min(extraOS, slingshotDist * 2) / slingshotDist);
                // For a 1800px pull, overScrollTop is 900, extraOS 300, extraMove 0.5 and tension
                // 0.125 - 0.015625 = 0.109375, so targetY = 600 + 65 = 665. extraMove caps at 2,
                // where tension peaks at 0.25, so targetY never exceeds 1.25 times
                // totalDragDistance.
                final float tensionPercent = (float) ((extraMove / 4) - Math.pow((extraMove / 4), 2));
                final int targetY = (int) ((slingshotDist * boundedDragPercent) + (tensionPercent * 2 * slingshotDist / 2));

                if (!emptyViewEnabled) {
                    // The offset is applied as a delta, so the current offset is subtracted to
                    // land at targetY.
                    setTargetOffsetTop(targetY - currentOffsetTop);
                }
                // The spinner tracks the raw pull against its own pull_to_refresh dimension, not
                // against totalDragDistance.
                setPercent(overScrollTop / getResources().getDimension(R.dimen.operation_list_row_pull_to_refresh));
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (activePointerId == -1) {
                    return false;
                }
                final float moveEventY = getMotionYSafe(event, MotionEventCompat.findPointerIndex(event, activePointerId));
                final float dragDistance = (moveEventY - initialMotionY) * dragRate;
                isBeingDragged = false;
                // Releasing past the pull_to_refresh dimension starts a refresh that notifies the
                // listener; a shorter pull, or a cancel that falls short, eases back to the start.
                if (dragDistance > getResources().getDimension(R.dimen.operation_list_row_pull_to_refresh)) {
                    updateRefreshing(true, true);
                } else {
                    refreshing = false;
                    animateToStart();
                }
                activePointerId = -1;
                return false;
            default:
                break;
        }

        return true;
    }

    private float getMotionYSafe(final MotionEvent event, final int activePointerId) {
        // Any exception from reading the coordinate is swallowed and 0 returned; the second
        // argument is used as a pointer index.
        float motionY = 0;
        try {
            motionY = MotionEventCompat.getY(event, activePointerId);
        } catch (Exception ex) {
            // protect from exception.
        }
        return motionY;
    }

    private void setPercent(final float percent) {
        // Values above 1 are ignored, so the spinner stops at its fully shown margin. The top
        // margin is percent * d - d: with d = 64px, percent 0 gives -64 (hidden above), 0.5 gives
        // -32 and 1 gives 0.
        if (percent <= 1 && spinner.getLayoutParams() instanceof MarginLayoutParams) {
            final MarginLayoutParams layoutParams = (MarginLayoutParams) spinner.getLayoutParams();
            final float dimension = getResources().getDimension(R.dimen.operation_list_row_pull_to_refresh);
            layoutParams.setMargins(0, (int) ((percent * dimension) - dimension), 0, 0);
            spinner.requestLayout();
        }
    }

    private void updateRefreshing(final boolean refreshing, final boolean notifyListener) {
        // Calls that repeat the current state do nothing, so one refresh can't trigger its
        // animation or listener twice.
        if (this.refreshing != refreshing) {
            // Stored for animateToRefreshPosition, which reads it to decide whether to call the
            // listener.
            this.notifyListener = notifyListener;
            ensureTarget();
            this.refreshing = refreshing;
            if (this.refreshing) {
                animateToRefreshPosition();
            } else {
                animateToStart();
            }
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private void ensureTarget() {
        if (target != null) {
            return;
        }
        if (getChildCount() > 0) {
            // The loop never stops early, so with several non-header children the last one becomes
            // the target and its paddings are the ones saved.
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (!child.equals(headView)) {
                    target = child;
                    originalPaddingBottom = target.getPaddingBottom();
                    originalPaddingLeft = target.getPaddingLeft();
                    originalPaddingRight = target.getPaddingRight();
                    originalPaddingTop = target.getPaddingTop();
                }
            }
        }
    }

    private void animateToStart() {
        startPercent = percent;
        fromOffsetTop = currentOffsetTop;
        // Duration scales with how far the pull went: percent 0.5 gives 150ms, and percent 0
        // returns instantly.
        final long duration = Math.abs((long) (300 * startPercent));
        // The same Animation object is reused for every return, so it must be reset before
        // restarting.
        toStartAnimation.reset();
        toStartAnimation.setDuration(duration);
        toStartAnimation.setInterpolator(interpolator);
        toStartAnimation.setAnimationListener(animationListener);
        headView.clearAnimation();
        spinner.clearAnimation();
        // One animation object drives both the header and the spinner.
        headView.startAnimation(toStartAnimation);
        spinner.startAnimation(toStartAnimation);
    }

    private void animateToRefreshPosition() {
        fromOffsetTop = currentOffsetTop;
        startPercent = percent;
        // Refresh moves take up to twice as long: percent 0.5 gives 300ms.
        final long duration = Math.abs((long) (600 * startPercent));
        toRefreshAnimation.setDuration(duration);
        toRefreshAnimation.reset();
        toRefreshAnimation.setInterpolator(interpolator);
        if (!emptyViewEnabled) {
            headView.clearAnimation();
            headView.startAnimation(toRefreshAnimation);
        }
        spinner.clearAnimation();
        spinner.startAnimation(toRefreshAnimation);

        if (refreshing) {
            // Only user releases pass notifyListener true, so setRefreshing(true) from code shows
            // the spinner without calling onRefresh.
            if (notifyListener && refreshListener != null) {
                refreshListener.onRefresh();
            }
        } else {
            animateToStart();
        }
        currentOffsetTop = target.getTop();
        target.setPadding(originalPaddingLeft, originalPaddingTop, originalPaddingRight, originalPaddingBottom);
    }

    private void moveToStart(final float interpolatedTime) {
        // targetTop shrinks linearly from fromOffsetTop to 0, for example 200 at interpolatedTime
        // 0.25 gives 150, and is applied as a delta from the current top.
        final int targetTop = fromOffsetTop - (int) (fromOffsetTop * interpolatedTime);
        final int targetOffsetTop = targetTop - target.getTop();
        percent = startPercent * (1 - interpolatedTime);

        // Bottom padding grows by as much as the target is still shifted and is back to the
        // original once targetTop reaches 0.
        target.setPadding(originalPaddingLeft, originalPaddingTop, originalPaddingRight, originalPaddingBottom + targetTop);
        setTargetOffsetTop(targetOffsetTop);
        setPercent(percent);
    }

    private void setTargetOffsetTop(final int offset) {
        target.offsetTopAndBottom(offset);
        // The offset is relative, so the resulting absolute top is read back instead of summed.
        currentOffsetTop = target.getTop();
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public int getTotalDragDistance() {
        return totalDragDistance;
    }

    public final void setRefreshing(final boolean refreshing) {
        // Changes made here never notify the listener.
        if (this.refreshing != refreshing) {
            updateRefreshing(refreshing, false);
        }
    }

    public void setTotalDragDistance(final int totalDragDistance) {
        this.totalDragDistance = totalDragDistance;
    }

    public void setDragRate(final float dragRate) {
        this.dragRate = dragRate;
    }

    public void setEnableEmptyView(final boolean emptyViewEnable) {
        this.emptyViewEnabled = emptyViewEnable;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public void setCanChildScrollUpCallback(final CanChildScrollUpCallback callback) {
        canChildScrollUpCallback = callback;
    }

    public boolean canChildScrollUp() {
        // With no callback the content never counts as scrollable, so any downward drag may start
        // a pull.
        return canChildScrollUpCallback != null && canChildScrollUpCallback.canChildScrollUp();
    }

    @KeepName
    public interface CanChildScrollUpCallback {
        boolean canChildScrollUp();
    }
}
