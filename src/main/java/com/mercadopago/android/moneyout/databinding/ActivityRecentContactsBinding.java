/*
 * Binds the recent-contacts screen layout to typed fields so callers reach its views without their
 * own lookups. bind searches below the given root for each required child ID in a fixed order and
 * builds nested bindings for the favorite-filter and error-view subtrees. It throws as soon as one
 * lookup returns null. inflate creates the layout without a parent and hands it to bind, and
 * getRoot returns the root the binding was built from.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.floatingactionbutton.AndesFloatingActionButton;
import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ActivityRecentContactsBinding implements ViewBinding {
    public final AndesBottomSheet bottomSheet;
    public final ShapeableImageView backButton;
    public final AndesFloatingActionButton fab;
    public final AndesTextView header;
    public final RecyclerView list;
    /**
     * Nested binding for the error-view subtree, produced by RecentContactsErrorsViewBinding.bind
     * rather than holding a single view.
     */
    public final RecentContactsErrorsViewBinding errorView;
    public final AndesSearchbox searchbox;
    public final AndesTextView title;
    /**
     * The same view object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked each looked-up child
     * view for null.
     */
    private ActivityRecentContactsBinding(ConstraintLayout constraintLayout, AndesBottomSheet andesBottomSheet, RecentContactsFavoriteFilterBinding recentContactsFavoriteFilterBinding, RecentContactsErrorsViewBinding recentContactsErrorsViewBinding, ShapeableImageView shapeableImageView, AndesFloatingActionButton andesFloatingActionButton, AndesTextView andesTextView, RecyclerView recyclerView, AndesSearchbox andesSearchbox, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.bottomSheet = andesBottomSheet;
        this.errorView = recentContactsErrorsViewBinding;
        this.backButton = shapeableImageView;
        this.fab = andesFloatingActionButton;
        this.header = andesTextView;
        this.list = recyclerView;
        this.searchbox = andesSearchbox;
        this.title = andesTextView2;
    }

    public static ActivityRecentContactsBinding bind(View view) {
        View view2;
        // i always holds the ID of the most recent lookup, so when the chain stops the exception
        // names exactly the view that was not found.
        int i = ViewIds.bottom_sheet;
        AndesBottomSheet andesBottomSheet = (AndesBottomSheet) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // The favorite-filter ID is assigned to i inside the condition, so it is looked up only
        // after the bottom sheet is found. If the bottom sheet is absent, i still holds
        // bottom_sheet.
        if (andesBottomSheet != null && (view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i = ViewIds.favorite_filter)) != null) {
            // Hands the found favorite-filter subtree to that layout's own binding class.
            RecentContactsFavoriteFilterBinding bind = RecentContactsFavoriteFilterBinding.bind(view2);
            i = ViewIds.recent_contact_error_view;
            View view3 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (view3 != null) {
                RecentContactsErrorsViewBinding bind2 = RecentContactsErrorsViewBinding.bind(view3);
                i = ViewIds.recent_contacts_back_button;
                ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (shapeableImageView != null) {
                    i = ViewIds.recent_contacts_fab;
                    AndesFloatingActionButton andesFloatingActionButton = (AndesFloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (andesFloatingActionButton != null) {
                        i = ViewIds.recent_contacts_header;
                        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (andesTextView != null) {
                            i = ViewIds.recent_contacts_list;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = ViewIds.recent_contacts_search;
                                AndesSearchbox andesSearchbox = (AndesSearchbox) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (andesSearchbox != null) {
                                    i = ViewIds.recent_contacts_title;
                                    AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (andesTextView2 != null) {
                                        // All nine lookups succeeded. The root is cast to
                                        // ConstraintLayout, so a layout whose root is another type
                                        // fails here with ClassCastException.
                                        return new ActivityRecentContactsBinding((ConstraintLayout) view, andesBottomSheet, bind, bind2, shapeableImageView, andesFloatingActionButton, andesTextView, recyclerView, andesSearchbox, andesTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the back button is absent, i
        // equals recent_contacts_back_button and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityRecentContactsBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false leaves the root unattached and without parent
        // layout params, so the caller must add getRoot to a hierarchy itself.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_activity_recent_contacts, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
