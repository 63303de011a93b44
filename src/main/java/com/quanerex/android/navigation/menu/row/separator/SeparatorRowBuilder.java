/*
 * Builds and styles a plain View used as a separator row in a Flox menu. build(Flox) creates an
 * empty View with margin-capable layout params, and bind then sizes and colours it from the
 * brick's CenterSeparatorRowData. If any of the six fields is missing, bind uses a newly
 * constructed CenterSeparatorRowData instead. Height and all four margins are multiples of one
 * dimension-resource unit.
 */
package com.quanerex.android.navigation.menu.row.separator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilders;
import com.quanerex.android.navigation.menu.R;

@Deprecated(forRemoval = true, since = "14.3.0")
@KeepName
public class SeparatorRowBuilder implements BrickViewBuilder<View, CenterSeparatorRowData> {
    @Override
    public View build(Flox flox) {
        View view = new View(flox.getCurrentContext());
        // MarginLayoutParams is required here because bind casts getLayoutParams() to
        // MarginLayoutParams; plain LayoutParams would make that cast throw.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT));

        return view;
    }

    /**
     * Checks only that each string is present, not that it parses, so a non-numeric height still
     * passes and fails later in Integer.parseInt.
     */
    private boolean hasValidData(CenterSeparatorRowData data) {
        return (data != null &&
            data.getHeight() != null &&
            data.getBackgroundColor() != null &&
            data.getMarginTop() != null &&
            data.getMarginBottom() != null &&
            data.getMarginLeft() != null &&
            data.getMarginRight() != null
        );
    }

    private void logEmptyCenterSeparatorRowData() {
        CrashTracker.trackException(
            "Navigation Menu",
            "FloxBrick<CenterSeparatorRowData> is coming null: We'll use default values",
            new TrackableException("FloxBrick<CenterSeparatorRowData> is coming null: We'll use default values")
        );
    }

    @Override
    public void bind(Flox flox, View view, FloxBrick<CenterSeparatorRowData> brick) {
        Context context = view.getContext();
        CenterSeparatorRowData data = (brick == null || brick.getData() == null)
            ? null
            : brick.getData();

        // Only a wholly absent brick or data is reported; data with just some fields missing is
        // replaced silently below.
        if (data == null) {
            logEmptyCenterSeparatorRowData();
        }

        if (!hasValidData(data)) {
            data = new CenterSeparatorRowData();
        }

        // Each value is a count of base units, e.g. height "2" with a 4px unit gives 8px.
        int multiplicativeUnit = Integer.parseInt(data.getHeight());
        int baseUnit = context.getResources().getDimensionPixelSize(R.dimen.navigation_menu_drawer_navigation_row_separator_height_unit);
        view.getLayoutParams().height = multiplicativeUnit * baseUnit;

        // Same params object whose height was just set, so the margins and the height land on one
        // instance.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = (Integer.parseInt(data.getMarginTop()) * baseUnit);
        layoutParams.bottomMargin = (Integer.parseInt(data.getMarginBottom()) * baseUnit);
        layoutParams.leftMargin = (Integer.parseInt(data.getMarginLeft()) * baseUnit);
        layoutParams.rightMargin = (Integer.parseInt(data.getMarginRight()) * baseUnit);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        view.setBackgroundColor(Color.parseColor(data.getBackgroundColor()));
    }

    @Override
    public final View build(Flox flox, FloxBrick brick) {
        return BrickViewBuilders.build(this, flox, brick);
    }
}
