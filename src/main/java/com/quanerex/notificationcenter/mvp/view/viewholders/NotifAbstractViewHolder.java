/*
 * Binds one notification DTO into a RecyclerView row: the title, date detail, thumbnails, a fade
 * from grey to white for unwatched items, a "dirty" overlay and a row of action buttons.
 * additionalActions inflates the buttons once, using the first comma-separated value as the count.
 * Each bindValues then relabels and rewires those buttons by child index, so enough buttons must
 * exist before the first bind. Tapping the row or a button marks a non-final item dirty and
 * publishes a Serializable event in a Bundle on "notification_center_topic" through
 * DataDispatcher. Subclasses call super.bindValues before filling their own views.
 */
package com.quanerex.notificationcenter.mvp.view.viewholders;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;
import com.quanerex.notificationcenter.NotificationCenterIds;
import com.quanerex.notificationcenter.NotificationCenterLayouts;
import com.quanerex.notificationcenter.NotificationCenterPicturesComponent;
import com.quanerex.notificationcenter.events.NotificationCenterActionOpen;
import com.quanerex.notificationcenter.events.NotificationCenterTap;
import com.quanerex.notificationcenter.mvp.model.Action;
import com.quanerex.notificationcenter.mvp.model.NotifDto;

import java.util.StringTokenizer;

@Keep
public abstract class NotifAbstractViewHolder extends RecyclerView.ViewHolder {

    /**
     * Length in milliseconds of the background fade from #eeeeee to #ffffff for unwatched items.
     */
    private static final int DURATION = 1300;

    final View layoutView;
    private final LinearLayout dirtyContainer;
    private final TextView title;
    private final TextView date;
    private final NotificationCenterPicturesComponent thumbnails;
    private final LinearLayout buttonsLayout;
    /**
     * Both hold the most recently bound item and stay null until the first bindValues call.
     */
    private NotifDto notifDto;
    private String newsId;

    public NotifAbstractViewHolder(final View itemView) {
        super(itemView);
        layoutView = itemView;
        buttonsLayout =
            (LinearLayout) itemView.findViewById(NotificationCenterIds.notifcenter_buttons_layout);
        title = (TextView) itemView.findViewById(NotificationCenterIds.notifcenter_title);
        date = (TextView) itemView.findViewById(NotificationCenterIds.notifcenter_date);
        thumbnails = (NotificationCenterPicturesComponent) itemView
            .findViewById(NotificationCenterIds.notifcenter_image);
        dirtyContainer = (LinearLayout) itemView
            .findViewById(NotificationCenterIds.notifcenter_dirty_container);
    }

    /**
     * Appends the buttons without removing existing ones, so calling it twice doubles the row.
     * Only the first button gets the regular font. The buttons layout is made visible only when
     * number is above zero; with zero its visibility is left as it was.
     */
    private void createButtons(int number) {
        for (int i = 0; i < number; i++) {
            final TextView button = (TextView) LayoutInflater.from(buttonsLayout.getContext()).inflate(
                NotificationCenterLayouts.notifcenter_bullet_list_action, buttonsLayout, false);
            if (i == 0) {
                TypefaceHelper.setTypeface(button, Font.REGULAR);
            }
            buttonsLayout.setVisibility(View.VISIBLE);
            buttonsLayout.addView(button);
        }
    }

