/*
 * Binds the success bottom view: a LinearLayout root with title and description texts, an icon,
 * continue and edit buttons, a search container and a plain content view. inflate builds the tree
 * from its layout and passes the root to bind. bind checks seven children in a fixed order, each
 * lookup nested under the previous null check, and throws with the resource name of the first one
 * missing. The root is cast once and passed as two constructor arguments.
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

public final class DebinSuccessBottomViewBinding implements ViewBinding {
    @NonNull
    public final AndesTextView successDescription;

    @NonNull
    public final AndesTextView successTitle;

    /**
     * Typed only as View, so callers need a cast to reach any widget-specific methods.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public final AndesButton continueButton;

    @NonNull
    public final AndesButton editButton;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final LinearLayout rootView;

    private DebinSuccessBottomViewBinding(@NonNull LinearLayout rootView,
                                          @NonNull AndesTextView successDescription, @NonNull AndesTextView successTitle,
                                          @NonNull View contentView, @NonNull LinearLayout rootView2, @NonNull AndesButton continueButton,
                                          @NonNull AndesButton editButton, @NonNull ImageView successIcon, @NonNull ConstraintLayout searchContainer) {
        this.rootView = rootView;
        this.successDescription = successDescription;
        this.successTitle = successTitle;
        this.contentView = contentView;
        this.continueButton = continueButton;
        this.editButton = editButton;
        this.successIcon = successIcon;
        this.searchContainer = searchContainer;
    }

    @NonNull
    public static DebinSuccessBottomViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so on failure id names the view that was not
        // found.
        AndesTextView successDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.debin_success_description);
        if (successDescription != null) {
            AndesTextView successTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.debin_success_title);
            if (successTitle != null) {
                // Looked up as a plain View, so any widget type carrying this ID satisfies bind.
                View contentView = ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.moneyin_v2_view);
                if (contentView != null) {
                    // Cast after the first three lookups; if one of those views is missing, bind
                    // throws NullPointerException before the root type is ever checked.
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.success_continue_button);
                    if (continueButton != null) {
                        AndesButton editButton = (AndesButton) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.success_edit_button);
                        if (editButton != null) {
                            ImageView successIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.success_icon);
                            if (successIcon != null) {
                                ConstraintLayout searchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.success_search_container);
                                if (searchContainer != null) {
                                    // rootLayout fills both the root argument and the second
                                    // LinearLayout argument.
                                    return new DebinSuccessBottomViewBinding(rootLayout, successDescription, successTitle,
                                        contentView, rootLayout, continueButton, editButton, successIcon, searchContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if success_edit_button is missing, the four earlier lookups succeeded, id was
        // last set to success_edit_button, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DebinSuccessBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the returned root is detached and its own layout_
        // attributes are not applied.
        View root = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_debin_success_bottom_view, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the LinearLayout root cast in bind.
        return this.rootView;
    }
}
