/*
 * Binds the contact search layout to typed fields. inflate builds the view tree with no parent and
 * hands it to bind, which looks up the required children by id and throws if one is absent.
 * Callers then reach the cancel image and search field through the final fields, and attach
 * getRoot to a parent.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class ContactSearchViewBinding implements ViewBinding {
    public final ImageView cancelSearchImage;
    public final EditText contactSearchEditText;
    /**
     * Same object as root, because bind passes the cast root view for both arguments.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout root;

    private ContactSearchViewBinding(final ConstraintLayout root2, final ImageView imageView, final EditText editText, final ConstraintLayout constraintLayout, final ImageView imageView2) {
        this.root = root2;
        this.cancelSearchImage = imageView;
        this.contactSearchEditText = editText;
        this.layout = constraintLayout;
    }

    /**
     * Lookups run in a fixed order and stop at the first miss, and n keeps the id of that lookup
     * so the message names it. For example, with no search field present, n holds
     * PrepaidIds.contactSearchEditText when the throw is reached.
     */
    public static ContactSearchViewBinding bind(final View view) {
        int n = PrepaidIds.cancelSearchImage;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
        if (imageView != null) {
            n = PrepaidIds.contactSearchEditText;
            final EditText editText = (EditText)ViewBindings.findChildViewById(view, n);
            if (editText != null) {
                // The root is cast before the last lookup. A root that is not a ConstraintLayout
                // therefore fails with ClassCastException, even when that lookup would also miss.
                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                n = PrepaidIds.prepaidImageview;
                final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
                if (imageView2 != null) {
                    return new ContactSearchViewBinding(constraintLayout, imageView, editText, constraintLayout, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static ContactSearchViewBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_contact_search_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
