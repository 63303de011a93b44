/*
 * Binds the options-list switch row layout: a ConstraintLayout root with an icon, labels, a pulse
 * view, a shimmer and an AndesSwitch. bind searches seven ids in a fixed order and throws with the
 * resource name of the first one missing. Otherwise it stores every found view, with the root held
 * twice. inflate builds the layout without a parent and calls bind, and getRoot returns the root.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class OptionsListSwitchBinding implements ViewBinding {
    public final ImageView colorFilterIcon;
    public final TextView labelText;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the root view again, the same object as rootLayout, not a separate child.
     */
    public final ConstraintLayout rootContainer;
    /**
     * Found under the id pulse and kept as a plain View, so any view type with that id is
     * accepted.
     */
    public final View pulseView;
    public final ShimmerFrameLayout shimmerSwitchRow;
    /**
     * Found under the id switchIcon, which must belong to an AndesSwitch or the cast in bind
     * fails.
     */
    public final AndesSwitch switchControl;
    public final ImageView switchRowIcon;
    public final TextView subLabelText;

    /**
     * Stores all nine arguments. bind passes the root in both the first and the fourth positions.
     */
    private OptionsListSwitchBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, View view, ShimmerFrameLayout shimmerFrameLayout, AndesSwitch andesSwitch, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.colorFilterIcon = imageView;
        this.switchRowIcon = imageView2;
        this.rootContainer = constraintLayout2;
        this.pulseView = view;
        this.shimmerSwitchRow = shimmerFrameLayout;
        this.switchControl = andesSwitch;
        this.labelText = textView;
        this.subLabelText = textView2;
    }

    public static OptionsListSwitchBinding bind(View rootView) {
        // i tracks the id being searched, so a null lookup reports that exact id. colorFilter is
        // the same ViewIds constant used by the default row binding.
        int i = ViewIds.colorFilter;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ViewIds.ivSwitchRowIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                // The cast comes before the pulse lookup, so a root that is not a ConstraintLayout
                // throws ClassCastException after only two lookups.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                i = ViewIds.pulse;
                View pulseView = ViewBindings.findChildViewById(rootView, i);
                if (pulseView != null) {
                    i = ViewIds.shimmerSwitchRow;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, i);
                    if (shimmerFrameLayout != null) {
                        // The switch is registered under switchIcon, so that id, not one named
                        // after the switch, must be present.
                        i = ViewIds.switchIcon;
                        AndesSwitch andesSwitch = (AndesSwitch) ViewBindings.findChildViewById(rootView, i);
                        if (andesSwitch != null) {
                            i = ViewIds.tvSwitchRowLabel;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView != null) {
                                i = ViewIds.tvSwitchSubRowLabel;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView2 != null) {
                                    // Argument order: the root, the color filter image, the row
                                    // icon, the root again, the pulse view, the shimmer, the
                                    // switch and then the two labels.
                                    return new OptionsListSwitchBinding(constraintLayout, imageView, imageView2, constraintLayout, pulseView, shimmerFrameLayout, andesSwitch, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the seven lookups returns null, with i naming the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static OptionsListSwitchBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the returned root is detached until the caller adds it.
        View inflate = layoutInflater.inflate(LayoutIds.debit_credit_cards_eng_components_options_list_switch, (ViewGroup) null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        // Returns the root ConstraintLayout, the same object as rootContainer.
        return this.rootLayout;
    }
}
