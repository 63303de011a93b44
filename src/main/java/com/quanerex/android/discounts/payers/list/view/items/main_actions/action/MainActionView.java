/*
 * Shows one main action as a two-child switcher with a circular icon and a colored description,
 * and opens a link and reports tracking data on tap. bind keeps the action's tracking data and
 * hands the action and this view to a MainActionAdapter. The adapter shares this package and can
 * call the package-private methods here to set the click url, load the icon, and set or hide the
 * description. The icon load result picks the displayed child: success shows child 1 with the
 * description visible, and failure shows child 0 with it hidden.
 */
package com.quanerex.android.discounts.payers.list.view.items.main_actions.action;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.core.utils.Navigation;
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader;
import com.quanerex.android.discounts.payers.core.utils.image_loader.fresco.SimpleDraweeContainer;
import com.quanerex.android.discounts.payers.list.domain.model.items.main_actions.MainAction;
import com.quanerex.android.discounts.payers.list.tracking.listeners.TapListener;
import com.quanerex.android.discounts.payers.list.tracking.trackable.Trackable;
import com.quanerex.android.discounts.payers.list.tracking.model.TrackingData;

public class MainActionView extends ViewSwitcher implements Trackable {

    private final SimpleDraweeContainer iconView;
    private final TextView descriptionView;
    private final LinearLayout container;
    private final MainActionAdapter adapter;
    private TrackingData tracking;
    private TapListener tapListener;

    public MainActionView(final Context context) {
        this(context, null);
    }

    public MainActionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.discounts_payers_list_main_action_view, this);
        iconView = (SimpleDraweeContainer) findViewById(R.id.discounts_payers_list_main_action_icon);
        descriptionView = (TextView) findViewById(R.id.discounts_payers_list_main_action_description);
        container = (LinearLayout) findViewById(R.id.discounts_payers_list_main_action_container);
        adapter = new MainActionAdapter();
        // The hierarchy is set once in the constructor, before any loadIcon call uses iconView.
        applyHierarchy();
    }

    public void bind(final MainAction action) {
        // Tracking is stored before the adapter runs, so a click wired during binding reports this
        // action's tracking data.
        tracking = action.getTracking();
        adapter.bind(action, this);
    }

    private void handleClick(final String url, final View view) {
        onActionClick(url);
    }

    void bindClick(final String url) {
        // Only the icon is clickable, and each call replaces the earlier listener and its captured
        // url.
        iconView.setOnClickListener(onClickView -> handleClick(url, onClickView));
    }

    private void onActionClick(final String url) {
        // Without a listener the link still opens; the tracking passed is null if bind never ran.
        if (tapListener != null) {
            tapListener.onTap(tracking);
        }
        Navigation.openLink(getContext(), url);
    }

    void loadIcon(final String url) {
        // The container is made visible before loading starts, whatever the load outcome.
        container.setVisibility(VISIBLE);
        ImageLoader.getInstance().with(iconView)
            .load(url)
            .onSuccess(this::showVisible)
            .onFailure(this::showHidden)
            .start();
    }

    private void applyHierarchy() {
        iconView.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(getResources())
            .e(ScalingUtils.ScaleType.c)
            .g(getResources().getDrawable(R.drawable.discounts_payers_list_main_action_background))
            .f(getResources().getDrawable(R.drawable.discounts_payers_circle_image))
            .build());
    }

    void setDescription(final String description, final String color) {
        descriptionView.setText(description);
        try {
            // If parseColor rejects the string, it throws IllegalArgumentException. The text stays
            // set, the color is left unchanged, and the bad value is reported to CrashTracker
            // instead of failing the bind.
            descriptionView.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            CrashTracker.trackException(new TrackableException("Error on parse this string as color: " + color));
        }
    }

    void hideDescription() {
        descriptionView.setVisibility(GONE);
    }

    void showHidden() {
        // The description is hidden together with the child switch, so both stay in step with the
        // failed icon load.
        descriptionView.setVisibility(GONE);
        setDisplayedChild(0);
    }

    void showVisible() {
        descriptionView.setVisibility(VISIBLE);
        setDisplayedChild(1);
    }

    public void setTapListener(final TapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public TrackingData getTracking() {
        return tracking;
    }
}
