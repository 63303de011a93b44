/*
 * Binds a badge layout to typed fields for its outer container, a modifier container, an icon and
 * a text view. bind looks up each of the four ids in turn under the given root and returns a
 * holder only when every one is found. The first lookup that returns null ends the search and
 * throws a NullPointerException naming that id. rootView itself is stored as given and is the view
 * getRoot returns.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class BadgeContainerBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout containerModifier;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AndesTextView text;

    /**
     * Private, so every instance comes from bind after all four lookups succeed.
     */
    private BadgeContainerBinding(@NonNull View rootView,
                                  @NonNull ConstraintLayout container,
                                  @NonNull ConstraintLayout containerModifier,
                                  @NonNull ImageView icon,
                                  @NonNull AndesTextView text) {
        this.rootView = rootView;
        this.container = container;
        this.containerModifier = containerModifier;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeContainerBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the code after the block can name the one that
        // failed.
        int id;
        missingId:
        {
            id = Id.andes_badge_container;
            // The local is named container_holder but fills the container field. The cast fails
            // with ClassCastException if this id belongs to a view that is not a ConstraintLayout.
            ConstraintLayout container_holder = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container_holder == null) {
                break missingId;
            }

            id = Id.andes_badge_container_modifier;
            ConstraintLayout containerModifier = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerModifier == null) {
                break missingId;
            }

            id = Id.andes_badge_icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = Id.andes_badge_text;
            AndesTextView text = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new BadgeContainerBinding(rootView, container_holder, containerModifier, icon, text);
        }
        // Reached only through a break. id is still the id whose lookup returned null, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
