/*
 * Binds the contact row layout. inflate loads prepaid_holder_row_contacts without a parent, and
 * bind looks up the name text, image and phone text inside the given root, which it casts to
 * ConstraintLayout. The returned object keeps direct references to those views, so callers avoid
 * repeated lookups. If any child is absent, bind throws instead of returning a partial binding.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidContactRowBinding implements ViewBinding {
    public final ImageView image;
    public final AndesTextView nameText;
    public final AndesTextView phoneText;
    public final ConstraintLayout rootView;

    private PrepaidContactRowBinding(ConstraintLayout rootView, AndesTextView nameText, ImageView image, AndesTextView phoneText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.image = image;
        this.phoneText = phoneText;
    }

    /**
     * Lookups run in the order name, image, phone, and i holds the id of the current lookup, so on
     * failure the message names the first absent view. For example, with the name present and the
     * image absent, i is contactImage when control falls through to the throw.
     */
    public static PrepaidContactRowBinding bind(View view) {
        int i = PrepaidIds.contactDisplayName;
        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = PrepaidIds.contactImage;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = PrepaidIds.contactPhoneNumber;
                AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    return new PrepaidContactRowBinding((ConstraintLayout) view, andesTextView, imageView, andesTextView2);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PrepaidContactRowBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // getRoot() to a container. Layout attributes on the root tag are not turned into
        // LayoutParams here.
        View inflate = layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_row_contacts, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
