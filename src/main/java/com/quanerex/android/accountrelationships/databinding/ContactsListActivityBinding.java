/*
 * Wraps the contacts list screen: a toolbar, a title, a search box, a RecyclerView in its own
 * container, an empty-state container and a button in its own container, all under a
 * ConstraintLayout root. bind looks up eight child IDs in a fixed order, casting the root after
 * the first two, and throws at the first one it cannot find. The title must exist for bind to
 * return, though no field keeps it. rootView and contentLayout are the same object.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.accountrelationships.AccountRelationshipsIds;
import com.quanerex.android.accountrelationships.LayoutIds;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class ContactsListActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AndesButton listButton;
    @NonNull
    public final ConstraintLayout listButtonContainer;
    /**
     * This is not a child: bind passes the root here too, so it equals rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * This and the RecyclerView container are separate fields, so a caller can show or hide each
     * one on its own; bind requires both.
     */
    @NonNull
    public final ConstraintLayout listEmptyStateContainer;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final ConstraintLayout listRecyclerViewContainer;
    @NonNull
    public final AndesSearchbox listSearchBox;
    @NonNull
    public final MeliToolbar toolbar;

    /**
     * Ten views come in and nine fields are set; the AndesTextView argument is not assigned.
     * rootView and contentLayout get the first and fourth arguments, and bind passes the root in
     * both.
     */
    private ContactsListActivityBinding(@NonNull final ConstraintLayout constraintLayout, @NonNull final AndesButton andesButton, @NonNull final ConstraintLayout constraintLayout2, @NonNull final ConstraintLayout constraintLayout3, @NonNull final ConstraintLayout constraintLayout4, @NonNull final RecyclerView recyclerView, @NonNull final ConstraintLayout constraintLayout5, @NonNull final AndesSearchbox andesSearchbox, @NonNull final AndesTextView andesTextView, @NonNull final MeliToolbar meliToolbar) {
        this.rootView = constraintLayout;
        this.listButton = andesButton;
        this.listButtonContainer = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.listEmptyStateContainer = constraintLayout4;
        this.listRecyclerView = recyclerView;
        this.listRecyclerViewContainer = constraintLayout5;
        this.listSearchBox = andesSearchbox;
        this.toolbar = meliToolbar;
    }

    @NonNull
    public static ContactsListActivityBinding bind(@NonNull final View view) {
        // Assigned inside each lookup; the first one always runs, so the throw always has an ID to
        // report.
        int n;
        final AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsListButton);
        if (andesButton != null) {
            final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsListButtonContainer);
            if (constraintLayout != null) {
                // Within bind, constraintLayout is the button container and constraintLayout2 is
                // the root, the reverse of the constructor's parameter names. The root is cast
                // only after the button and its container are found.
                final ConstraintLayout constraintLayout2 = (ConstraintLayout)view;
                final ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsListEmptyStateContainer);
                if (constraintLayout3 != null) {
                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsListRecyclerView);
                    if (recyclerView != null) {
                        final ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsListRecyclerViewContainer);
                        if (constraintLayout4 != null) {
                            final AndesSearchbox andesSearchbox = (AndesSearchbox) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsListSearchBox);
                            if (andesSearchbox != null) {
                                // The title has no field in this binding, yet a null result still
                                // stops bind.
                                final AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.contactsListTitle);
                                if (andesTextView != null) {
                                    // The toolbar uses the shared unprefixed toolbar ID, the same
                                    // one the orchestrator and activate-permissions bindings look
                                    // up.
                                    final MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, n = AccountRelationshipsIds.toolbar);
                                    if (meliToolbar != null) {
                                        // Argument mapping: the root goes to slots one and four,
                                        // and the button container goes to slot three. The
                                        // empty-state container, RecyclerView, its container, the
                                        // search box, the title and the toolbar follow in lookup
                                        // order.
                                        return new ContactsListActivityBinding(constraintLayout2, andesButton, constraintLayout, constraintLayout2, constraintLayout3, recyclerView, constraintLayout4, andesSearchbox, andesTextView, meliToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every earlier view present but no search box, n was last set to
        // contactsListSearchBox, so the message names it, and the title and toolbar are never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static ContactsListActivityBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates without a parent or attachment; bind then requires all eight child IDs before
        // returning.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_contacts_list_activity, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
