/*
 * Keeps typed references to the image and the two text views of the description content item
 * layout, so callers reach them without looking them up again. Both inflate overloads inflate that
 * layout and pass its root to bind. bind finds each child by ID and builds the holder through the
 * private constructor. If any of the three children is absent, bind throws and never returns a
 * partial holder, so every public field is non-null once an instance exists.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentDescriptionContentItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView descriptionContentImage;

    @NonNull
    public final TextView descriptionContentPrimaryText;

    @NonNull
    public final TextView descriptionContentSecondaryText;

    private EnrollmentDescriptionContentItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView descriptionContentImage,
        @NonNull TextView descriptionContentPrimaryText,
        @NonNull TextView descriptionContentSecondaryText) {
        this.rootView = rootView;
        this.descriptionContentImage = descriptionContentImage;
        this.descriptionContentPrimaryText = descriptionContentPrimaryText;
        this.descriptionContentSecondaryText = descriptionContentSecondaryText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentDescriptionContentItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // child's ID. For example, if the image is found but the primary text is not, the message
        // below names description_content_primary_text.
        int id = R.id.description_content_image;
        ImageView descriptionContentImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (descriptionContentImage != null) {
            id = R.id.description_content_primary_text;
            TextView descriptionContentPrimaryText = (TextView) ViewBindings.findChildViewById(view, id);
            if (descriptionContentPrimaryText != null) {
                id = R.id.description_content_secondary_text;
                TextView descriptionContentSecondaryText = (TextView) ViewBindings.findChildViewById(view, id);
                if (descriptionContentSecondaryText != null) {
                    // The root cast happens only after all three lookups succeed, so a root that
                    // is not a LinearLayout fails here with ClassCastException.
                    return new EnrollmentDescriptionContentItemBinding((LinearLayout) view,
                        descriptionContentImage, descriptionContentPrimaryText,
                        descriptionContentSecondaryText);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the exception message.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static EnrollmentDescriptionContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentDescriptionContentItemBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent. A given
        // parent then only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.enrollment_description_content_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
