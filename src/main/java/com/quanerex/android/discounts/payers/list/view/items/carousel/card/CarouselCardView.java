/*
 * Shows one carousel card with a logo, a level badge, titles, labels, an action button and a
 * switcher between content and placeholder. bind stores the item's tracking data and hands the
 * item and this view to a CarouselCardBinder; the package-private setters and hide methods are
 * this view's surface within its package. Showing or hiding the level badge also moves the logo
 * margins, and a button tap reports the stored tracking to the tap listener before opening the
 * link. As a Trackable it exposes the stored tracking through getTracking.
 */
package com.quanerex.android.discounts.payers.list.view.items.carousel.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.core.utils.Navigation;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader;
import com.quanerex.android.discounts.payers.list.domain.model.items.carousel.CarouselCardItem;
import com.quanerex.android.discounts.payers.list.tracking.listeners.TapListener;
import com.quanerex.android.discounts.payers.list.tracking.model.TrackingData;
import com.quanerex.android.discounts.payers.list.tracking.trackable.Trackable;

public class CarouselCardView extends CardView implements Trackable {

    private final SimpleDraweeView logoView;
    private final LinearLayout levelContainer;
    private final SimpleDraweeView levelIconView;
    private final TextView levelView;
    private final TextView topTitleView;
    private final TextView mainTitleView;
    private final TextView rightTitleView;
    private final TextView topLabelView;
    private final TextView mainLabelView;
    private final ConstraintLayout buttonView;
    private final ViewSwitcher switcher;
    private final CarouselCardBinder binder;

    /**
     * Both start null; tracking is replaced on every bind, and tapListener stays null until
     * setTapListener, which onTap tolerates.
     */
    private TrackingData tracking;
    private TapListener tapListener;

    public CarouselCardView(final Context context) {
        this(context, null);
    }

