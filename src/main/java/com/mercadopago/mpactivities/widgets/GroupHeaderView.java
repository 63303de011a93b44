/*
 * Builds a group-detail header by inflating a layout once and keeping references to its labels,
 * sections, avatar, blurred backdrop and button row. bindObjectValue fills the labels from a
 * GroupDetail and shows or hides each optional section by whether its text is empty. It then loads
 * the avatar and backdrop through loadImage, and adds a share button through loadActions. The
 * inflated tree is kept in rootView and returned by getRootView. Its context supplies resources,
 * inflaters and the Activity used for sharing.
 */
package com.mercadopago.mpactivities.widgets;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.android.multiplayer.contacts.utils.ContactAvatar;
import com.mercadopago.design.image.loader.ImageLoader;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.dto.GroupDetail;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.utils.ShareUtils;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.tracking.Tracker;
import logging.core.AppLogger;

import java.util.List;

import okhttp3.HttpUrl;

public class GroupHeaderView extends LinearLayout {
    /**
     * Base address checked by isMobileApiUrl; only image URLs under it get the session access
     * token as a query parameter.
     */
    public static final String MOBILE_BASE_URL = "https://api.example/mobile";
    private static final String ACCESS_TOKEN = "access_token";
    private final View rootView;
    private final ImageView userImage;
    private final LinearLayout titleGroupLayout;
    private final TextView titleLabel;
    private final LinearLayout descriptionGroupLayout;
    private final TextView descriptionLabel;
    private final LinearLayout messageGroupLayout;
    private final TextView messageLabel;
    private final LinearLayout amountGroupLayout;
    private final TextView amountLabel;
    private final LinearLayout buttonsContainerLayout;
    private final ImageView blurImage;
    private final LinearLayout mMainLinearLayout;

    public GroupHeaderView(final Context context) {
        super(context);
        // Inflated with no parent, so the tree is not attached to this LinearLayout; it is
        // reachable only through getRootView.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_header_group, null, false);

        userImage = (ImageView) rootView.findViewById(R.id.user_image);
        titleGroupLayout = (LinearLayout) rootView.findViewById(R.id.title_group_layout);
        titleLabel = (TextView) rootView.findViewById(R.id.title_group);
        descriptionGroupLayout = (LinearLayout) rootView.findViewById(R.id.description_group_layout);
        descriptionLabel = (TextView) rootView.findViewById(R.id.description_group);
        messageGroupLayout = (LinearLayout) rootView.findViewById(R.id.message_group_layout);
        messageLabel = (TextView) rootView.findViewById(R.id.message_group);
        amountGroupLayout = (LinearLayout) rootView.findViewById(R.id.amount_group_layout);
        amountLabel = (TextView) rootView.findViewById(R.id.amount_group);
        buttonsContainerLayout = (LinearLayout) rootView.findViewById(R.id.buttons_container);
        blurImage = (ImageView) rootView.findViewById(R.id.blur_image);

        mMainLinearLayout = (LinearLayout) rootView.findViewById(R.id.main_linear_layout);
        this.rootView = rootView;
    }

    /**
     * Returns the inflated header tree rather than the root of the hierarchy this view sits in.
     */
    @Override
    public View getRootView() {
        return this.rootView;
    }

    /**
     * Fades only the main content layout, so siblings such as the blurred backdrop keep their
     * alpha.
     */
    public void setContainerAlpha(float containerAlpha) {
        mMainLinearLayout.setAlpha(containerAlpha);
    }

    public void bindObjectValue(final GroupDetail groupDetail) {
        // A null detail leaves whatever was bound before on screen.
        if (groupDetail == null) {
            return;
        }

        // The description section is made visible here and then set again below by its own
        // emptiness check, so only the title section is forced visible.
        titleGroupLayout.setVisibility(View.VISIBLE);
        descriptionGroupLayout.setVisibility(View.VISIBLE);

        titleLabel.setText(groupDetail.title);
        if (StringUtils.isNotEmpty(groupDetail.description)) {
            descriptionLabel.setText(groupDetail.description);
            descriptionGroupLayout.setVisibility(View.VISIBLE);
        } else {
            descriptionGroupLayout.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(groupDetail.message)) {
            messageLabel.setText(groupDetail.message);
            messageGroupLayout.setVisibility(View.VISIBLE);
        } else {
            messageGroupLayout.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(groupDetail.amount)) {
            amountLabel.setText(groupDetail.amount);
            amountGroupLayout.setVisibility(View.VISIBLE);
        } else {
            amountGroupLayout.setVisibility(View.GONE);
        }

        // Images and actions are loaded after the text sections, so a failure in them never stops
        // the labels from showing.
        loadImage(groupDetail, userImage, blurImage);
        loadActions(groupDetail.actions);
    }

