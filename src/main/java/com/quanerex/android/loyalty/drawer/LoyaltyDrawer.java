package com.quanerex.android.loyalty.drawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.loyalty.datamanager.LoyaltyDataManager;
import com.quanerex.android.loyalty.datamanager.dto.LoyaltyBasicInfo;
import com.quanerex.android.loyalty.drawer.dto.LoyaltyInfo;
import com.quanerex.android.loyalty.drawer.managers.DrawerManager;
import com.quanerex.android.loyalty.drawer.profilepicture.ProfilePictureRoundTransformation;
import com.quanerex.android.loyalty.drawer.profilepicture.RingProgressBar;
import com.squareup.picasso.Picasso;

/**
 * Loyalty drawer class
 * <p/>
 * This class is an implementation of every loyalty view that needs to be displayed on the drawer.
 */
@Keep
public class LoyaltyDrawer implements LoyaltyDrawerHandler {


    /**
     * variables
     */
    private static final String NOT_LOADED_PROGRESS_CIRCLE_BAR_COLOR = "#4cffffff";
    /**
     * Also the ring color. setViews tints the placeholder with it until a real picture loads.
     */
    private static final String PROFILE_PICTURE_COLOR = "#FFFFFF";
    private static final float PROGRESS_CIRCLE_STROKE = 8;
    private static final float NO_PROGRESS = 0;
    /**
     * Set as the ring's max before any progress, so progress is on a 0 to 1 scale; for example,
     * 0.25 is a quarter.
     */
    private static final int MAX_PROGRESS_CIRCLE_VALUE = 1;
    private final Context context;
    private LoyaltyInfo loyaltyInfo;
    private TextView titleWithLoyaltyInfo;
    private TextView subtitleWithLoyaltyInfo;
    private TextView titleWithoutLoyaltyInfo;
    private LinearLayout viewWithLoyaltyInfo;
    private LinearLayout viewWithoutLoyaltyInfo;
    private RingProgressBar ringProgressBar;
    private RelativeLayout clickableView;
    private ImageView profilePic;

    /**
     * Loyalty drawer
     *
     * @param context     current context
     * @param view        drawer view to be attached
     * @param loyaltyInfo loyalty info to be displayed, or null to use the stored one
     */
    public LoyaltyDrawer(Context context, @NonNull ViewGroup view, @Nullable LoyaltyInfo loyaltyInfo) {
        // Must run before setViews, whose lookups need the inflated row.
        this.attachToView(context, view);
        // Must be an Activity, because setLoyaltyInfo casts it to reach the UI thread.
        this.context = context;
        setViews(view);
        LoyaltyDataManager.getLoyaltyDrawerBus().a(this);
        // With no info given, the stored info is shown at once and fresh info is requested.
        // Otherwise the given info is shown and then checked for updates.
        if (loyaltyInfo == null) {
            setLoyaltyInfo(DrawerManager.getInstance().getStoragedInfo(context));
            DrawerManager.getInstance().obtainInfo(context, this);
        } else {
            setLoyaltyInfo(loyaltyInfo);
            DrawerManager.getInstance().checkUpdateInfo(context, this, loyaltyInfo);
        }
    }


    /**
     * Set the views we want to manage
     *
     * @param view root view
     */
    private void setViews(ViewGroup view) {
        this.titleWithLoyaltyInfo = (TextView) view.findViewById(Resources2.Id.loyalty_drawer_title);
        this.subtitleWithLoyaltyInfo = (TextView) view.findViewById(Resources2.Id.loyalty_drawer_subtitle);
        titleWithoutLoyaltyInfo = (TextView) view.findViewById(Resources2.Id.loyalty_drawer_without_loyalty_info_title);
        this.viewWithLoyaltyInfo = (LinearLayout) view.findViewById(Resources2.Id.loyalty_drawer_with_loyalty_info);
        this.viewWithoutLoyaltyInfo = (LinearLayout) view.findViewById(Resources2.Id.loyalty_drawer_without_loyalty_info);
        this.ringProgressBar = (RingProgressBar) view.findViewById(Resources2.Id.loyalty_drawer_indicator_loyalty);
        this.clickableView = (RelativeLayout) view.findViewById(Resources2.Id.loyalty_drawer_clickable_view);
        this.profilePic = (ImageView) view.findViewById(Resources2.Id.loyalty_drawer_navigation_header_profile_picture);
        // The tint stays on the placeholder until updateProfilePicture or getProfilePictureView
        // clears it.
        profilePic.setColorFilter(Color.parseColor(PROFILE_PICTURE_COLOR), PorterDuff.Mode.SRC_IN);
    }

