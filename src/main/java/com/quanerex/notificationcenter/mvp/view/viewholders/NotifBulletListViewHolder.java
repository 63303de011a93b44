/*
 * Adds a list of bullet rows under the base notification row. additionalActions takes the button
 * count from the first comma-separated value and the row count from the second: "1,4" gives one
 * button and four rows. bindValues fills those rows from the item's bullets, and the item's
 * content data must be a NotifBulletListContentData.
 */
package com.quanerex.notificationcenter.mvp.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import com.quanerex.notificationcenter.NotificationCenterIds;
import com.quanerex.notificationcenter.mvp.model.NotifDto;
import com.quanerex.notificationcenter.mvp.model.bulletlist.NotifBulletListContentData;

@Keep
public class NotifBulletListViewHolder extends NotifAbstractViewHolder {
    private final LinearLayout bulletsLayout;

    public NotifBulletListViewHolder(final View itemView) {
        super(itemView);
        bulletsLayout =
            (LinearLayout) itemView.findViewById(NotificationCenterIds.notifcenter_bullets_layout);
    }

    @Override
    public void additionalActions(String additionalAction) {
        super.additionalActions(additionalAction);

        // The string needs at least two values, because parts[1] is read; "2" alone throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = additionalAction.split(",");

        // The second comma-separated value is the number of bullet rows.
        ViewBuilder.createBulletList(bulletsLayout, Integer.parseInt(parts[1]));
    }

    @Override
    public void bindValues(final NotifDto item) {
        super.bindValues(item);

        final NotifBulletListContentData contentData = (NotifBulletListContentData) item.getContentData();

        // Each bullet is written into the pre-inflated row at the same index.
        ViewBuilder.updateBulletList(bulletsLayout, contentData.getBullets());
    }
}
