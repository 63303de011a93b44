/*
 * Adds swipe-left and swipe-right handling to a RecyclerView, attaching an ItemTouchHelper to it
 * in the constructor. While a row is swiped, m disables the host fragment's container and draws a
 * text hint on the side the row uncovers. It enables the container again once the gesture is no
 * longer active. q marks the swiped notification as not dirty and publishes a
 * NotificationCenterSwipeRequest, carrying the notification and its adapter position, on
 * "notification_center_topic". host must be set before the first swipe, because m reads it
 * directly.
 */
package com.quanerex.notificationcenter.mvp.view.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;
import com.quanerex.notificationcenter.NotificationCenterColors;
import com.quanerex.notificationcenter.NotificationCenterStrings;
import com.quanerex.notificationcenter.events.NotificationCenterSwipeRequest;
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragmentHolder;
import com.quanerex.notificationcenter.mvp.view.viewholders.NotifAbstractViewHolder;

public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    public final String swipeText;
    public final TextPaint textPaint;
    public final Rect textBounds;
    public final int textWidth;
    public NotifCenterFragmentHolder host;

    public SwipeToDeleteCallback(final RecyclerView recyclerView) {
        // The callback gets no drag directions and both horizontal swipe directions.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);

        textBounds = new Rect();
        // The paint uses anti-aliasing, the row text color, the size from getPixelSize and the
        // regular typeface.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(recyclerView.getContext()
            .getResources().getColor(NotificationCenterColors.notifcenter_row_text));
        textPaint
            .setTextSize(com.quanerex.android.ui.legacy.utils.DimensionUtils.getPixelSize(
                recyclerView.getContext()));
        recyclerView.getContext();
        TypefaceHelper.Companion.setTypeface(textPaint, Font.REGULAR);

        // textWidth holds the same getPixelSize value as the text size, and m uses it as the
        // hint's horizontal margin.
        textWidth = com.quanerex.android.ui.legacy.utils.DimensionUtils.getPixelSize(
            recyclerView.getContext());
        swipeText =
            recyclerView.getContext().getResources()
                .getString(NotificationCenterStrings.notifcenter_swipe_text);

        // Constructing the callback is enough to turn on swipe handling for the given view.
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    @Override
    public final boolean o(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
        final RecyclerView.ViewHolder target) {
        // Returns true for every pair of holders.
        return true;
    }

    @Override
    public final void m(final Canvas c,
        final RecyclerView recyclerView,
        final RecyclerView.ViewHolder viewHolder,
        final float dX,
        final float dY,
        final int actionState,
        final boolean isCurrentlyActive) {
        // The hint is drawn only while the action state is a swipe.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            host.fragment.recyclerViewContainer.setEnabled(false);

            final View itemView = viewHolder.itemView;
            float posX;

            final TextPaint paint = textPaint;

            String text = swipeText;
            // Bounds are measured every frame into the shared textBounds, and their height is used
            // to centre the text vertically.
            paint.getTextBounds(text, 0, text.length(), textBounds);

            final int margin = textWidth;

            // A positive dX puts the hint a margin in from the left edge. Otherwise it ends a
            // margin before the right edge: a right of 1080, a margin of 32 and a text width of
            // 200 give 848.
            if (dX > 0) { //right swipe
                posX = itemView.getLeft() + margin;
            } else {
                posX = itemView.getRight() - margin - paint.measureText(text);
            }

            // Both halves use integer division before the sum becomes a float. A top of 300, a
            // height of 120 and a text height of 30 give a baseline at 375.
            final float posY = itemView.getTop() + itemView.getHeight() / 2 + textBounds.height() / 2;

            c.drawText(text, posX, posY, paint);
        }

        // The container is enabled again whenever the gesture is inactive, whatever the action
        // state.
        if (!isCurrentlyActive) {
            host.fragment.recyclerViewContainer.setEnabled(true);
        }

        // The hint is drawn first, and then the unchanged arguments are passed to super.m.
        super.m(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Publishes a swipe request for the swiped notification on the notification center topic.
     */
    @Override
    public final void q(final RecyclerView.ViewHolder viewHolder, final int direction) {
        // The cast throws ClassCastException for any holder that is not a NotifAbstractViewHolder.
        final NotifAbstractViewHolder notifAbstractViewHolder = (NotifAbstractViewHolder) viewHolder;
        notifAbstractViewHolder.getNotifDto().setDirty(false);
        final Bundle extras = new Bundle();
        // The position is read at swipe time and stored in the request under this Bundle key.
        extras.putParcelable("notification_center_action_swipe_request",
            new NotificationCenterSwipeRequest(notifAbstractViewHolder.getNotifDto(),
                notifAbstractViewHolder.getAdapterPosition()));

        DataDispatcher.Companion.publish("notification_center_topic", extras);
    }

    @Override
    public final int r(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Returns 0 for ProgressViewHolder rows and d_3 for every other holder.
        return (viewHolder instanceof RecyclerViewNotifAdapter.ProgressViewHolder) ? 0 :
            d_3;
    }
}