    /**
     * set profile picture onclick listener
     *
     * @param onClickListener listener
     */
    public void setProfilePictureOnClickListener(View.OnClickListener onClickListener) {
        profilePic.setOnClickListener(onClickListener);
    }


    /**
     * Attach the drawer view to an existing view, basically this means that we're inflating the layout resource.
     *
     * @param view root view
     */
    private void attachToView(Context context, ViewGroup view) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        view.addView(layoutInflater.inflate(Resources2.Layout2.loy_drawer_row, view, false));
    }

    /**
     * Set the view we want to show
     *
     * @param loyaltyInfo Loyalty info to be displayed
     */
    private void setViewToShow(@Nullable LoyaltyInfo loyaltyInfo) {
        // INVISIBLE, not GONE, so the hidden layout keeps its space.
        if (loyaltyInfo == null || loyaltyInfo.getDrawerData() == null) {
            viewWithLoyaltyInfo.setVisibility(View.INVISIBLE);
            viewWithoutLoyaltyInfo.setVisibility(View.VISIBLE);
        } else {
            viewWithLoyaltyInfo.setVisibility(View.VISIBLE);
            viewWithoutLoyaltyInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Receives the changes on the basic info posted to the drawer bus
     *
     * @param basicInfo
     */
    public void onEventMainThread(LoyaltyBasicInfo basicInfo) {
        // Updates the current info in place, then redraws through setLoyaltyInfo, which also saves
        // it.
        loyaltyInfo.updateBasicInfo(basicInfo);
        setLoyaltyInfo(loyaltyInfo);
    }


    /**
     * Sets the title for the view with loyalty info.
     *
     * @param loyaltyInfo
     */
    private void setTitle(@Nullable LoyaltyInfo loyaltyInfo) {
        if (loyaltyInfo == null || loyaltyInfo.getDrawerData() == null) {
            titleWithoutLoyaltyInfo.setText(getUserDefaultTitle());
            return;
        }
        // The title is a format string that the user name fills; for example, "Hi %s" becomes "Hi
        // " followed by the name. Unused arguments are ignored.
        titleWithLoyaltyInfo.setText(String.format(loyaltyInfo.getDrawerData().getTitle(), AuthSession.getUserName()));
    }

    /**
     * Sets the subtitle for the view with loyalty info.
     *
     * @param loyaltyInfo
     */
    private void setSubtitle(@Nullable LoyaltyInfo loyaltyInfo) {
        if (loyaltyInfo != null && loyaltyInfo.getDrawerData() != null) {
            if (loyaltyInfo.hasSubtitleValue()) {
                subtitleWithLoyaltyInfo.setText(String.format(loyaltyInfo.getDrawerData().getSubtitle(), loyaltyInfo.getSubtitleValue()));
            } else {
                // Without a subtitle value the subtitle is shown as given, unformatted.
                subtitleWithLoyaltyInfo.setText(loyaltyInfo.getDrawerData().getSubtitle());
            }
        }
    }

    /**
     * Sets the progress circle.
     *
     * @param loyaltyInfo
     */
    private void setProgressCircle(@Nullable LoyaltyInfo loyaltyInfo) {
        // Styling is reapplied on every call, before the null check, so the empty state looks the
        // same.
        ringProgressBar.setMax(MAX_PROGRESS_CIRCLE_VALUE);
        ringProgressBar.setBackgroundColor(Color.parseColor(NOT_LOADED_PROGRESS_CIRCLE_BAR_COLOR));
        ringProgressBar.setStrokeWidth(PROGRESS_CIRCLE_STROKE);
        ringProgressBar.setColor(Color.parseColor(PROFILE_PICTURE_COLOR));
        if (loyaltyInfo == null || loyaltyInfo.getDrawerData() == null) {
            ringProgressBar.setVisibility(View.VISIBLE);
            ringProgressBar.setProgress(NO_PROGRESS);
            return;
        }
        // A null percentage leaves the previous progress in place.
        if (loyaltyInfo.getPercentage() != null) {
            ringProgressBar.setProgressWithAnimation(loyaltyInfo.getPercentage());
        }
        ringProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the loyalty info to the drawer, if this info is null the view without loyalty info is going to be shown
     * and the indicator for loyalty levels is going to be set to zero
     *
     * @param loyaltyInfo
     */
    @Override
    public void setLoyaltyInfo(@Nullable LoyaltyInfo loyaltyInfo) {
        // The field is set at once; views change on the UI thread. runOnUiThread runs the block
        // immediately when already on that thread.
        this.loyaltyInfo = loyaltyInfo;
        ((Activity) this.context).runOnUiThread(() -> {
            setViewToShow(loyaltyInfo);
            setTitle(loyaltyInfo);
            setSubtitle(loyaltyInfo);
            setDrawerListener(loyaltyInfo);
            setProgressCircle(loyaltyInfo);
            // A null info keeps the current picture.
            if (loyaltyInfo != null) {
                updateProfilePicture(loyaltyInfo.getProfilePictureUrl());
            }
            // Saved after the views are updated, even when null.
            DrawerManager.getInstance().saveDrawerInfoToStorage(context, loyaltyInfo);
        });
    }

    /**
     * Sets the click listener of the clickable view
     *
     * @param loyaltyInfo
     */
    private void setDrawerListener(@Nullable LoyaltyInfo loyaltyInfo) {
        // Without a deeplink no listener is set.
        if (loyaltyInfo == null || loyaltyInfo.getDrawerData() == null || TextUtils.isEmpty(loyaltyInfo.getDrawerData().getDeeplink())) {
            return;
        }
        clickableView.setOnClickListener(v -> {
            // The deeplink is read on click, from the info captured when the listener was set.
            Uri uri = Uri.parse(loyaltyInfo.getDrawerData().getDeeplink());
            DeepLinkIntent deepLinkIntent = new DeepLinkIntent(context, uri);
            context.startActivity(deepLinkIntent);
        });
    }

    /**
     * Get the title for the view without loyalty info
     *
     * return user title
     */
    private String getUserDefaultTitle() {
        if (AuthSession.isLoggedIn()) {
            return context.getResources().getString(Resources2.StringRes.loyalty_drawer_hello_message, AuthSession.getUserName());
        }
        // Logged-out users get an empty title.
        return "";
    }

    public void updateProfilePicture(@Nullable String pictureUrl) {
        // A null or empty URL keeps the tinted placeholder.
        if (TextUtils.isEmpty(pictureUrl)) {
            return;
        }
        profilePic.clearColorFilter();
        // A new Picasso instance with an OkHttp3 downloader is built on every call.
        Picasso.Builder builder = new Picasso.Builder(context);
        builder.downloader(new OkHttp3Downloader(context));
        builder.build().load(pictureUrl).a(Resources2.Drawable2.profile_drawer_photo_placeholder)
                .a(new ProfilePictureRoundTransformation().build()).into(profilePic);
        // The URL is saved once the load is started, not when it finishes.
        DrawerManager.getInstance().savePictureInStorage(context,pictureUrl);
    }

    public ImageView getProfilePictureView() {
        profilePic.clearColorFilter();
        return profilePic;
    }

    public Drawable getProfilePictureViewHolder(){
        return ContextCompat.getDrawable(context,Resources2.Drawable2.profile_drawer_photo_placeholder);
    }

    /**
     * Pairs with the drawer bus call made in the constructor. Call it when the drawer is
     * discarded.
     */
    public void delete() {
        LoyaltyDataManager.getLoyaltyDrawerBus().d(this);
    }
}
