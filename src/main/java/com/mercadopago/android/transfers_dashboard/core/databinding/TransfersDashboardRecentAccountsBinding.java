/*
 * Binds a layout that holds a recycler with its title and search badge, alongside an empty-state
 * block made of a scroll container, two description texts and an image. bind looks up all seven
 * children in a fixed order, nesting each lookup inside the previous null check, and builds the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id. inflate builds the layout detached from any parent and delegates to bind, and
 * getRoot returns the LinearLayout root.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;

public final class TransfersDashboardRecentAccountsBinding implements ViewBinding {

    public final LinearLayout rootView;
    /**
     * Every field, for the empty state and for the list alike, is non-null at once; this class
     * does not decide which of them is visible.
     */
    public final NestedScrollView emptyRecentAccountsContainer;
    public final TextView emptyStateDescription;
    public final TextView emptyStateDescriptionSubtitle;
    public final ImageView emptyStateImage;
    public final RecyclerView recentsAccountRecycler;
    public final TextView recentsAccountTitle;
    public final ImageView searchBadge;

    /**
     * Private, so every instance comes from bind with all eight references non-null.
     */
    private TransfersDashboardRecentAccountsBinding(LinearLayout linearLayout, NestedScrollView nestedScrollView, TextView textView, TextView textView2, ImageView imageView, RecyclerView recyclerView, TextView textView3, ImageView imageView2) {
        this.rootView = linearLayout;
        this.emptyRecentAccountsContainer = nestedScrollView;
        this.emptyStateDescription = textView;
        this.emptyStateDescriptionSubtitle = textView2;
        this.emptyStateImage = imageView;
        this.recentsAccountRecycler = recyclerView;
        this.recentsAccountTitle = textView3;
        this.searchBadge = imageView2;
    }

    public static TransfersDashboardRecentAccountsBinding bind(View view) {
        // Lookup order is the empty-state container, the two descriptions, the image, the
        // recycler, the title and the search badge. For example, a layout missing both the
        // recycler and the badge reports the recycler, since it is checked first.
        int id = TransfersViewIds.empty_recent_accounts_container;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (nestedScrollView != null) {
            id = TransfersViewIds.empty_state_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = TransfersViewIds.empty_state_description_subtitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = TransfersViewIds.empty_state_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = TransfersViewIds.recents_account_recycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = TransfersViewIds.recents_account_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = TransfersViewIds.search_badge;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    // The root is cast to LinearLayout only after every child is
                                    // found.
                                    return new TransfersDashboardRecentAccountsBinding((LinearLayout) view, nestedScrollView, textView, textView2, imageView, recyclerView, textView3, imageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TransfersDashboardRecentAccountsBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root is not added anywhere until
        // the caller places getRoot().
        return bind(layoutInflater.inflate(TransfersLayoutIds.transfers_dashboard_core_recent_accounts, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
