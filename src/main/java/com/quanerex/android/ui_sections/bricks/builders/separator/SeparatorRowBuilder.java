/*
 * Builds and binds a horizontal separator brick. build makes an empty full-width white
 * FrameLayout, and bind later adds a coloured child view to it, sized from the brick's
 * CenterSeparatorRowData. Height and all four paddings are whole multiples of one
 * dimension-resource unit, converted through scaleMargin. bind needs the FrameLayout made by build
 * and brick data of type CenterSeparatorRowData, and it ignores any other view type.
 */
package com.quanerex.android.ui_sections.bricks.builders.separator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.common.annotation.KeepName;
import android.graphics.Color;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.ui_sections.DimenResources;

@KeepName
public class SeparatorRowBuilder implements BrickViewBuilder {
    /**
     * Turns a unit count given as text into pixels by multiplying it by the unit size. Null or
     * empty text gives 0, and non-integer text makes Integer.parseInt throw NumberFormatException.
     * Example: unit 4 and "3" give 12.
     */
    public static int scaleMargin(int unit, String scaleValue) {
        if (TextUtils.isEmpty(scaleValue)) {
            return 0;
        }
        return unit * Integer.parseInt(scaleValue);
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox) {
        FrameLayout frameLayout = new FrameLayout(flox.getSafeActivity());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the container spans the width and wraps
        // the separator's height. As a colour, -1 is opaque white.
        frameLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        frameLayout.setBackgroundColor(-1);
        return frameLayout;
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox, FloxBrick data) {
        // The brick data is ignored here, and all data-driven sizing happens in bind.
        return build(flox);
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final void bind(Flox flox, View view, FloxBrick data) {
        if (!(view instanceof FrameLayout)) {
            return;
        }
        Context context = view.getContext();
        FrameLayout parent = (FrameLayout) view;
        View separatorView = new View(context);
        separatorView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        // Data of any other type makes this cast throw ClassCastException.
        CenterSeparatorRowData separatorRowData = (CenterSeparatorRowData) data.getData();
        // A missing height counts as one unit.
        int height = !TextUtils.isEmpty(separatorRowData.getHeight()) ? Integer.parseInt(separatorRowData.getHeight()) : 1;
        int defaultHeight = context.getResources().getDimensionPixelSize(DimenResources.ui_sections_menu_navigation_row_separator_height_unit);
        // Heights above five units collapse the separator
        if (height > 5) {
            height = 0;
        }
        // Example: height "2" with a 3px unit gives 6px, and "7" gives 0 because of the collapse
        // rule above.
        separatorView.getLayoutParams().height = height * defaultHeight;
        // Margins are applied as padding on the container, so the separator sits inset inside it.
        view.setPadding(scaleMargin(defaultHeight, separatorRowData.getMarginLeft()), scaleMargin(defaultHeight, separatorRowData.getMarginTop()), scaleMargin(defaultHeight, separatorRowData.getMarginRight()), scaleMargin(defaultHeight, separatorRowData.getMarginBottom()));
        String color = separatorRowData.getBackgroundColor();
        // With no colour the separator is white. Text that Color.parseColor does not accept throws
        // IllegalArgumentException.
        separatorView.setBackgroundColor(!TextUtils.isEmpty(color) ? Color.parseColor(color) : -1);
        // A new separator child is appended to the container on each call.
        parent.addView(separatorView);
    }
}
