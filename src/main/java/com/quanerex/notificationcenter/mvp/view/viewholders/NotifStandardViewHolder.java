/*
 * Adds a body text view for standard notifications: the view is made visible once at construction,
 * and each bind writes the item's text label into it through ViewBuilder.
 */
package com.quanerex.notificationcenter.mvp.view.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.quanerex.notificationcenter.NotificationCenterIds;
import com.quanerex.notificationcenter.mvp.model.NotifDto;
import com.quanerex.notificationcenter.mvp.model.standard.NotifStandardContentData;

@Keep
public class NotifStandardViewHolder extends NotifAbstractViewHolder {
    private final TextView text;

    public NotifStandardViewHolder(final View itemView) {
        super(itemView);
        this.text = (TextView) itemView.findViewById(NotificationCenterIds.notifcenter_text);
        // No later code hides the text view, so it stays visible for every bound item.
        text.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindValues(final NotifDto item) {
        super.bindValues(item);

        NotifStandardContentData contentData =
            (NotifStandardContentData) item.getContentData();

        // ViewBuilder leaves the view untouched when the label is null, so the previous item's
        // text remains.
        ViewBuilder.buildStandadLayout(text, contentData.getText());
    }
}
