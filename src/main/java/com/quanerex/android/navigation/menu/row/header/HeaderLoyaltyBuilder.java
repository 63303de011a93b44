/*
 * Builds and binds the profile header row of the navigation drawer for a Flox brick: build
 * inflates the layout, and bind stores each child view in a field, registers ProfileManager, then
 * fills title, subtitle, photo, loyalty ring, click targets, background and an optional loyalty
 * pill. Most content comes from ProfileManager.getProfile(), which each helper reads again, while
 * HeaderLoyaltyData supplies the title, events and background color. The child views live in
 * instance fields that each bind overwrites, so one builder instance reflects only the last view
 * it bound. Click handling uses OnDeeplinkClickListener instances whose deeplinks come from the
 * profile's loyalty data or the brick's events.
 */
package com.quanerex.android.navigation.menu.row.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.data.dispatcher.Dispatcher;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.navigation.menu.R;
import com.quanerex.android.navigation.menu.RowActionUtils;
import com.quanerex.android.navigation.menu.listener.OnDeeplinkClickListener;
import com.quanerex.android.navigation.menu.utils.CanvasImageUtilsKt;
import com.quanerex.android.on.demand.resources.core.OnDemandResources;
import com.quanerex.android.on.demand.resources.core.builder.ImageResourceBuilder;
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener;

import okio.Source;

/**
 * Marked for removal; Flox calls build to create the view and bind to fill it with a brick's data.
 */
@Deprecated(forRemoval = true, since = "14.3.0")
public class HeaderLoyaltyBuilder implements BrickViewBuilder<View, HeaderLoyaltyData> {

    public static final String CIRCLE = "circle";
    /**
     * Keys passed to RowActionUtils to look up the row and avatar URLs and event ids inside the
     * brick's events.
     */
    private static final String LOYALTY_ROW = "loyalty_row";
    private static final String LOYALTY_AVATAR = "loyalty_avatar";
    /**
     * Name of the platform dimen resource looked up in the android package to read the status bar
     * height.
     */
    private static final String STATUS_BAT_NOTCH_CHECK = "status_bar_height";
    /**
     * Track event id given to the pill click listener.
     */
    private static final String DRAWER_PILL_TRACK_EVENT_ID = "loyalty_drawer_pill";
    /**
     * Topic published on both dispatchers when no profile is available yet.
     */
    private static final String REFRESH_CONFIG_TOPIC = "com.quanerex.config.refresh.suggestion";
    /**
     * Zero, used both as a margin value and as the background resource id that clears the text
     * container's background.
     */
    private static final int NO_MARGIN_PADDING = 0;
    private TextView titleView;
    private TextView subTitleView;
    private RelativeLayout subTitleContainer;
    private RingProgressBar ringProgressBar;
    private CanvasImageView pictureView;
    private Button actionView;
    private LinearLayout textContainer;
    private ImageView chevron;
    private OnDeeplinkClickListener rowClickListener;
    private OnDeeplinkClickListener pictureClickListener;
    private OnDeeplinkClickListener pillClickListener;
    private ImageView pillView;

    @Override
    @SuppressLint("InflateParams")
    public View build(final Flox flox) {
        // Inflates with a null parent, so root layout params are not resolved here; the lint
        // warning for this is suppressed.
        return LayoutInflater.from(flox.getSafeActivity()).inflate(R.layout.navigation_menu_profile_drawer_row, null);
    }

