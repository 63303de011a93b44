/*
 * Binds the header-card layout. bind resolves a container, an image, a title, a subtitle and a
 * LinearLayout description container, stores each in a public final field, and getRoot returns the
 * view that was passed in. inflate produces a detached copy of the layout and routes it through
 * the same bind.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.R;

public final class HeaderCardViewBinding implements ViewBinding {
    public final ConstraintLayout container;

    public final LinearLayout descriptionContainer;

    public final CanvasImageView image;

    public final ConstraintLayout rootLayout;

    public final AndesTextView subtitle;

    public final AndesTextView title;

    private HeaderCardViewBinding(ConstraintLayout rootLayout, ConstraintLayout container, CanvasImageView image, AndesTextView subtitle, AndesTextView title, LinearLayout descriptionContainer) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
        this.descriptionContainer = descriptionContainer;
    }

    /**
     * Looks up five IDs in this order: container, image, subtitle, title, description container. A
     * later view is searched only if every earlier one was found, and id is reassigned before each
     * search, so a failure reports the first missing ID. For example, a layout lacking both the
     * subtitle and the title reports the subtitle.
     */
    public static HeaderCardViewBinding bind(View view) {
        int id = R.id.billpayment_header_card_container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.billpayment_header_card_image;
            CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.billpayment_header_card_subtitle;
                AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = R.id.billpayment_header_card_title;
                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.billpayments_header_card_description_container;
                        LinearLayout descriptionContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (descriptionContainer != null) {
                            // The root is cast only here, after all lookups, so a root that is not
                            // a ConstraintLayout fails with ClassCastException rather than with
                            // the missing-view exception.
                            return new HeaderCardViewBinding((ConstraintLayout) view, container, image, subtitle, title, descriptionContainer);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HeaderCardViewBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the returned tree is detached until the caller adds getRoot() to
        // a container.
        return bind(layoutInflater.inflate(R.layout.billpayments_header_card_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
