/*
 * Binds an open banking accounts layout whose root must be a ConstraintLayout. bind finds six
 * required children by ID, casts the root, and passes them to the private constructor. inflate
 * builds the layout without a parent and delegates to bind. The kept fields hold a chevron
 * ImageView, a ConstraintLayout container, its text, a title shimmer skeleton and a plain View
 * under the wallet_home_view ID.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class OpenBankingAccountsBinding implements ViewBinding {

    @NonNull
    public final ImageView chevronButton;

    @NonNull
    public final ConstraintLayout openBankingContainer;

    @NonNull
    public final AndesTextView openBankingText;

    @NonNull
    public final ShimmerFrameLayout titleSkeleton;

    @NonNull
    public final View walletHomeView;

    @NonNull
    public final ConstraintLayout root;

    private OpenBankingAccountsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView chevronButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout openBankingContainer, @NonNull AndesTextView openBankingText,
            @NonNull ShimmerFrameLayout titleSkeleton, @NonNull View walletHomeView) {
        this.root = rootView;
        this.chevronButton = chevronButton;
        this.openBankingContainer = openBankingContainer;
        this.openBankingText = openBankingText;
        this.titleSkeleton = titleSkeleton;
        this.walletHomeView = walletHomeView;
    }

    @NonNull
    public static OpenBankingAccountsBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order: chevron, content, container, text, skeleton, wallet home
        // view. The first null ends the chain, and id keeps that view's ID for the message.
        int id = ViewIds.chevron_button;
        ImageView chevronButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (chevronButton != null) {
            id = ViewIds.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = ViewIds.open_banking_container;
                ConstraintLayout openBankingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (openBankingContainer != null) {
                    id = ViewIds.open_banking_text;
                    AndesTextView openBankingText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (openBankingText != null) {
                        id = ViewIds.title_skeleton;
                        ShimmerFrameLayout titleSkeleton = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleSkeleton != null) {
                            id = ViewIds.wallet_home_view;
                            // Fetched as a plain View with no cast, so a view of any class under
                            // this ID is accepted.
                            View walletHomeView = ViewBindings.findChildViewById(rootView, id);
                            if (walletHomeView != null) {
                                // The root cast runs only after all six lookups succeed. A missing
                                // child is therefore reported before a root of the wrong type
                                // raises ClassCastException.
                                return new OpenBankingAccountsBinding((ConstraintLayout) rootView, chevronButton,
                                        contentLayout, openBankingContainer, openBankingText, titleSkeleton,
                                        walletHomeView);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the ID that failed, taken from the root view's
        // resources.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static OpenBankingAccountsBinding inflate( @NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view. The caller must add it to
        // a parent before its XML layout params take effect.
        View rootView = inflater.inflate(WalletHomeViewIds.wallet_home_sections_banking_v2_open_banking_accounts, null,
                false);
        return bind(rootView);
    }

    /**
     * Declared to return View but hands back the ConstraintLayout root. Callers that need the
     * narrower type can read the root field directly.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