    @Override
    public void bind(final Flox flox, final View view, final FloxBrick<HeaderLoyaltyData> floxBrick) {
        //Find View
        titleView = view.findViewById(R.id.profile_drawer_title);
        subTitleView = view.findViewById(R.id.profile_drawer_subtitle);
        subTitleContainer = view.findViewById(R.id.profile_drawer_subtitle_container);
        ringProgressBar = view.findViewById(R.id.profile_drawer_indicator_loyalty);
        pictureView = view.findViewById(R.id.profile_drawer_navigation_header_profile_picture);
        actionView = view.findViewById(R.id.profile_drawer_action_btn);
        textContainer = view.findViewById(R.id.profile_drawer_text_container);
        chevron = view.findViewById(R.id.drawer_drawer_chevron);
        // Every field must be looked up before the helpers below run, since they work on these
        // fields rather than on the view.
        pillView = view.findViewById(R.id.profile_drawer_loyalty_pill);
        //Init register
        ProfileManager.register();
        // Data may be null; each use below is guarded, and bindTitle and bindDrawerPill handle
        // null themselves.
        final HeaderLoyaltyData data = floxBrick.getData();
        //BindLoyalty
        ringProgressBar.setMax(1);
        ringProgressBar.setProgress(0);
        ringProgressBar.setBackgroundColor(ContextCompat.getColor(view.getContext(),
            R.color.navigation_menu_profile_drawer_ring_background_color));
        ringProgressBar.setColor(ContextCompat.getColor(view.getContext(),
            R.color.navigation_menu_profile_drawer_ring_color));
        ringProgressBar.setStrokeWidth(view.getContext().getResources()
            .getDimension(R.dimen.navigation_menu_profile_drawer_ring_stroke));
        //Init RowActions
        rowClickListener = new OnDeeplinkClickListener(
            view.getContext());
        // Without data the row listener gets no events, and bindRowActions is skipped, so it is
        // never given a deeplink or attached.
        if (data != null) {
            rowClickListener.setEvents(data.getEvents());
        }
        pictureClickListener = new OnDeeplinkClickListener(
            view.getContext());
        // The avatar click keeps the drawer open and stays in the current navigation stack, while
        // the row listener keeps the listener's defaults.
        pictureClickListener.setCloseDrawerOnClick(false);
        pictureClickListener.setShouldBackToHome(false);
        pictureClickListener.setShouldCreateNewStack(false);
        if (data != null) {
            pictureClickListener.setEvents(data.getEvents());
        }
        final OnDeeplinkClickListener actionBtnListener = new OnDeeplinkClickListener(
            view.getContext());
        actionBtnListener.setShouldBackToHome(false);
        actionBtnListener.setShouldCreateNewStack(false);
        if (data != null) {
            actionBtnListener.setEvents(data.getEvents());
        }
        // Spacing and text styles are applied first, then text, photo and ring, then click
        // targets, background and pill.
        bindSpaces(view);
        bindTextStyles(view);
        bindTitle(view, data);
        bindSubtitle();
        bindPhoto();
        bindActionBtn();
        if (data != null) {
            bindRowActions(data);
        }
        if (data != null) {
            // The string must be a color Color.parseColor accepts, such as "#RRGGBB"; otherwise it
            // throws IllegalArgumentException and the pill is never bound.
            view.setBackgroundColor(Color.parseColor(data.getBackgroundColor()));
        }
        bindDrawerPill(view, data);
    }

    private void bindDrawerPill(View view, HeaderLoyaltyData data) {
        // When the profile lacks loyalty, a pill deeplink or a pill image id, nothing runs and the
        // pill keeps its current visibility.
        if (isDrawerPillDataValid()) {
            OnDemandResources.initialize(view.getContext());
            final UserProfileSetup response = ProfileManager.getProfile();
            final boolean showPill = response.getLoyalty().getShowPill();
            final String iconId = response.getLoyalty().getPillImageId();
            final String pillDeeplink = response.getLoyalty().getPillDeeplink();
            if (showPill) {
                pillView.setVisibility(View.VISIBLE);
                // Loads the icon by id through on-demand resources; the render listener sets the
                // final visibility once loading succeeds or fails.
                final ImageResourceBuilder iconFromOdr =
                    OnDemandResources.getInstance().image(iconId);
                final ResourceRenderListener renderListener
                    = getPillViewRenderListener();
                iconFromOdr.options.renderListeners.add(renderListener);
                final ImageView pillView = view.findViewById(R.id.profile_drawer_loyalty_pill);
                iconFromOdr.into(pillView);
                // The pill click listener is created only when the pill is shown.
                setPillClickListener(view.getContext(), data, pillDeeplink);
            } else {
                pillView.setVisibility(View.GONE);
            }
        }
    }

