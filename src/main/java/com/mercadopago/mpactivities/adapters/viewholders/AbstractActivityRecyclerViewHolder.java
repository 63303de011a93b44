/*
 * Binds one Activity into a list row: subclasses supply the row's picture and four text views, and
 * this class fills them in a fixed order. bindObjectValue loads the avatar first, then lets the
 * subclass hooks set the four texts, then sizes the right-hand column from the text they produced.
 * After that it wires the row click, notifies the show listener for local activities and, in debug
 * builds, tints local rows. Image loading takes one of two paths. Counterpart activities go
 * through ContactAvatar, and the rest go through ImageRequestBuilder, with a drawable placeholder
 * resolved by name.
 */
package com.mercadopago.mpactivities.adapters.viewholders;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.android.multiplayer.contacts.utils.ContactAvatar;
import com.mercadopago.design.images.loading.ImageLoader.ImageRequestBuilder;
import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.dto.Activity;
import com.mercadopago.mpactivities.util.MathUtils;
import com.mercadopago.sdk.DeviceUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.squareup.picasso.Picasso;

import okhttp3.HttpUrl;
import timber.log.Timber;

public abstract class AbstractActivityRecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Query parameter name added to image URLs that match the prefix checked in the three-argument
     * loadImage; its value is the session access token.
     */
    private static final String ACCESS_TOKEN = "access_token";
    /**
     * Fraction of screen width used as the minimum column width. For example, on a 1080 px wide
     * screen this gives ceil(216.0) = 216 px.
     */
    private final static float MIN_COLUMN_PERCENT_WIDTH = 0.2f;
    /**
     * Extra pixels added to the measured text width, so the right column is slightly wider than
     * its widest text.
     */
    private final static int MIN_SAFE_WIDTH = 5;
    final OnClickListener onClickListener;
    private final View rootView;
    private final ImageView mUserPicture;
    private final TextView mLeftTitleText;
    private final TextView mRightTitleText;
    private final TextView mLeftDescriptionText;
    private final TextView mRightDescriptionText;
    private final OnShowListener onShowListener;

    /**
     * The abstract view getters run here, inside this constructor, before any subclass field
     * initializers run, so subclass overrides must find views only from the passed view and not
     * from their own fields.
     */
    public AbstractActivityRecyclerViewHolder(View view, OnClickListener onClickListener, OnShowListener onShowListener) {
        super(view);
        mUserPicture = getUserPicture(view);
        mLeftTitleText = getLeftTitle(view);
        mRightTitleText = getRightTitle(view);
        mLeftDescriptionText = getLeftDescription(view);
        mRightDescriptionText = getRightDescription(view);
        rootView = view;
        this.onClickListener = onClickListener;
        this.onShowListener = onShowListener;
    }

    public abstract ImageView getUserPicture(View view);

    public abstract TextView getLeftTitle(View view);

    public abstract TextView getRightTitle(View view);

    public abstract TextView getLeftDescription(View view);

    public abstract TextView getRightDescription(View view);

    public abstract RelativeLayout getRowContent(View view);

    public abstract void onBindLeftTitleText(TextView leftTitle, Activity activity);

    public abstract void onBindRightTitleText(TextView rightTitle, Activity activity);

    public abstract void onBindLeftDescriptionText(TextView leftDescription, Activity activity);

    public abstract void onBindRightDescriptionText(TextView rightDescription, Activity activity);

    /**
     * A null activity returns at once, so the row keeps whatever image, texts and click listener
     * an earlier bind gave it.
     */
    public void bindObjectValue(final Activity activity) {
        if (activity != null) {
            loadImage(activity, mUserPicture);
            onBindLeftTitleText(mLeftTitleText, activity);
            onBindLeftDescriptionText(mLeftDescriptionText, activity);
            onBindRightTitleText(mRightTitleText, activity);
            onBindRightDescriptionText(mRightDescriptionText, activity);
            // Must run after the right-side hooks, because the column width is measured from the
            // text they just set.
            forceSameMaxWidthFor(mRightTitleText, mRightDescriptionText);
        } else {
            return;
        }


        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v, activity);
                }
            }
        });

        if (activity.localActivity) {
            onShowListener.onShow(activity);
        }

        // Both colours are set in debug builds because views are reused: a row first bound as
        // local would stay green if it were not reset to transparent.
        if (DeviceUtils.isDebugBuild()) {
            if (activity.localActivity) {
                rootView.setBackgroundColor(rootView.getResources().getColor(R.color.green_light));
            } else {
                rootView.setBackgroundColor(rootView.getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * Reads the unread flag of the raw payload, so raw must be non-null.
     */
    public boolean hasNotifications(Activity activity) {
        return activity.raw.unread;
    }

    /**
     * Called with the right title as leftView and the right description as rightView. The title
     * gets a minimum width, and the description gets a fixed width equal to the widest of the two
     * texts and the minimum, plus MIN_SAFE_WIDTH. Example: minWidth 216 and text widths 150 and
     * 240 give a max of 240, so the width is 245. The right view's layout params must be
     * LinearLayout.LayoutParams, or the cast throws.
     */
    private void forceSameMaxWidthFor(TextView leftView, TextView rightView) {
        int minWidth = (int) Math.ceil(DimensionUtils.percentOfScreenWidth(MIN_COLUMN_PERCENT_WIDTH, rootView.getContext()));

        int leftTextWidth = getTextWidth(leftView);
        int rightTextWidth = getTextWidth(rightView);

        int maxTextWidth = (int) Math.ceil(MathUtils.findMax(leftTextWidth, rightTextWidth, minWidth));
        int widthForRightPartView = maxTextWidth + MIN_SAFE_WIDTH;

        leftView.setMinimumWidth(minWidth);

        LinearLayout.LayoutParams lpRightPartView = (LinearLayout.LayoutParams) rightView.getLayoutParams();
        lpRightPartView.width = widthForRightPartView;
        rightView.setLayoutParams(lpRightPartView);
    }

    /**
     * Measures the glyph bounds of the current text with the view's paint, over the whole text
     * length. Null text gives 0.
     */
    private int getTextWidth(TextView textView) {
        Rect textBounds = new Rect();
        int textWidth = 0;

        if (textView.getText() != null) {
            textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.length(), textBounds);
            textWidth = textBounds.width();
        }

        return textWidth;
    }

    /**
     * The placeholder drawable id stays 0 when the placeholder name is empty, when getIdentifier
     * finds no such drawable, or when the lookup throws. The finally block turns any 0 into
     * ic_user_picture, so both paths below always get a real resource.
     */
    private void loadImage(Activity activity, ImageView userPicture) {
        int defaultImageGenericResourceId = 0;
        try {
            if (StringUtils.isNotEmpty(activity.formatted.placeholderImage)) {
                defaultImageGenericResourceId = rootView.getContext().getResources().getIdentifier(activity.formatted.placeholderImage, "drawable", rootView.getContext().getPackageName());
            }
        } catch (Throwable throwable) {
            Timber.e(throwable, "Error on ActivityLoadImage");
        } finally {
            // fall back to the generic user picture when the placeholder resource is missing
            if (defaultImageGenericResourceId == 0) {
                Timber.e(activity.formatted.placeholderImage, "Error on ActivityLoadImage(resource not found)");
                defaultImageGenericResourceId = R.drawable.ic_user_picture;
            }
        }
        // Cancels any Picasso request still pending on this reused ImageView, so a slow load from
        // an earlier bind cannot overwrite this row's picture.
        cancelRequest(userPicture);
        if (activity.raw != null && activity.raw.useCounterpart) {
            ContactAvatar.Builder builder = ContactAvatar
                    .with(rootView.getContext())
                    .withPlaceholder(defaultImageGenericResourceId);
            // With a contact, its MP id is parsed as a long unless it is "0", in which case the
            // contact id is used. For example, mpId "0" and id "42" give 42. Without a contact,
            // the counterpart's userId is used, or 0 when that is null.
            long userId = activity.contact != null ?
                    Long.valueOf(activity.contact.getMpId().equals("0") ? activity.contact.getId() : activity.contact.getMpId()) :
                    activity.raw.counterpart.userId != null ? activity.raw.counterpart.userId : 0;
            // Only positive ids are passed on, so 0 leaves the builder without a user id.
            if (userId > 0) {
                builder.withUserId(userId);
            }
            builder.withBorder(activity.raw.borderImage);
            builder.withDefaultName(activity.contact != null ?
                    activity.contact.getFullName() :
                    activity.raw.counterpart.getFullName())
                    .load(userPicture);
        } else {
            // A non-empty image URL goes through the network overload. Otherwise the resolved
            // placeholder resource itself is shown.
            if (StringUtils.isNotEmpty(activity.formatted.image)) {
                loadImage(activity, userPicture, defaultImageGenericResourceId);
            } else {
                new ImageRequestBuilder(rootView.getContext())
                        .withResource(defaultImageGenericResourceId)
                        .build()
                        .into(userPicture);
            }
        }
    }

    /**
     * HttpUrl.parse returns null for an unparsable string, and then no URL is set, so the request
     * is built with only the placeholder and the styling.
     */
    private void loadImage(final Activity activity, final ImageView imageView, final int placeholder) {
        HttpUrl httpUrl = HttpUrl.parse(activity.formatted.image);
        final Context context = rootView.getContext();
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        if (httpUrl != null) {
            // Only URLs starting with this prefix get the session access token appended as a query
            // parameter.
            if (httpUrl.url().toString().startsWith("https://api.shop.example/mobile")) {
                httpUrl = httpUrl.newBuilder().addQueryParameter(ACCESS_TOKEN, AuthSession.getAccessToken()).build();
            }
            imageRequestBuilder.withUrl(httpUrl.toString());
        }
        imageRequestBuilder
                .withPlaceholder(ContextCompat.getDrawable(context, placeholder))
                .circular()
                .withSize(R.dimen.row_size_image)
                .centerCrop();
        // Bordered images get a 3-unit light medium grey ring around the circular crop.
        if (activity.raw.borderImage) {
            imageRequestBuilder.withBorderWidth(3f)
                    .withBorderColor(ContextCompat.getColor(context, R.color.design_mp_light_medium_grey));
        }
        imageRequestBuilder.build().into(imageView);
    }

    private void cancelRequest(ImageView userPicture) {
        Picasso.with(rootView.getContext())
                .cancelRequest(userPicture);
    }

    /**
     * Receives the clicked row view together with the Activity bound at click time.
     */
    public interface OnClickListener {
        void onClick(View view, Activity activity);
    }

    public interface OnShowListener {
        void onShow(Activity activity);
    }
}
