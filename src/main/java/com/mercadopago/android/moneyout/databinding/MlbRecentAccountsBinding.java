/*
 * Binds a recent-accounts layout whose root is a LinearLayout, exposing its empty-state views, the
 * accounts list, a title and a search badge as typed fields. bind checks seven required child IDs
 * in order and throws on the first one not found. inflate creates the layout unattached and passes
 * it to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class MlbRecentAccountsBinding implements ViewBinding {
    public final AndesTextView emptyStateDescription;
    public final AndesTextView emptyStateSubtitle;
    public final ImageView emptyStateImage;
    public final RecyclerView recentAccountsRecycler;
    public final AndesTextView recentAccountsTitle;
    /**
     * Holds the view found under empty_recent_accounts_container, so the field name and the layout
     * ID differ.
     */
    public final NestedScrollView scrollView;
    public final ImageView searchBadge;
    /**
     * The view given to bind, cast to LinearLayout, and the value getRoot returns.
     */
    public final LinearLayout rootView;

    /**
     * Private: bind is the only path in, and it passes each child only after that child's null
     * check.
     */
    private MlbRecentAccountsBinding(LinearLayout linearLayout, NestedScrollView nestedScrollView, AndesTextView andesTextView, AndesTextView andesTextView2, ImageView imageView, RecyclerView recyclerView, AndesTextView andesTextView3, ImageView imageView2) {
        this.rootView = linearLayout;
        this.scrollView = nestedScrollView;
        this.emptyStateDescription = andesTextView;
        this.emptyStateSubtitle = andesTextView2;
        this.emptyStateImage = imageView;
        this.recentAccountsRecycler = recyclerView;
        this.recentAccountsTitle = andesTextView3;
        this.searchBadge = imageView2;
    }

    public static MlbRecentAccountsBinding bind(View view) {
        // i is reassigned before each lookup so that, when one returns null, the exception names
        // that ID rather than an earlier one.
        int i = ViewIds.empty_recent_accounts_container;
        NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (nestedScrollView != null) {
            i = ViewIds.empty_state_description;
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = ViewIds.empty_state_description_subtitle;
                AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    i = ViewIds.empty_state_image;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = ViewIds.recents_account_recycler;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = ViewIds.recents_account_title;
                            AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (andesTextView3 != null) {
                                i = ViewIds.search_badge;
                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (imageView2 != null) {
                                    // All seven lookups found views. Casting the root to
                                    // LinearLayout throws ClassCastException if the inflated root
                                    // has another type.
                                    return new MlbRecentAccountsBinding((LinearLayout) view, nestedScrollView, andesTextView, andesTextView2, imageView, recyclerView, andesTextView3, imageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if empty_state_image is absent, three lookups succeed, i holds
        // empty_state_image, and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MlbRecentAccountsBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root sits in no hierarchy until
        // the caller adds getRoot to one.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_mlb_recent_accounts, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
