/*
 * Adds a banner image and a local drawable view for picture notifications. When the content has no
 * picture, both views are hidden; otherwise ViewBuilder lays them out and takes this holder as the
 * picture click listener. onClick reads the DTO from the tag of the view that was tapped, which
 * ViewBuilder sets only when the picture has a deeplink. It then marks the item dirty, even for
 * final items, and publishes a picture-open event on "notification_center_topic".
 */
package com.quanerex.notificationcenter.mvp.view.viewholders;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;

import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.notificationcenter.NotificationCenterIds;
import com.quanerex.notificationcenter.events.NotificationCenterPictureOpen;
import com.quanerex.notificationcenter.mvp.model.NotifDto;
import com.quanerex.notificationcenter.mvp.model.picture.NotifPictureContentData;

@Keep
public class NotifPictureViewHolder extends NotifAbstractViewHolder implements View.OnClickListener {
    private static final double ASPECT_RATIO = 3.14;

    private final ImageView image;
    private final ImageView resource;

    public NotifPictureViewHolder(final View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(NotificationCenterIds.notifcenter_banner);
        resource =
            (ImageView) itemView.findViewById(NotificationCenterIds.notifcenter_resources);
    }

    @Override
    public void bindValues(final NotifDto item) {
        super.bindValues(item);
        // The cast requires picture content data and throws ClassCastException for any other
        // content type.
        final NotifPictureContentData contentData = (NotifPictureContentData) item.getContentData();
        if (contentData.getPicture() == null) {
            image.setVisibility(View.GONE);
            resource.setVisibility(View.GONE);
        } else {
            // Passing this holder as the listener sends picture taps to onClick below, separate
            // from the base row's tap listener.
            ViewBuilder.buildPictureLayout(image,resource,item,this);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag holds the NotifDto set by ViewBuilder.setPictureDeeplinkAction for the currently
        // bound item.
        final NotifDto item = (NotifDto) view.getTag();
        item.setDirty(true);

        Bundle bundle = new Bundle();
        NotificationCenterPictureOpen picture_open =
            new NotificationCenterPictureOpen(view.getContext(), item);
        bundle.putSerializable("notification_center_action_picture_open", picture_open);
        DataDispatcher.Companion.publish("notification_center_topic", bundle);
    }
}
