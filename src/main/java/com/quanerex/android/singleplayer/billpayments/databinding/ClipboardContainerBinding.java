/*
 * Binds a clipboard layout made of an image, a text view and two nested button layouts, each of
 * which gets its own binding. bind takes the root as a plain View without a cast and looks up a
 * ConstraintLayout container among its descendants. The primary and secondary button views are
 * passed to their own bind methods, which check their inner text views. Any missing child makes
 * bind throw, either here or inside a nested bind.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.R;

public final class ClipboardContainerBinding implements androidx.viewbinding.ViewBinding {
    public final CanvasImageView image;
    public final ClipboardPrimaryButtonBinding primaryButton;
    public final ClipboardSecondaryButtonBinding secondaryButton;
    /**
     * Typed as View because bind never casts the root, unlike the other bindings in this package.
     */
    public final View rootView;
    public final AndesTextView text;

    private ClipboardContainerBinding(View rootView, ConstraintLayout billpayments_clipboard_container, CanvasImageView image, ClipboardPrimaryButtonBinding primaryButton, ClipboardSecondaryButtonBinding secondaryButton, AndesTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.text = text;
    }

    public static ClipboardContainerBinding bind(View view) {
        // The container ConstraintLayout is looked up as a descendant, so it is a child of the
        // root rather than the root itself.
        int id = R.id.billpayments_clipboard_container;
        ConstraintLayout billpayments_clipboard_container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (billpayments_clipboard_container != null) {
            id = R.id.billpayments_clipboard_image;
            CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.billpayments_clipboard_primary_button;
                View primary_button = ViewBindings.findChildViewById(view, id);
                if (primary_button != null) {
                    // The nested bind runs before the secondary button is looked up; if the
                    // primary button's inner text is missing, its own NullPointerException
                    // propagates from there and this method stops.
                    ClipboardPrimaryButtonBinding primaryButton = ClipboardPrimaryButtonBinding.bind(primary_button);
                    id = R.id.billpayments_clipboard_secondary_button;
                    View secondary_button = ViewBindings.findChildViewById(view, id);
                    if (secondary_button != null) {
                        // The secondary button is bound the same way, so a secondary button
                        // without its text child fails inside
                        // ClipboardSecondaryButtonBinding.bind.
                        ClipboardSecondaryButtonBinding secondaryButton = ClipboardSecondaryButtonBinding.bind(secondary_button);
                        id = R.id.billpayments_clipboard_text;
                        AndesTextView text = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (text != null) {
                            return new ClipboardContainerBinding(view, billpayments_clipboard_container, image, primaryButton, secondaryButton, text);
                        }
                    }
                }
            }
        }
        // This message only ever names ids looked up in this method; failures of inner button
        // children are reported by the nested bind methods.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
