/*
 * Static helpers that fill the content area of the row holders: they inflate and populate bullet
 * rows, set standard body text, and lay out a notification picture. The picture layout chooses
 * between a remotely loaded banner and a drawable looked up by name, with a placeholder when
 * neither is available. The private constructor makes the class a plain holder of static methods.
 */
package com.quanerex.notificationcenter.mvp.view.viewholders;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.notificationcenter.NotificationCenterDrawables;
import com.quanerex.notificationcenter.NotificationCenterLayouts;
import com.quanerex.notificationcenter.mvp.model.Bullet;
import com.quanerex.notificationcenter.mvp.model.NotifCenterLabel;
import com.quanerex.notificationcenter.mvp.model.NotifDto;
import com.quanerex.notificationcenter.mvp.model.Picture;
import com.quanerex.notificationcenter.mvp.model.picture.NotifPictureContentData;
import com.quanerex.notificationcenter.mvp.view.NotifCenterPictureView;
import com.quanerex.notificationcenter.utils.UrlUtils;

import java.util.List;

@Keep
public final class ViewBuilder {

    private ViewBuilder(){

    }

    /**
     * Appends count rows without clearing the layout first, so repeated calls add to the existing
     * rows.
     */
    public static void createBulletList(LinearLayout linearLayout, int count){
        for(int i = 0; i < count; i++){
            linearLayout.addView(LayoutInflater.from(linearLayout.getContext()).inflate(NotificationCenterLayouts.notifcenter_bullet_list_row,
                linearLayout,false));
        }
    }

    /**
     * Returns without changes unless the content data is picture data. An http URL loads into the
     * banner through CanvasManager and hides the resource view. Any other value is treated as a
     * drawable name, is shown in the resource view, and hides the banner. A null or empty picture
     * value shows the placeholder in the banner and leaves the resource view as it was.
     */
    public static void buildPictureLayout(final ImageView image,final ImageView resource,
        final NotifDto notifDto, final View.OnClickListener listener) {

        Class<NotifPictureContentData> modelClass = NotifPictureContentData.class;
        // isInstance is also false for null content data, so a missing content object returns
        // early as well.
        if (!modelClass.isInstance(notifDto.getContentData())) {
            return;
        }
        final NotifPictureContentData contentData =
            (NotifPictureContentData) notifDto.getContentData();
        final Picture picture = contentData.getPicture();
        Context context = image.getContext();
        if (picture != null && !TextUtils.isEmpty(picture.getValue())) {
            // Remote pictures are loaded into the banner, local drawables into the resource view.
            if (UrlUtils.isHttpUrl(picture.getValue())) {
                setPictureDeeplinkAction(image, notifDto, listener);
                image.setVisibility(View.VISIBLE);
                new CanvasManager().loadImage(image.getContext(), picture.getValue(), image);
                resource.setVisibility(View.GONE);
            }
            else {
                setPictureDeeplinkAction(resource, notifDto, listener);
                // getIdentifier returns 0 when no drawable with that name exists in the app
                // package, and in that case the placeholder is shown.
                final int pictureId = context.getResources().getIdentifier(picture.getValue(), "drawable",
                    context.getPackageName());
                if (pictureId == 0) {
                    setPlaceHolder(resource);
                } else {
                    resource.setVisibility(View.VISIBLE);
                    resource.setImageResource(pictureId);
                }
                image.setVisibility(View.GONE);
            }

        } else {
            setPlaceHolder(image);
        }
    }

    /**
     * Both ImageView arguments must really be NotifCenterPictureView instances, or the cast
     * throws. The method shows the empty-thumbnail drawable, drops any ripple foreground and
     * forces a redraw, but it does not touch the click listener or tag.
     */
    private static void setPlaceHolder(final ImageView image) {
        image.setVisibility(View.VISIBLE);
        image.setImageResource(NotificationCenterDrawables.notifcenter_thumbnail_empty);
        final NotifCenterPictureView notifCenterPictureView = (NotifCenterPictureView) image;
        if (notifCenterPictureView.foregroundRipple != null) {
            notifCenterPictureView.foregroundRipple = null;
        }
        notifCenterPictureView.invalidate();
    }

    /**
     * The caller has already checked that the picture is non-null. Without a deeplink, the tag and
     * listener are cleared so a recycled view cannot open an earlier item, and the ripple is
     * removed. With a deeplink, the tag carries the DTO that NotifPictureViewHolder.onClick reads.
     */
    private static void setPictureDeeplinkAction(final ImageView image, final NotifDto notifDto,
        final View.OnClickListener listener) {
        final NotifPictureContentData contentData =
            (NotifPictureContentData) notifDto.getContentData();
        if (TextUtils.isEmpty(contentData.getPicture().getDeeplink())) {
            image.setTag(null);
            image.setOnClickListener(null);
            final NotifCenterPictureView notifCenterPictureView = (NotifCenterPictureView) image;
            if (notifCenterPictureView.foregroundRipple != null) {
                notifCenterPictureView.foregroundRipple = null;
            }
            notifCenterPictureView.invalidate();

        } else {
            image.setTag(notifDto);
            image.setOnClickListener(listener);
            ((NotifCenterPictureView) image)
                .setForegroundResource(NotificationCenterDrawables.notifcenter_picture_view_ripple);
        }
    }

    /**
     * A null label changes nothing. An empty value only sets the line limit, so text from an
     * earlier bind stays in place.
     */
    public static void buildStandadLayout(final TextView text, final NotifCenterLabel textLabel) {

        if(textLabel == null){
            return;
        }

        if (TextUtils.isEmpty(textLabel.getValue())) {
            text.setMaxLines(textLabel.getLines());
        } else {
            text.setText(Html.fromHtml(textLabel.getValue()));
            text.setMaxLines(textLabel.getLines());
        }
    }

    /**
     * Row i must already exist from createBulletList, with an ImageView as child 0 and a TextView
     * as child 1. The icon is resolved by drawable name and hidden when it is null or unknown.
     * Empty text leaves the row's previous text, and null text limits the row to one line.
     */
    public static void updateBulletList(LinearLayout bulletsLayout, List<Bullet> bulletList){
        final Context context = bulletsLayout.getContext();
        int count = 0;
        for(final Bullet bullet : bulletList){
            RelativeLayout relativeLayout = (RelativeLayout) bulletsLayout.getChildAt(count);
            ImageView icon = (ImageView)relativeLayout.getChildAt(0);
            TextView textView = (TextView)relativeLayout.getChildAt(1);
            if( bullet.getIcon() != null &&
                context.getResources().getIdentifier(bullet.getIcon(),"drawable", context.getPackageName()) != 0){
                icon.setImageResource(context.getResources().getIdentifier(bullet.getIcon(),"drawable", context.getPackageName()));
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
            if(bullet.getText() != null && !TextUtils.isEmpty(bullet.getText().getValue())){
                textView.setText(Html.fromHtml(bullet.getText().getValue()));
            }
            if(bullet.getText() == null){
                textView.setMaxLines(1);
            } else{
                textView.setMaxLines(bullet.getText().getLines());
            }
            count++;
        }
    }
}
