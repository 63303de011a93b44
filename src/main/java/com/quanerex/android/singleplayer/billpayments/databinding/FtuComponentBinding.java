/*
 * Wraps the FTU component layout. bind finds the button, description, footer button, image and
 * title under a given root and keeps them in public final fields. inflate builds a detached copy
 * of the layout and passes it to bind, and a missing view stops bind with an exception naming its
 * ID.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.R;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.footerbutton.FooterButtonView;

public final class FtuComponentBinding implements ViewBinding {
    public final AndesTextView button;

    public final AndesTextView description;

    public final FooterButtonView footerButton;

    public final CanvasImageView image;

    public final ConstraintLayout rootLayout;

    public final AndesTextView title;

    /**
     * contentLayout must be found by bind but is not kept; only the root and the five named
     * children are stored.
     */
    private FtuComponentBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, AndesTextView button, AndesTextView description, FooterButtonView footerButton, CanvasImageView image, AndesTextView title) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.description = description;
        this.footerButton = footerButton;
        this.image = image;
        this.title = title;
    }

    /**
     * Checks six IDs in order, from the content layout through to the title, and id always holds
     * the one being searched, so the thrown message names the first that came back null. The root
     * is cast to ConstraintLayout only in the return statement, after all lookups succeed, so a
     * root of another type fails there with ClassCastException.
     */
    public static FtuComponentBinding bind(View view) {
        int id = R.id.billpayments_constraintlayout2;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = R.id.billpaymentsFtuComponentButton;
            AndesTextView button = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.billpaymentsFtuComponentDescription;
                AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    id = R.id.billpaymentsFtuComponentFooter;
                    FooterButtonView footerButton = (FooterButtonView) ViewBindings.findChildViewById(view, id);
                    if (footerButton != null) {
                        id = R.id.billpaymentsFtuComponentImage;
                        CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                        if (image != null) {
                            id = R.id.billpaymentsFtuComponentTitle;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                return new FtuComponentBinding((ConstraintLayout) view, contentLayout, button, description, footerButton, image, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FtuComponentBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the caller attaches getRoot() itself.
        return bind(layoutInflater.inflate(R.layout.billpayments_ftu_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
