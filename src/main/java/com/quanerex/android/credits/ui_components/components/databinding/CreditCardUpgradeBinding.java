/*
 * Holds references to the views of the credit card upgrade layout: a container, an image, three
 * AndesButtons, body text, a thumbnail icon and two tables. bind takes a root of any View type and
 * keeps it in the field view. It resolves nine required children in a fixed order and throws on
 * the first one absent. There is no inflate method, so callers must supply a view already inflated
 * from the matching layout.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class CreditCardUpgradeBinding implements ViewBinding {
    /**
     * Found by the ID credit_card_upgradeLinearlayout; the field name and ID differ, so searches
     * in the layout resources must use the ID.
     */
    public final LinearLayout container;
    public final ImageView image;
    public final AndesButton primaryCardButton;
    public final AndesButton rightHandSideButton;
    public final AndesButton secondaryCardButton;
    /**
     * The root as passed to bind, stored without a cast; getRoot returns this field, which here is
     * named view rather than rootView.
     */
    public final View view;
    public final TextView upgradeCardBodyText;
    public final AndesThumbnail upgradeCardIcon;
    public final TableLayout upgradeCardTable;
    /**
     * A distinct TableLayout from upgradeCardTable, found by upgrade_card_table_header; it is the
     * last ID bind checks.
     */
    public final TableLayout upgradeCardTableHeader;

    private CreditCardUpgradeBinding(@NonNull View view, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull AndesButton andesButton, @NonNull AndesButton andesButton2, @NonNull AndesButton andesButton3, @NonNull TextView textView, @NonNull AndesThumbnail andesThumbnail, @NonNull TableLayout tableLayout, @NonNull TableLayout tableLayout2) {
        this.view = view;
        this.container = linearLayout;
        this.image = imageView;
        this.primaryCardButton = andesButton;
        this.rightHandSideButton = andesButton2;
        this.secondaryCardButton = andesButton3;
        this.upgradeCardBodyText = textView;
        this.upgradeCardIcon = andesThumbnail;
        this.upgradeCardTable = tableLayout;
        this.upgradeCardTableHeader = tableLayout2;
    }

    @NonNull
    public static CreditCardUpgradeBinding bind(@NonNull View view) {
        // Checks run in this order: container, image, primary button, right-hand side button,
        // secondary button, body text, icon, table, header. Because i is updated before each
        // search, a missing view ends bind there. For example, a layout lacking
        // right_hand_side_button fails with that name after three successful lookups, and the
        // remaining five IDs are never searched.
        int i = ComponentIds.credit_card_upgradeLinearlayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ComponentIds.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ComponentIds.primary_card_button;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                if (andesButton != null) {
                    i = ComponentIds.right_hand_side_button;
                    AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
                    if (andesButton2 != null) {
                        i = ComponentIds.secondary_card_button;
                        AndesButton andesButton3 = (AndesButton) ViewBindings.findChildViewById(view, i);
                        if (andesButton3 != null) {
                            i = ComponentIds.upgrade_card_body_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = ComponentIds.upgrade_card_icon;
                                AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, i);
                                if (andesThumbnail != null) {
                                    i = ComponentIds.upgrade_card_table;
                                    TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view, i);
                                    if (tableLayout != null) {
                                        i = ComponentIds.upgrade_card_table_header;
                                        TableLayout tableLayout2 = (TableLayout) ViewBindings.findChildViewById(view, i);
                                        if (tableLayout2 != null) {
                                            // All nine children are non-null at this point, which
                                            // matches the @NonNull constructor parameters. The
                                            // three AndesButtons share a type, so their argument
                                            // order alone decides which field receives each
                                            // button.
                                            return new CreditCardUpgradeBinding(view, linearLayout, imageView, andesButton, andesButton2, andesButton3, textView, andesThumbnail, tableLayout, tableLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.view;
    }
}
