/*
 * Binds the contacts permission loading layout, which holds a loading indicator, loading text and
 * a toolbar. bind checks those three views in that order and throws, naming the first one that is
 * absent. Only the root and the toolbar are kept in fields, and the root is exposed as both
 * rootView and rootLayout.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.accountrelationships.AccountRelationshipsIds;
import com.quanerex.android.accountrelationships.LayoutIds;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class ContactsLoadPermissionsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final MeliToolbar toolbar;

    private ContactsLoadPermissionsBinding(ConstraintLayout rootView, AndesProgressIndicatorIndeterminate loadingIndicator, AndesTextView loadingText, ConstraintLayout rootLayout, MeliToolbar toolbar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public static ContactsLoadPermissionsBinding bind(View rootView) {
        // id of the view being looked up; reported if that view is missing
        int id = AccountRelationshipsIds.contactsListLoadingIndicator;
        // This is the first lookup, so a layout with no indicator reports
        // contactsListLoadingIndicator regardless of whether the other views are there.
        AndesProgressIndicatorIndeterminate loadingIndicator = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (loadingIndicator != null) {
            id = AccountRelationshipsIds.contactsListLoadingText;
            AndesTextView loadingText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loadingText != null) {
                // The root is cast only after the first two lookups succeed. A
                // non-ConstraintLayout root that also lacks the indicator therefore gets the
                // missing-view exception rather than ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                // This looks up AccountRelationshipsIds.toolbar, the same id the validation
                // listener and orchestrator bindings use.
                id = AccountRelationshipsIds.toolbar;
                MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new ContactsLoadPermissionsBinding(rootLayout, loadingIndicator, loadingText, rootLayout, toolbar);
                }
            }
        }
        // id still holds the id of whichever lookup returned null, so the message names exactly
        // one missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ContactsLoadPermissionsBinding inflate(LayoutInflater layoutInflater) {
        // The root is inflated without a parent and is not attached; getRoot() returns it for the
        // caller to place.
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_contacts_load_permissions, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
