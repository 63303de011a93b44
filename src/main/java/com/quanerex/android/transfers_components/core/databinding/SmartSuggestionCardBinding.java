/*
 * Binds the smart suggestion card layout. bind looks for five required children under a CardView
 * root, in a fixed order, and throws NullPointerException naming the first one it cannot find. The
 * finished binding exposes the root, institution image, institution name, title and description.
 * inflate creates the view with no parent, then binds it.
 */
package com.quanerex.android.transfers_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transfers_components.core.ComponentIds;
import com.quanerex.android.transfers_components.core.ViewIds;

public final class SmartSuggestionCardBinding implements ViewBinding {
    public final CardView root;
    public final AndesTextView description;
    public final ShapeableImageView institutionImage;
    public final AndesTextView institutionName;
    public final AndesTextView title;

    // The action icon is looked up in bind() but not kept
    private SmartSuggestionCardBinding(CardView root, ShapeableImageView institutionImage, AndesTextView institutionName, AndesTextView title, ShapeableImageView actionIcon, AndesTextView description) {
        this.root = root;
        this.institutionImage = institutionImage;
        this.institutionName = institutionName;
        this.title = title;
        this.description = description;
    }

    public static SmartSuggestionCardBinding bind(View view) {
        // i always holds the id currently being looked up, so when a lookup fails the error below
        // names exactly that view.
        int i = ViewIds.smart_suggestion_card_institution_image;
        // The lookups are nested: each one runs only when the previous one found its view.
        ShapeableImageView institutionImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (institutionImageView != null) {
            i = ViewIds.smart_suggestion_card_institution_name;
            AndesTextView institutionNameView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (institutionNameView != null) {
                i = ViewIds.smart_suggestion_card_title;
                AndesTextView titleView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (titleView != null) {
                    i = ViewIds.smart_suggestion_icon_action;
                    // If this view is absent, bind fails just as it would for any other required
                    // view.
                    ShapeableImageView actionIconView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                    if (actionIconView != null) {
                        i = ViewIds.smart_suggestions_card_description;
                        AndesTextView descriptionView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (descriptionView != null) {
                            // The root is cast only after all five lookups succeed, so a root that
                            // is not a CardView throws ClassCastException only when every child is
                            // present.
                            return new SmartSuggestionCardBinding((CardView) view, institutionImageView, institutionNameView, titleView, actionIconView, descriptionView);
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returns null. For example, if the image and
        // name are found but the title is not, i holds the title id and the message ends with its
        // resource name.
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        // getResourceName throws Resources.NotFoundException if the id has no name in these
        // resources.
        sb.append(view.getResources().getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    public static SmartSuggestionCardBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated with no parent and not attached before binding.
        return bind(layoutInflater.inflate(ComponentIds.transfers_components_smart_suggestions_card_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
