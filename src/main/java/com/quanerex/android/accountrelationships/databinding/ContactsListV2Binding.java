/*
 * Binds the contacts list V2 layout to typed view references. inflate creates the layout with no
 * parent and hands its root to bind, which looks up each required child by id in a fixed order.
 * The binding is built only when every lookup succeeds; otherwise bind throws, naming the first
 * view it could not find. Callers then use the public fields and attach getRoot() to their screen.
 */
package com.quanerex.android.accountrelationships.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.accountrelationships.AccountRelationshipsIds;
import com.quanerex.android.accountrelationships.LayoutIds;
import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class ContactsListV2Binding implements ViewBinding {

    /**
     * Holds the same object as rootLayout; bind passes its one cast root for both.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout emptyStateContainer;

    public final RecyclerView recyclerView;

    public final ConstraintLayout recyclerViewContainer;

    public final AndesSearchbox searchBox;

    public final MeliToolbar toolbar;

    /**
     * Private, so bind is the only way to build an instance, and each field it sets is non-null by
     * then.
     */
    private ContactsListV2Binding(ConstraintLayout rootView, ConstraintLayout rootLayout, ConstraintLayout emptyStateContainer, RecyclerView recyclerView, ConstraintLayout recyclerViewContainer, AndesSearchbox searchBox, AndesTextView title, MeliToolbar toolbar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.emptyStateContainer = emptyStateContainer;
        this.recyclerView = recyclerView;
        this.recyclerViewContainer = recyclerViewContainer;
        this.searchBox = searchBox;
        this.toolbar = toolbar;
    }

    public static ContactsListV2Binding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child exists.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id of the view being looked up; reported if that view is missing
        int id = AccountRelationshipsIds.contactsListV2EmptyStateContainer;
        // findChildViewById searches beneath rootView. A null result falls through to the throw
        // with id still holding this view's id.
        ConstraintLayout emptyStateContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (emptyStateContainer != null) {
            id = AccountRelationshipsIds.contactsListV2RecyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = AccountRelationshipsIds.contactsListV2RecyclerViewContainer;
                ConstraintLayout recyclerViewContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (recyclerViewContainer != null) {
                    id = AccountRelationshipsIds.contactsListV2SearchBox;
                    AndesSearchbox searchBox = (AndesSearchbox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (searchBox != null) {
                        // The title is required: if it is absent, bind throws with the title's id
                        // even when all the other views were found.
                        id = AccountRelationshipsIds.contactsListV2Title;
                        AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = AccountRelationshipsIds.contactsListV2toolbar;
                            MeliToolbar toolbar = (MeliToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // rootLayout is passed twice, so rootView and rootLayout refer to
                                // the same view.
                                return new ContactsListV2Binding(rootLayout, rootLayout, emptyStateContainer, recyclerView, recyclerViewContainer, searchBox, title, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // id is reassigned just before each lookup, so it names the first view that was null. For
        // example, a layout lacking the search box produces a message with the resource name of
        // contactsListV2SearchBox, and the later title and toolbar lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ContactsListV2Binding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the new root itself,
        // detached. The caller must add it to a window or parent, usually through getRoot().
        return bind(layoutInflater.inflate(LayoutIds.accountrelationships_contacts_list_v2_activity, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
