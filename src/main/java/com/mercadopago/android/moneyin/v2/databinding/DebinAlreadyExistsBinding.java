/*
 * Binds a bottom view layout, a LinearLayout root holding a text container, icon, title,
 * description and continue button, to typed fields. inflate creates the layout with no parent and
 * passes it to bind, which looks up six required children in order and constructs the binding only
 * if none is null. A missing child ends in a NullPointerException that names the first ID not
 * found.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

/**
 * Binding (view finding) for the DebinAlreadyExists bottom view.
 */
public final class DebinAlreadyExistsBinding implements ViewBinding {
    
    /**
     * Returned by getRoot; bind sets it to the rootView it received, cast to LinearLayout.
     */
    public final LinearLayout root;
    
    /** The text content container */
    public final ConstraintLayout container;
    
    /** The Continue button */
    public final AndesButton continueButton;
    
    /** The description */
    public final AndesTextView description;
    
    /** The bottom view icon */
    public final ImageView icon;
    
    /** The bottom view title */
    public final AndesTextView title;
    
    /** The moneyin_v2_view view */
    public final View moneyinView;

    /**
     * Called only by bind after all six lookups succeed, so every stored field is non-null.
     */
    private DebinAlreadyExistsBinding(
        @NonNull LinearLayout root,
        @NonNull ConstraintLayout container,
        @NonNull AndesButton continueButton,
        @NonNull AndesTextView description,
        @NonNull ImageView icon,
        @NonNull AndesTextView title,
        @NonNull View moneyinView,
        @NonNull LinearLayout rootView) {
        this.root = root;
        this.container = container;
        this.continueButton = continueButton;
        this.description = description;
        this.icon = icon;
        this.title = title;
        this.moneyinView = moneyinView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DebinAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller must attach getRoot() before it
        // appears on screen.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_debin_already_exists_bottom_view, null, false));
    }

    @NonNull
    public static DebinAlreadyExistsBinding bind(@NonNull View rootView) {
        int id;
        // A failed check exits to the error path below with id left at the ID whose lookup
        // returned null.
        missingId: {
            id = MoneyInViewIds.debin_already_exists_container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = MoneyInViewIds.debin_already_exists_continue_button;
                AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (continueButton != null) {
                    id = MoneyInViewIds.debin_already_exists_description;
                    AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = MoneyInViewIds.debin_already_exists_icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = MoneyInViewIds.debin_already_exists_title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = MoneyInViewIds.moneyin_v2_view;
                                // Found as a plain View without a cast, so any view type with this
                                // ID satisfies the check.
                                View moneyinView = ViewBindings.findChildViewById(rootView, id);
                                if (moneyinView != null) {
                                    // The cast to LinearLayout comes only after all lookups pass,
                                    // so a root of another type fails with ClassCastException
                                    // rather than the missing-ID error.
                                    return new DebinAlreadyExistsBinding((LinearLayout) rootView, container,
                                        continueButton, description, icon, title, moneyinView, (LinearLayout) rootView);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if only the title is missing, id holds debin_already_exists_title, and its full
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
