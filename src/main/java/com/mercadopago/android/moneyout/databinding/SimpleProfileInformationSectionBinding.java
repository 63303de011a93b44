/*
 * Binds the moneyout_dynamic_profile_simple_profile_information_section layout to final typed
 * fields. The layout is a ConstraintLayout root with title, subtitle and description text views, a
 * profile image, a profile initials text view and an image container. inflate creates the tree
 * with no parent and hands it to bind. bind looks up six ids in order and either builds the
 * binding or throws an exception naming the first id it could not find.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

@SuppressWarnings({"StaticFieldLeak", "Unused"})
public final class SimpleProfileInformationSectionBinding implements androidx.viewbinding.ViewBinding {

    // The view handed to bind, cast to ConstraintLayout; getRoot returns it.
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesTextView description;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final AndesTextView profileInitials;

    @NonNull
    public final AndesTextView subtitle;

    @NonNull
    public final AndesTextView title;

    // Receives imageContainer along with the other views but stores no field for it, so it stays
    // reachable only through root.
    private SimpleProfileInformationSectionBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull AndesTextView description,
                                                   @NonNull CardView imageContainer,
                                                   @NonNull ImageView profileImage,
                                                   @NonNull AndesTextView profileInitials,
                                                   @NonNull AndesTextView subtitle,
                                                   @NonNull AndesTextView title) {
        this.root = rootView;
        this.description = description;
        this.profileImage = profileImage;
        this.profileInitials = profileInitials;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SimpleProfileInformationSectionBinding bind(@NonNull View view) {
        // Set before each lookup so the throw after the block can name the id that returned null.
        int id;
        // A break jumps past the return to the throw; the block cannot finish normally because it
        // ends in a return.
        missingId:
        {
            // Lookups stop at the first miss, so only the earliest missing id is reported; a view
            // of another class under a matching id throws ClassCastException instead.
            id = ViewIds.description;
            AndesTextView description = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }

            // image_container must exist and be a CardView for bind to succeed, even without a
            // field.
            id = ViewIds.image_container;
            CardView imageContainer = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = ViewIds.profile_image;
            ImageView profileImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (profileImage == null) {
                break missingId;
            }

            id = ViewIds.profile_initials;
            AndesTextView profileInitials = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (profileInitials == null) {
                break missingId;
            }

            id = ViewIds.subtitle;
            AndesTextView subtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups pass, so missing children are
            // reported before a wrong root type raises ClassCastException.
            return new SimpleProfileInformationSectionBinding((ConstraintLayout) view, description,
                    imageContainer, profileImage, profileInitials, subtitle, title);
        }
        // Example: with profile_initials absent, description, image_container and profile_image
        // are found, id holds ViewIds.profile_initials, and the message ends with that id's
        // resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SimpleProfileInformationSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root unattached; the caller must add
        // it to a container and supply layout parameters.
        final View view = layoutInflater.inflate(LayoutResources.moneyout_dynamic_profile_simple_profile_information_section, null, false);
        return bind(view);
    }
}
