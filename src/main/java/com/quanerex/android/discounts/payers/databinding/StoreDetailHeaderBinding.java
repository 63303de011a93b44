/*
 * Binds the store detail header, whose root is a ViewSwitcher, to typed fields for its logo and
 * its two text labels. inflate builds the layout unattached and passes it to bind. bind requires
 * four container views and the two labels to be present before it constructs the binding. The
 * containers are checked but not kept, so callers reach only the root switcher, the logo and the
 * two TextViews.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class StoreDetailHeaderBinding implements ViewBinding {
    /**
     * rootView and storeDetailHeaderSwitcher are the same object, because bind passes the cast
     * root twice.
     */
    public final ViewSwitcher rootView;
    public final CanvasImageView storeDetailHeaderLogo;
    public final ViewSwitcher storeDetailHeaderSwitcher;
    /**
     * Filled from discounts_payers_header_labels_subtitle, while storeDetailHeaderSwitcherTitle
     * comes from discounts_payers_header_labels_title.
     */
    public final TextView storeDetailHeaderSwitcherText;
    public final TextView storeDetailHeaderSwitcherTitle;

    /**
     * The ConstraintLayout, LinearLayout and RelativeLayout arguments are assigned to no field.
     * Their only effect is that bind must have found them before it reaches this call.
     */
    private StoreDetailHeaderBinding(ViewSwitcher viewSwitcher, ConstraintLayout constraintLayout, LinearLayout linearLayout, CanvasImageView canvasImageView, RelativeLayout relativeLayout, ViewSwitcher viewSwitcher2, TextView textView, TextView textView2) {
        this.rootView = viewSwitcher;
        this.storeDetailHeaderLogo = canvasImageView;
        this.storeDetailHeaderSwitcher = viewSwitcher2;
        this.storeDetailHeaderSwitcherText = textView;
        this.storeDetailHeaderSwitcherTitle = textView2;
    }

    /**
     * Every ID is required. i is set before each lookup, so the first null from ViewBindings.findChildViewById throws with
     * that ID's name.
     */
    public static StoreDetailHeaderBinding bind(View view) {
        int i = PayersViewIds.discounts_payers_detail_header_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = PayersViewIds.discounts_payers_detail_header_labels_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = PayersViewIds.discounts_payers_detail_header_logo;
                CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                if (canvasImageView != null) {
                    i = PayersViewIds.discounts_payers_detail_header_logo_container;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        // This root cast sits between the container lookups and the label lookups.
                        // A root that is not a ViewSwitcher therefore throws ClassCastException
                        // only after all four containers were found, and before either label is
                        // checked.
                        ViewSwitcher viewSwitcher = (ViewSwitcher) view;
                        i = PayersViewIds.discounts_payers_header_labels_subtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = PayersViewIds.discounts_payers_header_labels_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                return new StoreDetailHeaderBinding(viewSwitcher, constraintLayout, linearLayout, canvasImageView, relativeLayout, viewSwitcher, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreDetailHeaderBinding inflate(LayoutInflater layoutInflater) {
        // Inflates the v2 header layout with no parent and attachToRoot false, so the root's
        // layout_* parameters are ignored and the caller must attach getRoot() itself.
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_store_detail_header_v2, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
