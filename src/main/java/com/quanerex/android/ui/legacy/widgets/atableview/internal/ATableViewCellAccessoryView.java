/*
 * A builder holds a target cell and an accessory type, and apply() turns that type into a
 * drawable, a clickable flag and a visibility on one ImageView in the cell. That ImageView is
 * looked up by id inside the cell's container LinearLayout and is created and appended only when
 * missing, so repeated apply() calls reuse the same view. The right margin is chosen only when the
 * view is created, so a later type change keeps the margin of the first type. withType() must be
 * called before apply(), because a switch on a null type throws a NullPointerException.
 */
package com.quanerex.android.ui.legacy.widgets.atableview.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanerex.android.ui.legacy.LegacyResourceIds;
import com.quanerex.android.ui.legacy.widgets.atableview.view.ATableViewCell;

@SuppressLint("AppCompatCustomView")
@Deprecated
public class ATableViewCellAccessoryView extends ImageView {

    public ATableViewCellAccessoryView(final Context context) {
        super(context);
    }

    /**
     * None has no case of its own in applyAccessoryStyle and takes the default branch, which hides
     * the accessory.
     */
    public enum ATableViewCellAccessoryType {
        None,
        DisclosureIndicator,
        DisclosureButton,
        Checkmark
    }

    /**
     * The builder keeps its cell and type until apply(), and withType() returns the same instance
     * so the two calls can be chained.
     */
    public static class AccessoryBuilder {

        private ATableViewCell cell;

        private ATableViewCellAccessoryType accessoryType;

        public AccessoryBuilder(final ATableViewCell cell) {
            this.cell = cell;
        }

        /**
         * Gets the accessory view from the given cell, creating it if missing
         *
         * @param cell The cell to get the accessory view from
         * @return the accessory view
         */
        private static ImageView obtainAccessoryView(final ATableViewCell cell, final ATableViewCellAccessoryType accessoryType) {
            // The cell's layout must contain the container view, or the next line throws a
            // NullPointerException. Searching by id inside the container is what lets an accessory
            // added earlier be found again.
            LinearLayout containerView = (LinearLayout) cell.findViewById(LegacyResourceIds.LegacyViewIds.containerView);
            ImageView accessoryView = (ImageView) containerView.findViewById(LegacyResourceIds.LegacyViewIds.accessoryView);

            if (accessoryView == null) {
                Resources res = cell.getResources();
                LinearLayout.LayoutParams accessoryLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                int cellContentMargin = (int) res.getDimension(LegacyResourceIds.LegacyDimenIds.atv_cell_content_margin);
                // A DisclosureButton uses its own right margin dimension, and every other type,
                // including None, uses the general cell content margin.
                int rightMargin = (accessoryType == ATableViewCellAccessoryType.DisclosureButton) ? (int) res.getDimension(LegacyResourceIds.LegacyDimenIds.atv_cell_disclosure_button_margin_right) : cellContentMargin;
                accessoryLayoutParams.setMargins(0, 0, rightMargin, 0);

                accessoryView = new ATableViewCellAccessoryView(cell.getContext());
                accessoryView.setId(LegacyResourceIds.LegacyViewIds.accessoryView);
                accessoryView.setLayoutParams(accessoryLayoutParams);
                // The accessory is appended after the container's existing children, so it sits at
                // the trailing end of the row.
                containerView.addView(accessoryView);
            }

            return accessoryView;
        }

        /**
         * Apply a cell accessory type
         */
        private static void applyAccessoryStyle(ATableViewCell cell, ATableViewCellAccessoryType cellAccessoryType) {
            int accessoryResId;
            int accessoryVisibility;
            boolean isClickable;
            // For example, DisclosureButton gives the button drawable, VISIBLE and clickable,
            // while None gives a transparent color, GONE and not clickable. Only DisclosureButton
            // makes the accessory clickable.
            switch (cellAccessoryType) {
                case DisclosureButton:
                    accessoryResId = LegacyResourceIds.LegacyDrawableIds.atv_disclosure_button;
                    accessoryVisibility = View.VISIBLE;
                    isClickable = true;
                    break;
                case DisclosureIndicator:
                    accessoryResId = LegacyResourceIds.LegacyDrawableIds.atv_disclosure;
                    accessoryVisibility = View.VISIBLE;
                    isClickable = false;
                    break;
                case Checkmark:
                    accessoryResId = LegacyResourceIds.LegacyDrawableIds.atv_checkmark;
                    accessoryVisibility = View.VISIBLE;
                    isClickable = false;
                    break;
                default:
                    accessoryResId = android.R.color.transparent;
                    accessoryVisibility = View.GONE;
                    isClickable = false;
                    break;
            }

            ImageView accessoryView = obtainAccessoryView(cell, cellAccessoryType);
            accessoryView.setImageResource(accessoryResId);
            accessoryView.setClickable(isClickable);
            accessoryView.setVisibility(accessoryVisibility);
        }

        /**
         * Sets the accessory type of the cell
         *
         * @param accessoryType The type of accessory to use
         * @return The builder so you can chain the builder methods
         */
        public AccessoryBuilder withType(ATableViewCellAccessoryType accessoryType) {
            // Overwrites any type set before; nothing changes on screen until apply() runs.
            this.accessoryType = accessoryType;
            return this;
        }

        /**
         * Apply the cell parameters set
         */
        public void apply() {
            // This can run many times on the same cell, because obtainAccessoryView reuses the
            // existing accessory view.
            applyAccessoryStyle(this.cell, this.accessoryType);
        }
    }

}