    public CarouselCardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //noinspection UnnecessaryLocalVariable,UnqualifiedFieldAccess
        final View view = inflate(getContext(), R.layout.discounts_payers_list_carousel_card_view, this);
        logoView = view.findViewById(R.id.discounts_payers_list_carousel_card_logo);
        levelContainer = view.findViewById(R.id.discounts_payers_list_carousel_card_level_container);
        levelIconView = view.findViewById(R.id.discounts_payers_list_carousel_card_level_icon);
        levelView = view.findViewById(R.id.discounts_payers_list_carousel_card_level);
        topTitleView = view.findViewById(R.id.discounts_payers_list_carousel_card_top_title);
        mainTitleView = view.findViewById(R.id.discounts_payers_list_carousel_card_main_title);
        rightTitleView = view.findViewById(R.id.discounts_payers_list_carousel_card_right_title);
        topLabelView = view.findViewById(R.id.discounts_payers_list_carousel_card_top_label);
        mainLabelView = view.findViewById(R.id.discounts_payers_list_carousel_card_main_label);
        buttonView = view.findViewById(R.id.discounts_payers_list_carousel_card_button);
        switcher = view.findViewById(R.id.discounts_payers_list_carousel_card_switcher);
        binder = new CarouselCardBinder();
    }

    public void bind(final CarouselCardItem item) {
        // Tracking is stored before the binder runs, so button taps and getTracking use the
        // current item's data.
        tracking = item.getTracking();
        binder.bind(item, this);
    }

    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }

    /**
     * Loads through ImageLoader with a default_store placeholder and the discounts_payers_ prefix;
     * the level icon below uses the same prefix without a placeholder.
     */
    void loadLogo(final String img) {
        ImageLoader.newBuilder()
                .with(logoView)
                .url(img)
                .placeholder("default_store")
                .prefix("discounts_payers_")
                .load();
    }

    void hideLogo() {
        logoView.setVisibility(GONE);
    }

    /**
     * Setting a top title also makes the view visible, undoing an earlier hideTopTitle on a reused
     * card; setRightTitle does the same for the right title.
     */
    void setTopTitle(final String message) {
        topTitleView.setText(message);
        topTitleView.setVisibility(VISIBLE);
    }

    void hideTopTitle() {
        topTitleView.setVisibility(GONE);
    }

    void setMainTitle(final String message) {
        mainTitleView.setText(message);
    }

    void setRightTitle(final String message) {
        rightTitleView.setText(message);
        rightTitleView.setVisibility(VISIBLE);
    }

    void hideRightTitle() {
        rightTitleView.setVisibility(GONE);
    }

    void setTopLabel(final String message) {
        topLabelView.setText(message);
    }

    void setMainLabel(final String message) {
        mainLabelView.setText(message);
    }

    /**
     * The text is set first; Color.parseColor throws IllegalArgumentException for an unparseable
     * textColor, which hides the whole level container and reports only textColor. An invalid
     * backgroundColor is caught inside setLevelBackground instead, leaving the text and text color
     * in place.
     */
    void setLevel(final String message, final String textColor, final String backgroundColor) {
        try {
            levelView.setText(message);
            levelView.setTextColor(Color.parseColor(textColor));
            setLevelBackground(backgroundColor);
        } catch (final IllegalArgumentException exception) {
            hideLevel();
            CrashTracker.trackException(new TrackableException("Error on parse this string as color: " + textColor));
        }
    }

    /**
     * Made visible before loading, so a card that hid the icon on an earlier bind shows it again.
     */
    void loadLevelIcon(final String url) {
        levelIconView.setVisibility(VISIBLE);
        ImageLoader.newBuilder()
                .with(levelIconView)
                .url(url)
                .prefix("discounts_payers_")
                .load();
    }

    void hideLevelIcon() {
        levelIconView.setVisibility(GONE);
    }

    void hideLevel() {
        // Hiding the level uses GONE and switches the logo to its no-level margins.
        levelContainer.setVisibility(GONE);
        applyLogoMargins(false);
    }

    void setTextColor(final String textColor) {
        // Unlike setLevel, a color that fails to parse is not caught here, so the exception
        // reaches the caller, and since parsing comes first none of the five views change.
        final int color = Color.parseColor(textColor);
        topTitleView.setTextColor(color);
        mainTitleView.setTextColor(color);
        rightTitleView.setTextColor(color);
        mainLabelView.setTextColor(color);
        topLabelView.setTextColor(color);
    }

    void setButtonAction(final String link) {
        // Only the button reacts to clicks; the link is captured in the lambda, so each bind
        // replaces the previous target.
        buttonView.setOnClickListener(v -> onButtonClick(link, v));
    }

    void showContent() {
        // Child 0 is the content and child 1 the placeholder, by their order in the inflated
        // layout.
        switcher.setDisplayedChild(0);
    }

    void showPlaceholder() {
        switcher.setDisplayedChild(1);
    }

    // region private methods

    private void onButtonClick(final String link, final View v) {
        onTap(link);
    }

    private void onTap(final String link) {
        // Tracking is reported first, then navigation happens whether or not a tap listener is
        // set.
        if (tapListener != null) {
            tapListener.onTap(tracking);
        }
        Navigation.open(getContext(), link);
    }

    /**
     * true is used when the level badge is shown: top ui_1_5m, sides ui_2_5m, bottom 0. false is
     * used when it is hidden: top ui_2m, sides ui_2_5m, bottom ui_1_5m. All sizes come from
     * dimension resources in pixels.
     */
    private void applyLogoMargins(final boolean shouldReorientateLogo) {
        final int marginLeftRight = getResources().getDimensionPixelSize(R.dimen.ui_2_5m);
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) logoView.getLayoutParams();
        if (shouldReorientateLogo) {
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.ui_1_5m);
            params.leftMargin = marginLeftRight;
            params.rightMargin = marginLeftRight;
            params.bottomMargin = 0;
            logoView.setLayoutParams(params);
        } else {
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.ui_2m);
            params.leftMargin = marginLeftRight;
            params.rightMargin = marginLeftRight;
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.ui_1_5m);
        }
        logoView.setLayoutParams(params);
    }

    private void setLevelBackground(final String color) {
        try {
            // The container is made visible before parsing, so on a bad color it ends INVISIBLE
            // and still takes its space, unlike hideLevel's GONE, and the logo margins are left
            // unchanged.
            levelContainer.setVisibility(VISIBLE);
            final int parsedColor = Color.parseColor(color);
            // mutate() so the color is not shared with other cards using the same drawable
            final GradientDrawable background = (GradientDrawable) getResources()
                    .getDrawable(R.drawable.discounts_payers_level_background).mutate();
            background.setColor(parsedColor);
            levelContainer.setBackground(background);
            applyLogoMargins(true);
        } catch (final IllegalArgumentException exception) {
            levelContainer.setVisibility(INVISIBLE);
        }
    }
    // endregion

    @Override
    public TrackingData getTracking() {
        // Returns the tracking from the most recent bind, or null before the first.
        return tracking;
    }
}
