/*
 * Binds an inflated view tree to typed fields so callers can reach its child views without
 * repeating lookups. The static bind method looks up each required child by an ID from Ids in a
 * fixed order, and calls the private constructor only once all of them are found. The first
 * missing view ends the lookup with a NullPointerException that names its resource. getRoot
 * returns the view that was passed to bind.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credit_card_overduelate_and.overduelate.Ids;

public final class OverduelateBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final TextView checkboxText;
    public final TextView checkboxTextSecondary;
    public final FrameLayout leftRadioButton;
    public final FrameLayout leftRadioButtonBorder;
    public final FrameLayout leftRadioButtonIcon;
    public final FrameLayout rightRadioButton;
    public final FrameLayout rightRadioButtonBorder;
    public final FrameLayout rightRadioButtonIcon;
    public final View root;
    public final View separator;

    /**
     * This constructor is reached only from bind after every lookup has succeeded, so each stored
     * field is non-null.
     */
    private OverduelateBinding(View rootView, ConstraintLayout container, TextView checkboxText, TextView checkboxTextSecondary, TableLayout containerText, FrameLayout leftRadioButton, FrameLayout leftRadioButtonBorder, FrameLayout leftRadioButtonIcon, FrameLayout rightRadioButton, FrameLayout rightRadioButtonBorder, FrameLayout rightRadioButtonIcon, View separator) {
        this.root = rootView;
        this.container = container;
        this.checkboxText = checkboxText;
        this.checkboxTextSecondary = checkboxTextSecondary;
        this.leftRadioButton = leftRadioButton;
        this.leftRadioButtonBorder = leftRadioButtonBorder;
        this.leftRadioButtonIcon = leftRadioButtonIcon;
        this.rightRadioButton = rightRadioButton;
        this.rightRadioButtonBorder = rightRadioButtonBorder;
        this.rightRadioButtonIcon = rightRadioButtonIcon;
        this.separator = separator;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Searches the descendants of rootView for each required ID. The casts assume each view found
     * has the matching widget type, and a view of another type raises ClassCastException. The
     * variable i always holds the ID currently being looked up, which lets the single throw at the
     * end name whichever view was missing.
     */
    public static OverduelateBinding bind(View rootView) {
        // The ConstraintLayout stored as container is found under the andesRadioButton ID.
        int i = Ids.andesRadioButton;
        ConstraintLayout containerResource = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (containerResource != null) {
            i = Ids.checkboxText;
            TextView checkboxText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (checkboxText != null) {
                i = Ids.checkboxTextSecondary;
                TextView checkboxTextSecondary = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (checkboxTextSecondary != null) {
                    i = Ids.containerText;
                    TableLayout containerText = (TableLayout) ViewBindings.findChildViewById(rootView, i);
                    if (containerText != null) {
                        i = Ids.leftRadioButton;
                        FrameLayout leftRadioButton = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                        if (leftRadioButton != null) {
                            i = Ids.leftRadioButtonBorder;
                            FrameLayout leftRadioButtonBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (leftRadioButtonBorder != null) {
                                i = Ids.leftRadioButtonIcon;
                                FrameLayout leftRadioButtonIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                if (leftRadioButtonIcon != null) {
                                    i = Ids.rightRadioButton;
                                    FrameLayout rightRadioButton = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (rightRadioButton != null) {
                                        i = Ids.rightRadioButtonBorder;
                                        FrameLayout rightRadioButtonBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (rightRadioButtonBorder != null) {
                                            i = Ids.rightRadioButtonIcon;
                                            FrameLayout rightRadioButtonIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (rightRadioButtonIcon != null) {
                                                i = Ids.separator;
                                                // No cast is needed here because the separator field
                                                // is a plain View.
                                                View separator = ViewBindings.findChildViewById(rootView, i);
                                                if (separator != null) {
                                                    // This return is reached only when all eleven
                                                    // lookups have returned non-null.
                                                    return new OverduelateBinding(rootView, containerResource, checkboxText, checkboxTextSecondary, containerText, leftRadioButton, leftRadioButtonBorder, leftRadioButtonIcon, rightRadioButton, rightRadioButtonBorder, rightRadioButtonIcon, separator);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch falls through to this line. For example, if checkboxText is absent, i
        // still equals Ids.checkboxText, so the message reports that resource's name.
        // getResourceName throws Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