    private void loadActions(List<Action> actions) {
        // When the list is non-null but has no share action, the container keeps its previous
        // visibility and children.
        if (actions != null) {
            for (final Action action : actions) {
                // Only the social-share action id produces a button; every other action is
                // ignored.
                if ("share_in_social_networks_event".equals(action.id)) {
                    LayoutInflater inflater = ((LayoutInflater) rootView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                    Button button = (Button) inflater.inflate(R.layout.group_detail_button, null);
                    button.setText(action.label);
                    button.setLayoutParams(new LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            rootView.getContext().getResources().getDimensionPixelSize(R.dimen.chip_height)
                    ));
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Share parameters are read when the button is tapped, not when it is
                            // built. Each value is cast to String.
                            String link = (String) action.params.get("link");
                            String subject = (String) action.params.get("subject");
                            String message = (String) action.params.get("body");
                            Tracker.trackEvent("EVENT_SHARE", "FROM_GROUP_DETAIL");
                            // Body and link are joined with no separator, so body "Join us" and
                            // link "x.co/g" give "Join usx.co/g". The context is cast to Activity,
                            // so the header must be inflated from an Activity context.
                            ShareUtils.share((Activity) rootView.getContext(),subject, message + link, "", rootView.getContext().getString(R.string.share));
                        }
                    });

                    // Clearing before adding means only the button for the last matching action in
                    // the list stays in the container.
                    buttonsContainerLayout.removeAllViews();
                    buttonsContainerLayout.addView(button);
                    buttonsContainerLayout.setVisibility(VISIBLE);
                }
            }
        } else {
            buttonsContainerLayout.setVisibility(View.GONE);
        }
    }

    private static boolean isMobileApiUrl(final HttpUrl url) {
        // The base is parsed on every call. If it fails to parse, no URL matches.
        HttpUrl base = HttpUrl.parse(MOBILE_BASE_URL);
        return base != null
                && base.scheme().equals(url.scheme())
                && base.host().equalsIgnoreCase(url.host())
                && base.port() == url.port()
                && url.encodedPath().startsWith(base.encodedPath());
    }

    private void loadImage(final GroupDetail groupDetail, final ImageView imageView, final ImageView blurImage) {
        // Zero means no resource. getIdentifier also returns 0 for an unknown name, which the
        // fallback below handles the same way as a thrown error.
        int defaultImageId = 0;

        try {
            if (StringUtils.isNotEmpty(groupDetail.placeholderImage)) {
                defaultImageId = rootView.getContext().getResources().getIdentifier(groupDetail.placeholderImage, "drawable", rootView.getContext().getPackageName());
            }
        } catch (Throwable throwable) {
            AppLogger.d(throwable, "Error on GroupDetailLoadImage");
        } finally {
            // Fall back to the default avatar when the placeholder drawable can't be resolved
            if (defaultImageId == 0) {
                AppLogger.e("Error on GroupDetailLoadImage(resource not found)", groupDetail.placeholderImage);
                defaultImageId = R.drawable.user_gray;
            }
        }

        // With a user id, ContactAvatar loads both the circular avatar and the square blurred
        // backdrop by that id. The id is parsed as a long.
        if (StringUtils.isNotEmpty(groupDetail.userId)) {
            ContactAvatar.with(rootView.getContext())
                    .withPlaceholder(defaultImageId)
                    .withUserId(Long.parseLong(groupDetail.userId))
                    .withDefaultName(groupDetail.title)
                    .load(imageView);

            // The backdrop request turns off the placeholder and circle crop, so it shows only the
            // blurred user image.
            ContactAvatar.with(rootView.getContext())
                    .withUserId(Long.parseLong(groupDetail.userId))
                    .withDefaultName(groupDetail.title)
                    .blur()
                    .fade()
                    .usePlaceholder(false)
                    .asCircle(false)
                    .load(blurImage);
            blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        } else {
            ImageLoader.Builder avatarBuilder = new ImageLoader.Builder(rootView.getContext());
            HttpUrl userImageUrl = null;
            // A null or unparseable image string leaves imageUrl null. The avatar then shows only
            // the placeholder, and the backdrop gets a null URL.
            HttpUrl imageUrl = groupDetail.image == null ? null : HttpUrl.parse(groupDetail.image );
            if (imageUrl != null) {
                // The token is added only for URLs under MOBILE_BASE_URL. Other hosts get the URL
                // unchanged.
                if (isMobileApiUrl(imageUrl)) {
                    imageUrl = imageUrl.newBuilder().addQueryParameter(ACCESS_TOKEN, AuthSession.getAccessToken()).build();
                }
                userImageUrl = imageUrl;
                avatarBuilder.withUrl(userImageUrl.toString());
            }

            avatarBuilder
                    .withPlaceholder(ContextCompat.getDrawable(rootView.getContext(), defaultImageId))
                    .withSize(R.dimen.contacts_avatar_icon_default_width)
                    .centerCrop()
                    .asCircle()
                    .build()
                    .load(imageView);

            // The backdrop reuses the same URL as the avatar, including any added token, but has
            // no placeholder.
            new ImageLoader.Builder(rootView.getContext())
                    .withUrl(userImageUrl != null ? userImageUrl.toString() : null)
                    .withSize(R.dimen.contacts_avatar_icon_default_width)
                    .centerCrop()
                    .blur()
                    .fade()
                    .build()
                    .load(blurImage);

            blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
