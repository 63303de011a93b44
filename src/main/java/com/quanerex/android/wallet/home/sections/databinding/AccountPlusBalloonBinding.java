/*
 * Keeps typed references to the six child views of the account-plus balloon layout, so callers can
 * use them without repeated lookups. inflate builds the layout with no parent and passes it to
 * bind. bind finds each child by id under the root and stops at the first one that is absent. A
 * binding is created only when all six children were found, so every field is non-null once it
 * exists, and getRoot hands back the ConstraintLayout root for the caller to attach.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class AccountPlusBalloonBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView balloonAnchor;
    public final ImageView balloonChevron;
    public final LinearLayout balloonContainer;
    public final DismissContentButtonView balloonDismissButton;
    public final ImageView balloonIcon;
    public final AndesTextView balloonText;

    private AccountPlusBalloonBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, DismissContentButtonView dismissContentButtonView, ImageView imageView3, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.balloonAnchor = imageView;
        this.balloonChevron = imageView2;
        this.balloonContainer = linearLayout;
        this.balloonDismissButton = dismissContentButtonView;
        this.balloonIcon = imageView3;
        this.balloonText = andesTextView;
    }

    /**
     * Looks up the children in a fixed order and reassigns id before each lookup, so when a lookup
     * returns null, id still names the view that was missing. For example, if the anchor is found
     * but the chevron is not, id holds the chevron id and the thrown message names that resource.
     * The cast of the root to ConstraintLayout happens only after all six children are found; a
     * root of another type then throws ClassCastException.
     */
    public static AccountPlusBalloonBinding bind(View view) {
        int id = ViewIds.wallet_home_account_plus_balloon_anchor;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.wallet_home_account_plus_balloon_chevron;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = ViewIds.wallet_home_account_plus_balloon_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ViewIds.wallet_home_account_plus_balloon_dismiss_btn;
                    DismissContentButtonView dismissContentButtonView = (DismissContentButtonView) ViewBindings.findChildViewById(view, id);
                    if (dismissContentButtonView != null) {
                        id = ViewIds.wallet_home_account_plus_balloon_icon;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = ViewIds.wallet_home_account_plus_balloon_text;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView != null) {
                                return new AccountPlusBalloonBinding((ConstraintLayout) view, imageView, imageView2, linearLayout, dismissContentButtonView, imageView3, andesTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a container itself.
     */
    public static AccountPlusBalloonBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_account_plus_balloon, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
