/*
 * Binds a radio-button layout whose ConstraintLayout root holds a text view and two mirrored sets
 * of four FrameLayouts, one set per side. inflate creates the layout detached and passes it to
 * bind. bind casts the root, then resolves the nine children in order, the left set before the
 * right set, and builds the holder only when all nine exist. The root object is stored twice, as
 * rootView and rootContainer, so both fields reach the same ConstraintLayout.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;

/**
 * Every field is final and set only by the private constructor, so bind, called directly or
 * through inflate, is the only way to obtain an instance.
 */
public final class RadioButtonBinding implements androidx.viewbinding.ViewBinding {

    /**
     * A plain TextView rather than an AndesTextView, so only standard TextView methods are
     * available through this field.
     */
    @NonNull
    public final TextView checkboxText;

    @NonNull
    public final FrameLayout leftRadioButton;

    @NonNull
    public final FrameLayout leftRadioButtonBorder;

    @NonNull
    public final FrameLayout leftRadioButtonIcon;

    @NonNull
    public final FrameLayout leftRadioButtonInnerBackground;

    @NonNull
    public final FrameLayout rightRadioButton;

    @NonNull
    public final FrameLayout rightRadioButtonBorder;

    @NonNull
    public final FrameLayout rightRadioButtonIcon;

    @NonNull
    public final FrameLayout rightRadioButtonInnerBackground;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same reference as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Takes eleven parameters, eight of them FrameLayout. A reordered argument at the call site
     * would therefore compile and silently attach the wrong view to a field.
     */
    private RadioButtonBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout rootContainer, @NonNull final TextView checkboxText, @NonNull final FrameLayout leftRadioButton, @NonNull final FrameLayout leftRadioButtonBorder, @NonNull final FrameLayout leftRadioButtonIcon, @NonNull final FrameLayout leftRadioButtonInnerBackground, @NonNull final FrameLayout rightRadioButton, @NonNull final FrameLayout rightRadioButtonBorder, @NonNull final FrameLayout rightRadioButtonIcon, @NonNull final FrameLayout rightRadioButtonInnerBackground) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.checkboxText = checkboxText;
        this.leftRadioButton = leftRadioButton;
        this.leftRadioButtonBorder = leftRadioButtonBorder;
        this.leftRadioButtonIcon = leftRadioButtonIcon;
        this.leftRadioButtonInnerBackground = leftRadioButtonInnerBackground;
        this.rightRadioButton = rightRadioButton;
        this.rightRadioButtonBorder = rightRadioButtonBorder;
        this.rightRadioButtonIcon = rightRadioButtonIcon;
        this.rightRadioButtonInnerBackground = rightRadioButtonInnerBackground;
    }

    @NonNull
    public static RadioButtonBinding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a root of another type fails with
        // ClassCastException instead of the missing-view exception.
        final ConstraintLayout container = (ConstraintLayout) rootView;
        // id tracks the lookup in progress. If leftRadioButtonIcon is missing, the fourth check
        // fails with id still equal to Id.leftRadioButtonIcon, and the throw names it.
        int id = Id.checkboxText;
        final TextView checkboxText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (checkboxText != null) {
            id = Id.leftRadioButton;
            final FrameLayout leftRadioButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftRadioButton != null) {
                id = Id.leftRadioButtonBorder;
                final FrameLayout leftRadioButtonBorder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (leftRadioButtonBorder != null) {
                    id = Id.leftRadioButtonIcon;
                    final FrameLayout leftRadioButtonIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (leftRadioButtonIcon != null) {
                        id = Id.leftRadioButtonInnerBackground;
                        final FrameLayout leftRadioButtonInnerBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (leftRadioButtonInnerBackground != null) {
                            // The right-side set is looked up only after all four left-side views
                            // are found, so a layout missing views on both sides reports a
                            // left-side id.
                            id = Id.rightRadioButton;
                            final FrameLayout rightRadioButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (rightRadioButton != null) {
                                id = Id.rightRadioButtonBorder;
                                final FrameLayout rightRadioButtonBorder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (rightRadioButtonBorder != null) {
                                    id = Id.rightRadioButtonIcon;
                                    final FrameLayout rightRadioButtonIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (rightRadioButtonIcon != null) {
                                        id = Id.rightRadioButtonInnerBackground;
                                        final FrameLayout rightRadioButtonInnerBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (rightRadioButtonInnerBackground != null) {
                                            return new RadioButtonBinding(container, container, checkboxText, leftRadioButton, leftRadioButtonBorder, leftRadioButtonIcon, leftRadioButtonInnerBackground, rightRadioButton, rightRadioButtonBorder, rightRadioButtonIcon, rightRadioButtonInnerBackground);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any failed check; the message is built from the resource name of the last id
        // assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's top
        // element, which bind requires to be a ConstraintLayout.
        final View root = inflater.inflate(LayoutResourceIds.andes_layout_radiobutton, null, false);
        return RadioButtonBinding.bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the cast root, which is the same object held in rootContainer.
        return this.rootView;
    }
}
