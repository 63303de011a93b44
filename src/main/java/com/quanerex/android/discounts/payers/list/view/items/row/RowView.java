/*
 * Draws one payer row in a ViewSwitcher, where child 0 is the skeleton placeholder and child 1 is
 * the real content. bind stores the item's tracking data and then passes the item and this view to
 * RowBinder, which calls the public set, hide and load methods. Colour strings go through
 * Color.parseColor, and their IllegalArgumentException is caught instead of thrown; setLevel and
 * setOverlay report it to CrashTracker. A click reports a tap with the stored tracking data and
 * then opens the row's action through Navigation.
 */
package com.quanerex.android.discounts.payers.list.view.items.row;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.quanerex.android.discounts.payers.list.domain.model.items.row.RowItem;
import com.quanerex.android.discounts.payers.list.tracking.listeners.TapListener;
import com.quanerex.android.discounts.payers.list.tracking.view.Trackable;
import com.quanerex.android.discounts.payers.list.tracking.model.TrackingData;

public class RowView extends ViewSwitcher implements Trackable {

    private final RowBinder binder;

    private final TextView titleView;

    private final TextView subtitleView;

    private final TextView topLabelView;

    private final TextView mainLabelView;

    private final TextView rightLabelView;

    private final TextView bottomLabelView;

    private final SimpleDraweeView logoView;

    private final TextView levelView;

    private final SimpleDraweeView levelIconView;

    private final LinearLayout levelContainer;

    private final View overlayView;

    private final TextView descriptionView;

    private final SimpleDraweeView descriptionIconView;

    /**
     * Set on each bind and read at click time, so a reused row reports the item it was bound to
     * last; it stays null until the first bind.
     */
    private TrackingData tracking;

    private TapListener tapListener;

    public RowView(Context context) {
        this(context, null);
    }

    public RowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before the findViewById calls below, or they
        // return null.
        inflate(context, R.layout.discounts_payers_list_row_view, this);

        logoView = findViewById(R.id.discounts_payers_list_row_logo);
        titleView = findViewById(R.id.discounts_payers_list_row_title);
        subtitleView = findViewById(R.id.discounts_payers_list_row_subtitle);
        topLabelView = findViewById(R.id.discounts_payers_list_row_top_label);
        mainLabelView = findViewById(R.id.discounts_payers_list_row_main_label);
        rightLabelView = findViewById(R.id.discounts_payers_list_row_right_label);
        bottomLabelView = findViewById(R.id.discounts_payers_list_row_bottom_label);
        levelView = findViewById(R.id.discounts_payers_list_row_level);
        levelIconView = findViewById(R.id.discounts_payers_list_row_level_icon);
        levelContainer = findViewById(R.id.discounts_payers_list_row_level_container);
        overlayView = findViewById(R.id.discounts_payers_list_row_overlay);
        descriptionIconView = findViewById(R.id.discounts_payers_list_card_description_icon);
        descriptionView = findViewById(R.id.discounts_payers_list_card_description);

