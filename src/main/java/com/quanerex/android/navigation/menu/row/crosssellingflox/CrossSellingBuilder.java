/*
 * Builds and fills the drawer's cross-selling row for the Flox engine. build inflates the row
 * layout with no parent, and bind then sets the label, icon, background color and click handling
 * in turn from the brick's data. Null data falls back to a default label, icon name and background
 * color, and leaves the row without a click listener. When data is present, whether its package is
 * installed decides which row-action key is used to find a deep link among its events.
 */
package com.quanerex.android.navigation.menu.row.crosssellingflox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.quanerex.android.commons.utils.versionchecker.VersionChecker;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.navigation.menu.R;
import com.quanerex.android.navigation.menu.RowActionUtils;

public class CrossSellingBuilder implements BrickViewBuilder<View, CrossSellingData> {

    private static final String DEEPLINK_INSTALLED = "cross_selling_meli";
    private static final String DEEPLINK_UNINSTALLED = "cross_selling_store";
    private static final String DEFAULT_ICON_IMAGE_NAME = "ic_crossseling_icon";

    @SuppressLint("InflateParams")
    @Override
    public View build(Flox flox) {

        return LayoutInflater.from(flox.getCurrentContext()).inflate(R.layout.navigation_menu_drawer_row_crossselling, null, false);
    }

    @Override
    public void bind(Flox flox, View view, FloxBrick<CrossSellingData> brick) {
        CrossSellingData data = brick.getData();

        setTitle(view, data);
        setIcon(view, getIconImageNameFrom(data));
        setBackground(view, data);
        setEvent(flox, view, data);
    }

    private void setTitle(View view, CrossSellingData data) {
        TextView textView = view.findViewById(R.id.crossselling_row_label);
        // Null data shows the built-in label resource instead of the data's title text.
        if (data == null) {
            textView.setText(R.string.navigation_menu_drawer_crossseling);
        } else {
            textView.setText(data.getTitle().getText());
        }
    }

    private void setIcon(View view, String iconName) {
        ImageView crossSellingIcon = view.findViewById(R.id.crossselling_row_icon);
        Context context = view.getContext();

        // A non-null id means the name matched a local drawable. A null id hands the name to
        // getDrawerIcon, which fills the ImageView itself.
        Integer iconRes = RowActionUtils.getDrawableIdentifier(iconName);

        if (iconRes == null) {
            RowActionUtils.getDrawerIcon(iconName, crossSellingIcon);
        } else {
            Drawable iconDrawable = ResourcesCompat.getDrawable(view.getResources(), iconRes, null);

            // The tint is applied only if the icon view is already selected at bind time. mutate
            // gives this drawable its own state, so the tint does not spread to other users of the
            // same resource.
            if (iconDrawable != null && crossSellingIcon.isSelected()) {
                iconDrawable.mutate().setTint(context.getResources().getColor(R.color.navigation_menu_drawer_rows_selected_text));
            }

            crossSellingIcon.setImageDrawable(iconDrawable);
        }
    }

    private String getIconImageNameFrom(CrossSellingData data) {
        return data != null ? data.getIcon().getName() : DEFAULT_ICON_IMAGE_NAME;
    }

    private void setBackground(View view, CrossSellingData data) {
        int defaultColor = view.getContext().getResources().getColor(R.color.navigation_menu_drawer_crossseling_background);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot read.
        view.setBackgroundColor(data != null ? Color.parseColor(data.getBackgroundColor()) : defaultColor);
    }

    private boolean checkPackageInstalled(String packageName, View view) {
        // Non-null package info is taken to mean the package is installed.
        return VersionChecker.Companion.getPackageInfo(view.getContext().getApplicationContext(), packageName) != null;
    }

    private void setEvent(Flox flox, View view, CrossSellingData data) {
        if (data != null) {

            String deepLink;

            // An installed package looks up its events under DEEPLINK_INSTALLED; otherwise they
            // are looked up under DEEPLINK_UNINSTALLED.
            if (checkPackageInstalled(data.getPackageName(), view)) {
                deepLink = RowActionUtils.getRowURL(DEEPLINK_INSTALLED, data.getEvents());
            } else {
                deepLink = RowActionUtils.getRowURL(DEEPLINK_UNINSTALLED, data.getEvents());
            }

            // The click listener is set on the inner constraint layout only when a deep link was
            // found; an empty or null result leaves the row without one.
            if (!TextUtils.isEmpty(deepLink)) {
                View constraintLayout = view.findViewById(R.id.crossselling_constraint);
                constraintLayout.setOnClickListener(clickedView -> handleClick(flox, data, clickedView));
            }
        }
    }

    private static void handleClick(Flox flox, CrossSellingData data, View view) {
        // All of the data's events go to performFloxEvents, not only the deep link that setEvent
        // found.
        RowActionUtils.performFloxEvents(flox, data.getEvents(), view.getContext());
    }
}
