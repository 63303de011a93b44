/*
 * Binds the views of one inflated layout to typed fields so callers can reach them without
 * repeated lookups. A caller either uses inflate, which builds the layout detached and passes it
 * to bind, or calls bind on a view it already holds. bind looks up five required children in a
 * fixed order and builds the binding only when all of them are found; otherwise it throws, naming
 * the first ID that was missing.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Binding (view finding) for the item showing the add new account action.
 */
public final class AddNewAccountBinding implements ViewBinding {
    
    /**
     * The view returned by getRoot; bind passes the same cast root for both this field and
     * container, so the two always refer to one object.
     */
    public final ConstraintLayout root;
    
    /** The Container */
    public final ConstraintLayout container;
    
    /** The description */
    public final AndesTextView description;
    
    /** The icon */
    public final ImageView icon;
    
    /** The title */
    public final AndesTextView title;

    /**
     * Only reached from bind after every lookup returned non-null, so no field of a built binding
     * is null.
     */
    private AddNewAccountBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout container,
        @NonNull AndesTextView description,
        @NonNull ImageView icon,
        @NonNull FrameLayout iconContainer,
        @NonNull ImageView image,
        @NonNull AndesTextView title) {
        this.root = root;
        this.container = container;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AddNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached; the caller must add
        // getRoot() to a container itself.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_debin_action_item, null, false));
    }

    @NonNull
    public static AddNewAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each failed null check drops out of its if and reaches the break below with id still set
        // to the lookup that failed; a full match returns from inside the block instead.
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-ID error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = MoneyInViewIds.debin_add_new_account_description;
            AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = MoneyInViewIds.debin_add_new_account_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = MoneyInViewIds.debin_add_new_account_icon_container;
                    FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (iconContainer != null) {
                        id = MoneyInViewIds.debin_add_new_account_image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = MoneyInViewIds.debin_add_new_account_title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new AddNewAccountBinding(rootLayout, rootLayout,
                                    description, icon, iconContainer, image, title);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if the icon lookup returns null, id still holds debin_add_new_account_icon, so
        // the message names that resource in the package:type/entry form returned by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