        binder = new RowBinder();
    }

    public void bind(RowItem item) {
        // Stored before the binder runs, so getTracking and any later tap use this item's data.
        tracking = item.getTracking();
        binder.bind(item, this);
    }

    public void showContent() {
        // The index relies on the layout's child order: the content must be the second child and
        // the skeleton the first.
        setDisplayedChild(1);
    }

    public void showSkeleton() {
        setDisplayedChild(0);
    }

    public void loadLogo(String image) {
        ImageLoader.create().into(logoView).url(image).placeholder("default_store").prefix("discounts_payers_").load();
    }

    public void hideLogo() {
        logoView.setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // Each setter makes its view visible again, because an earlier bind of a reused row may
        // have hidden it.
        titleView.setVisibility(VISIBLE);
    }

    public void hideTitle() {
        titleView.setVisibility(GONE);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(VISIBLE);
    }

    public void hideSubtitle() {
        subtitleView.setVisibility(GONE);
    }

    public void setTopLabel(String topLabel) {
        topLabelView.setText(topLabel);
        topLabelView.setVisibility(VISIBLE);
    }

    public void hideTopLabel() {
        topLabelView.setVisibility(GONE);
    }

    public void setMainLabel(String mainLabel) {
        mainLabelView.setText(mainLabel);
        mainLabelView.setVisibility(VISIBLE);
    }

    public void hideRightLabel() {
        rightLabelView.setVisibility(GONE);
    }

    public void setRightLabel(String rightLabel) {
        rightLabelView.setText(rightLabel);
        rightLabelView.setVisibility(VISIBLE);
    }

    public void hideMainLabel() {
        mainLabelView.setVisibility(GONE);
    }

    public void setBottomLabel(String bottomLabel) {
        bottomLabelView.setText(bottomLabel);
        bottomLabelView.setVisibility(VISIBLE);
    }

    public void hideBottomLabel() {
        bottomLabelView.setVisibility(GONE);
    }

    /**
     * Only a bad text colour reaches this catch, which hides the level and reports the error. A
     * bad background colour is caught inside setLevelBackground, which sets the container to GONE
     * and reports nothing.
     */
    public void setLevel(String level, String textColor, String backgroundColor) {
        try {
            levelView.setText(level);
            levelView.setTextColor(Color.parseColor(textColor));
            setLevelBackground(backgroundColor);
        } catch (IllegalArgumentException exception) {
            hideLevel();
            CrashTracker.trackException(new TrackableException("Label was hidden due to illegalArgumentException" + exception.getMessage()));
        }
    }

    public void loadLevelIcon(String icon) {
        // The icon is made visible before loading, undoing any earlier hideLevelIcon on a reused
        // row.
        levelIconView.setVisibility(VISIBLE);
        ImageLoader.create().into(levelIconView).url(icon).prefix("discounts_payers_").load();
    }

    public void hideLevelIcon() {
        levelIconView.setVisibility(GONE);
    }

    public void hideLevel() {
        // INVISIBLE keeps the container's space in the layout. The logo's upward shift is reset to
        // 0.
        levelContainer.setVisibility(INVISIBLE);
        applyLogoOffset(Boolean.FALSE);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void loadDescriptionIcon(String icon) {
        ImageLoader.create().into(descriptionIconView).url(icon).prefix("discounts_payers_").load();
    }

    public void setOverlay(double opacity, String color) {
        // The exception is reported and not rethrown. Visibility and alpha are set before the
        // colour is parsed, so they stay set if parsing fails.
        try {
            overlayView.setVisibility(VISIBLE);
            // Opacity is narrowed from double to float for setAlpha.
            overlayView.setAlpha((float) opacity);
            overlayView.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException exception) {
            CrashTracker.trackException(new TrackableException("Overlay was hidden due to illegalArgumentException" + exception.getMessage()));
        }
    }

    public void hideOverlay() {
        overlayView.setVisibility(GONE);
    }

    private void dispatchClick(String action, View view) {
        handleClick(action, view);
    }

    public void setClickUrl(final String clickUrl) {
        // Replaces any earlier click listener, so each bind captures only the current action
        // string.
        setOnClickListener(view -> dispatchClick(clickUrl, view));
    }

    private void handleClick(String action, View view) {
       // The tap is reported before navigation, and only when a listener is set.
       if (tapListener != null) {
           tapListener.onTap(this.tracking);
       }
        Navigation.open(view.getContext(), action);
    }

    private void setLevelBackground(String hexColor) {
        try {
            // The container is shown and the offsets applied before parsing, so a bad colour
            // overrides them by setting the container to GONE.
            levelContainer.setVisibility(VISIBLE);
            applyLogoOffset(Boolean.TRUE);
            int color = Color.parseColor(hexColor);
            // Mutate so the color does not leak into other rows sharing the same drawable state
            GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.discounts_payers_level_background).mutate();
            drawable.setColor(color);
            levelContainer.setBackground(drawable);
            // Moves the container to the end of its parent's drawing order, so it draws above its
            // siblings after being shifted up.
            levelContainer.bringToFront();
        } catch (IllegalArgumentException exception) {
            levelContainer.setVisibility(GONE);
        }
    }

    private void applyLogoOffset(boolean hasLevel) {
        // With a level, the logo moves up by ui_075m and the level container by ui_1_75m. Without
        // one, only the logo is reset to 0, and the container keeps any earlier shift.
        if (hasLevel) {
            logoView.setTranslationY(- getResources().getDimensionPixelSize(R.dimen.ui_075m));
            levelContainer.setTranslationY(- getResources().getDimensionPixelSize(R.dimen.ui_1_75m));
        } else {
            logoView.setTranslationY(0f);
        }
    }

    @Override
    public TrackingData getTracking() {
        // Returns null until bind has been called.
        return tracking;
    }

    public void setTapListener(TapListener listener) {
        tapListener = listener;
    }
}