    private ResourceRenderListener getPillViewRenderListener() {
        return new ResourceRenderListener() {
            @Override
            public void onFailure(final String resourceKey, final View viewWidget, final Throwable throwable) {
                // A failed icon load hides the pill even though it was made visible before
                // loading.
                getPillView().setVisibility(View.GONE);
            }

            @Override
            public void onResourceRender(final String resourceKey, final View viewWidget,
                                         final Source source) {
                getPillView().setVisibility(View.VISIBLE);
                // Once the icon renders, only the text container's bottom padding is set to 0;
                // left, top and right paddings are kept.
                getTextContainer().setPadding(getTextContainer().getPaddingLeft(), getTextContainer().getPaddingTop(),
                    getTextContainer().getPaddingRight(), 0);
            }
        };
    }

    private boolean isDrawerPillDataValid() {
        final UserProfileSetup response = ProfileManager.getProfile();
        // All four must be non-null; showPill is not part of this check and is read afterwards.
        return response != null && response.getLoyalty() != null && response.getLoyalty().getPillDeeplink() != null
            && response.getLoyalty().getPillImageId() != null;
    }

    private void setPillClickListener(final Context context, final HeaderLoyaltyData data,
                                      final String pillDeeplink) {
        pillClickListener =
            new OnDeeplinkClickListener(context);
        pillClickListener.setDeeplink(pillDeeplink);
        pillClickListener.setTrackEventId(DRAWER_PILL_TRACK_EVENT_ID);
        if (data != null) {
            pillClickListener.setEvents(data.getEvents());
        }
        pillView.setOnClickListener(pillClickListener);
    }

    private void bindActionBtn() {
        actionView.setVisibility(View.GONE);
    }

    private void bindPhoto() {
        // Three cases: no profile shows the generic placeholder, a picture URL loads over that
        // placeholder, and anything else shows the no-photo placeholder.
        if (ProfileManager.getProfile() == null) {
            bindPhotoPlaceholder(R.drawable.navigation_menu_profile_drawer_photo_placeholder);
        } else {
            UserProfileSetup response = ProfileManager.getProfile();
            ProfilePicture picture = response.getProfilePicture();
            if (picture != null && picture.getUrl() != null) {
                // The placeholder is set first, then the URL image is loaded into the same view.
                bindPhotoPlaceholder(R.drawable.navigation_menu_profile_drawer_photo_placeholder);
                CanvasImageUtilsKt.loadProfileImageWithCanvas(pictureView, pictureView.getContext(), picture.getUrl());
            } else {
                bindPhotoPlaceholder(R.drawable.navigation_menu_profile_drawer_without_photo_placeholder);
            }
            // The ring is animated only when loyalty exists; otherwise it keeps the progress 0 set
            // in bind.
            if (response.getLoyalty() != null) {
                showLoyaltyIndicator(response.getLoyalty().getPercentage());
            }
        }
    }

    private void bindPhotoPlaceholder(int picture) {
        // Wraps a drawable id in a res-scheme URI whose path is the decimal id, so the same canvas
        // loader used for remote URLs shows a local drawable.
        final Uri resourceUri = new Uri.Builder()
            .scheme("res")
            .path(String.valueOf(picture))
            .build();
        CanvasImageUtilsKt.loadProfileImageWithCanvas(pictureView, pictureView.getContext(), resourceUri);
    }

