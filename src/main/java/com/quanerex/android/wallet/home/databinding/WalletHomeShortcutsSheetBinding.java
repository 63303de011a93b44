/*
 * Binds the shortcuts sheet layout, whose root must be a ConstraintLayout, to typed references for
 * its edit button, header title, list, save-in-progress layout and two shadow views. inflate
 * creates the layout detached and calls bind, which looks up six children in sequence and builds
 * the binding only when all are present. The root is stored as both rootLayout and contentLayout.
 * A failed lookup ends in a NullPointerException naming the absent child's resource.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.R;
import com.quanerex.android.wallet.home.sections.shortcuts.view.CustomSizeRecyclerView;

public final class WalletHomeShortcutsSheetBinding implements ViewBinding {

    @NonNull 
    public final AndesTextView editionButton;

    @NonNull
    public final AndesTextView headerTitle;

    @NonNull
    public final View topSheetShadowBelowPin;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout saveInProgressLayout;

    /**
     * Typed as CustomSizeRecyclerView, so the list in the layout must be that class or a subclass,
     * otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final CustomSizeRecyclerView shortcutsList;

    @NonNull
    public final View topSheetShadow;

    /**
     * Same object as rootLayout; bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    private WalletHomeShortcutsSheetBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ConstraintLayout contentLayout,
        @NonNull AndesTextView editionButton,
        @NonNull AndesTextView headerTitle,
        @NonNull CustomSizeRecyclerView shortcutsList,
        @NonNull LinearLayout saveInProgressLayout,
        @NonNull View topSheetShadowBelowPin,
        @NonNull View topSheetShadow
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.editionButton = editionButton;
        this.headerTitle = headerTitle;
        this.shortcutsList = shortcutsList;
        this.saveInProgressLayout = saveInProgressLayout;
        this.topSheetShadowBelowPin = topSheetShadowBelowPin;
        this.topSheetShadow = topSheetShadow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WalletHomeShortcutsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.wallet_home_shortcuts_sheet, null, false));
    }

    @NonNull
    public static WalletHomeShortcutsSheetBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at
        // once with ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // id is reassigned before each lookup once the previous one succeeded, so at the throw it
        // names the first absent child, with one case handled further down.
        int id = R.id.editionButton;
        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (view2 != null) {
            AndesTextView andesTextView = (AndesTextView) view2;
            id = R.id.headerTitle;
            View view3 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (view3 != null) {
                AndesTextView andesTextView2 = (AndesTextView) view3;
                id = R.id.wallet_home_shortcuts_sheetList_rv;
                View view4 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (view4 != null) {
                    CustomSizeRecyclerView customSizeRecyclerView = (CustomSizeRecyclerView) view4;
                    id = R.id.wallet_home_shortcuts_sheet_saveInProgress_ll;
                    View view5 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (view5 != null) {
                        LinearLayout linearLayout = (LinearLayout) view5;
                        id = R.id.wallet_home_shortcuts_sheet_topSheetShadowBelowPin_v;
                        View view6 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (view6 != null) {
                            // This lookup passes its id directly instead of assigning it to id
                            // first, so on failure id still holds the below-pin shadow id.
                            View view7 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wallet_home_shortcuts_sheet_topSheetShadow_v);
                            if (view7 != null) {
                                WalletHomeShortcutsSheetBinding walletHomeShortcutsSheetBinding = new WalletHomeShortcutsSheetBinding(
                                    root,
                                    root,
                                    andesTextView,
                                    andesTextView2,
                                    customSizeRecyclerView,
                                    linearLayout,
                                    view6,
                                    view7
                                );
                                return walletHomeShortcutsSheetBinding;
                            }
                            // Corrects the reported id: with the top shadow absent, id changes
                            // from the below-pin shadow id, which was found, to
                            // R.id.wallet_home_shortcuts_sheet_topSheetShadow_v before the throw.
                            id = R.id.wallet_home_shortcuts_sheet_topSheetShadow_v;
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the id for the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }
}