    /**
     * Pairs the i-th action with the i-th child, so getChildAt returns null and setText fails if
     * the item has more actions than createButtons inflated. Children beyond the action count keep
     * their previous label and listener.
     */
    private void updateButtons(final NotifDto item) {
        int index = 0;
        for (final Action action : item.getContentData().getActions()) {
            final TextView button = (TextView) buttonsLayout.getChildAt(index);
            button.setText(action.getLabel());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Final items never become dirty. Dirty items show the overlay on their next
                    // bind and stop taking row taps.
                    if (!item.isFinal()) {
                        item.setDirty(true);
                    }
                    Context context = buttonsLayout.getContext();
                    NotificationCenterActionOpen action_open =
                        new NotificationCenterActionOpen(context, item, action);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("notification_center_action_open_action", action_open);
                    DataDispatcher.Companion.publish("notification_center_topic", bundle);
                }
            });
            index++;
        }
    }

    public void bindValues(final NotifDto item) {
        this.notifDto = item;
        this.newsId = notifDto.getNewsgroupId();

        // The listener is replaced on every bind so that it captures the item now shown rather
        // than one from an earlier bind.
        layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!item.isFinal()) {
                    item.setDirty(true);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("notification_center_action_tap",
                    new NotificationCenterTap(layoutView.getContext(), item));
                DataDispatcher.Companion.publish("notification_center_topic", bundle);
            }
        });

        TypefaceHelper.setTypeface(title, Font.MEDIUM);

        // Uses the title's line count: for example, 1 keeps the text on one scrolling line, while
        // 3 wraps it to at most three lines ending in an ellipsis. A missing or empty title clears
        // the text and resets the view to a single line.
        if (notifDto.getContentData().getTitle() != null && !TextUtils
            .isEmpty(notifDto.getContentData().getTitle().getValue())) {
            int numberOfLines = notifDto.getContentData().getTitle().getLines();
            title.setHorizontallyScrolling(numberOfLines == 1);
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setMaxLines(numberOfLines);
            title.setText(Html.fromHtml(notifDto.getContentData().getTitle().getValue()));
        } else {
            title.setText(null);
            title.setHorizontallyScrolling(true);
            title.setMaxLines(1);
        }

        // Hides the date row when the detail is null or empty, so it takes no space.
        if (!TextUtils.isEmpty(notifDto.getContentData().getDateDetail())) {
            date.setVisibility(View.VISIBLE);
            date.setText(notifDto.getContentData().getDateDetail());
        } else {
            date.setVisibility(View.GONE);
        }

        thumbnails.setUrlImages(item.getContentData().getThumbnails());

        // Marking the item watched right after start means a later rebind, after scrolling back,
        // shows plain white without replaying the fade. The update listener also sets the flag on
        // every frame.
        if (!item.isWatched()) {
            layoutView.setBackgroundColor(Color.parseColor("#eeeeee"));
            ValueAnimator colorAnimation = new ValueAnimator();
            colorAnimation.setIntValues(Color.parseColor("#eeeeee"), Color.parseColor("#ffffff"));
            colorAnimation.setEvaluator(new ArgbEvaluator());
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    layoutView.setBackgroundColor((Integer) animator.getAnimatedValue());
                    item.setWatched(true);
                }
            });
            colorAnimation.setDuration(DURATION).start();
            item.setWatched(true);
        }

        // The overlay fades in from alpha 0 to 1 over 500 ms on every bind while the item is
        // dirty.
        if (notifDto.isDirty()) {
            dirtyContainer.setVisibility(View.VISIBLE);

            ObjectAnimator fadeAnim =
                ObjectAnimator.ofFloat(dirtyContainer, View.ALPHA, 0.0F, 1.0F);
            fadeAnim.setInterpolator(new DecelerateInterpolator());
            fadeAnim.setDuration(500);
            fadeAnim.start();
        } else {
            dirtyContainer.setVisibility(View.GONE);
        }
        // These calls must come after setOnClickListener, because setting a listener makes a view
        // clickable again. While dirty, neither the row nor the overlay accepts taps.
        dirtyContainer.setClickable(!item.isDirty());
        layoutView.setClickable(!item.isDirty());

        // Runs last, after the shared views are set, and relies on createButtons having been
        // called through additionalActions.
        updateButtons(item);
    }

    // The first comma-separated value is the number of action buttons to create.
    public void additionalActions(String additionalAction) {
        // Only the first token is read here. For "2,3" two buttons are created. An empty string
        // throws from nextToken, and a non-numeric token throws from parseInt.
        StringTokenizer st = new StringTokenizer(additionalAction, ",");
        int numberOfButtons = Integer.parseInt(st.nextToken());
        createButtons(numberOfButtons);
    }

    /**
     * Subclasses and callers can read the last bound item's newsgroup id and DTO here.
     */
    public String getNewsId(){
        return this.newsId;
    }

    public NotifDto getNotifDto(){
        return this.notifDto;
    }
}