    private void bindSubtitle() {
        // Starts empty and INVISIBLE, which keeps its layout space, before one of three cases
        // decides the final state.
        subTitleView.setText("");
        subTitleView.setVisibility(View.INVISIBLE);
        final UserProfileSetup profile = ProfileManager.getProfile();
        if (profile == null) {
            final Bundle data = new Bundle();
            // With no profile yet, a refresh suggestion with an empty bundle is published on
            // DataDispatcher and on Dispatcher, and the subtitle container is hidden.
            DataDispatcher.Companion.publish(REFRESH_CONFIG_TOPIC, data);
            Dispatcher.publish(REFRESH_CONFIG_TOPIC, new Bundle());
            hideSubtitle();
        } else if (profile.getLoyalty() != null) {
            // The loyalty drawer subtitle is a format template filled with the level, e.g.
            // template "Level %s" with level 3 gives "Level 3"; true leaves the chevron as it is.
            setSubtitle(String.format(profile.getLoyalty().getDrawerSubtitle(), profile.getLoyalty().getLevel()), true);
        } else {
            hideSubtitle();
        }
    }

    private void bindTitle(final View view, final HeaderLoyaltyData data) {
        final Context context = view.getContext();
        // Logged out, the name argument is null; logged in, it is the brick title, or "" when data
        // is missing or the title is empty.
        String preferredName = AuthenticationFacade.isUserLogged() ? getPreferredName(data) : null;
        titleView.setText(context.getString(R.string.navigation_menu_profile_drawer_navigation_header_title_signed_in,
            preferredName));
    }

    private void bindSpaces(final View rootView) {
        final Context context = rootView.getContext();
        int rightSpace = context.getResources()
            .getDimensionPixelSize(R.dimen.navigation_menu_profile_drawer_header_horizontal);
        int topSpace = context.getResources()
            .getDimensionPixelSize(R.dimen.navigation_menu_profile_drawer_header_vertical);
        int bottomSpace = context.getResources()
            .getDimensionPixelSize(R.dimen.navigation_menu_profile_drawer_header_bottom);

        RelativeLayout.LayoutParams leftLayoutParams =
            (RelativeLayout.LayoutParams) textContainer.getLayoutParams();

        // getIdentifier returns 0 when the dimen is not found, and the height then stays 0.
        int barResId =
            context.getResources().getIdentifier(STATUS_BAT_NOTCH_CHECK, "dimen", "android");
        int statusBarHeight = 0;
        if (barResId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(barResId);
        }

        // Default padding uses the horizontal space on both sides, the vertical space on top and
        // the bottom space below; the text container gets only a left margin.
        rootView.setPadding(rightSpace, topSpace, rightSpace, bottomSpace);
        leftLayoutParams.setMargins(context.getResources()
            .getDimensionPixelSize(
                R.dimen.navigation_menu_profile_drawer_logged_in_profile_left_margin),
            NO_MARGIN_PADDING, NO_MARGIN_PADDING, NO_MARGIN_PADDING);

        // From Android P on, the top padding becomes the status bar height minus the bars gap,
        // e.g. 72 px minus 24 px gives 48 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rootView.setPadding(rightSpace, statusBarHeight
                - context.getResources()
                .getDimensionPixelSize(R.dimen.navigation_menu_menu_bars_gap), rightSpace,
                bottomSpace);
        }
        // Reassigning the params makes the new left margin take effect.
        textContainer.setLayoutParams(leftLayoutParams);
    }

    private void bindTextStyles(final View view) {
        // Loyalty users get a regular title and a bold multi-line subtitle; others get only a bold
        // title.
        if (isLoyaltyUser()) {
            bindTextStyleForLoyaltyUser(view);
        } else {
            bindTextStyleForNoLoyaltyUser(view);
        }
    }

    private void bindTextStyleForNoLoyaltyUser(View view) {
        titleView.setTextAppearance(view.getContext(), R.style.Profile_Drawer_Bold);
    }

    private void bindTextStyleForLoyaltyUser(View view) {
        titleView.setTextAppearance(R.style.Profile_Drawer_Regular);
        subTitleView.setTextAppearance(R.style.Profile_Drawer_Bold);
        subTitleView.setSingleLine(false);
    }

    private boolean isLoyaltyUser() {
        UserProfileSetup profile = ProfileManager.getProfile();
        return profile != null && profile.getLoyalty() != null;
    }

    private void bindRowActions(@NonNull HeaderLoyaltyData data) {
        // The row deeplink prefers the profile's drawer deeplink, else the loyalty_row URL from
        // the events; if that is empty the row listener gets no deeplink.
        if (!TextUtils.isEmpty(getLoyaltyDeeplink(data))) {
            rowClickListener.setDeeplink(getLoyaltyDeeplink(data));
            rowClickListener.setTrackEventId(RowActionUtils.getRowEventId(data.getEvents()));
        }
        // The avatar gets a click listener only when the events hold a non-empty loyalty_avatar
        // URL.
        if (!TextUtils.isEmpty(RowActionUtils.getRowURL(LOYALTY_AVATAR, data.getEvents()))) {
            pictureClickListener.setDeeplink(RowActionUtils.getRowURL(LOYALTY_AVATAR, data.getEvents()));
            pictureClickListener.setTrackEventId(RowActionUtils.getPictureEventId(data.getEvents(), LOYALTY_AVATAR));
            pictureView.setOnClickListener(pictureClickListener);
        }

        // Clears any tag and listener on the action button, which bindActionBtn has already
        // hidden.
        actionView.setTag(null);
        actionView.setOnClickListener(null);
        textContainer.setOnClickListener(rowClickListener);

        // Only loyalty users get a clickable text area; otherwise it is made unclickable and
        // setBackgroundResource(0) removes its background.
        if (ProfileManager.getProfile() != null && ProfileManager.getProfile().getLoyalty() != null) {
            textContainer.setClickable(true);
        } else {
            textContainer.setClickable(false);
            textContainer.setBackgroundResource(NO_MARGIN_PADDING);
        }
    }

    /**
     * Returns "" for missing data or an empty title, otherwise the title itself.
     */
    private String getPreferredName(HeaderLoyaltyData data) {
        String preferredName = "";

        if (data != null) {
            final String title = data.getTitle();
            if (!title.isEmpty()) {
                preferredName = title;
            }
        }
        return preferredName;
    }

    private void showLoyaltyIndicator(final Float progress) {
        // The profile's loyalty percentage is passed to the ring unchanged.
        ringProgressBar.setProgressWithAnimation(progress);
        ringProgressBar.setVisibility(View.VISIBLE);
    }

    private void setSubtitle(final String subtitle, final boolean showChevron) {
        subTitleView.setText(subtitle);
        subTitleView.setVisibility(View.VISIBLE);
        // The chevron can only be hidden here, never shown again; the only caller passes true.
        if (!showChevron) chevron.setVisibility(View.INVISIBLE);
    }

    private void hideSubtitle() {
        // GONE hides the whole container, so the subtitle takes no space.
        subTitleContainer.setVisibility(View.GONE);
    }

    private String getLoyaltyDeeplink(final @NonNull HeaderLoyaltyData data) {
        final UserProfileSetup profile = ProfileManager.getProfile();
        if (hasLoyaltyDeeplink(profile)) {
            return profile.getLoyalty().getDrawerDeeplink();
        }
        return RowActionUtils.getRowURL(LOYALTY_ROW, data.getEvents());
    }

    private boolean hasLoyaltyDeeplink(final @Nullable UserProfileSetup profile) {
        return profile != null && profile.getLoyalty() != null &&
            profile.getLoyalty().getDrawerDeeplink() != null;
    }

    /**
     * These getters are read by the anonymous render listener from getPillViewRenderListener.
     */
    private LinearLayout getTextContainer() {
        return textContainer;
    }

    private ImageView getPillView() {
        return pillView;
    }
}
