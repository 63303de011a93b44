/*
 * Binds the expanded-list layout by finding each required child view once and keeping it in a
 * public final field, so callers reach the list, search bar, footer button and the empty, error
 * and loading panels without further lookups. The layout is inflated through inflate, which passes
 * the new tree to bind, or an existing root is given to bind directly. bind checks every required
 * view and throws an exception naming the first missing one. getRoot then returns the same root
 * view that was given to bind.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.singleplayer.billpayments.R;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.emptyfallback.EmptyFallbackView;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.footerbutton.FooterButtonView;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.message.RowMessageView;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.searchbar.SearchBarView;

public final class FragmentGenericExpandedListBinding implements ViewBinding {
    /**
     * Shown for one empty condition; emptyFilterFallback below is a separate view of the same
     * class with its own ID.
     */
    public final EmptyFallbackView emptyFallback;

    public final EmptyFallbackView emptyFilterFallback;

    public final RowMessageView emptyState;

    public final ConstraintLayout errorLayout;

    public final FooterButtonView footerButton;

    public final RecyclerView list;

    public final ConstraintLayout loadingLayout;

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    public final SearchBarView searchBar;

    /**
     * Receives every view bind found but stores only nine; the spinner, panelLayout and
     * searchBarConstraint must exist for bind to succeed, yet no field keeps them, and panelLayout
     * is the same object as rootLayout.
     */
    private FragmentGenericExpandedListBinding(ConstraintLayout rootLayout, AndesProgressIndicatorIndeterminate spinner, ConstraintLayout errorLayout, ConstraintLayout loadingLayout, FooterButtonView footerButton, EmptyFallbackView emptyFallback, EmptyFallbackView emptyFilterFallback, RowMessageView emptyState, ConstraintLayout panelLayout, RecyclerView list, SearchBarView searchBar, ConstraintLayout searchBarConstraint) {
        this.rootLayout = rootLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.footerButton = footerButton;
        this.emptyFallback = emptyFallback;
        this.emptyFilterFallback = emptyFilterFallback;
        this.emptyState = emptyState;
        this.list = list;
        this.searchBar = searchBar;
    }

    /**
     * Checks ten IDs in a fixed order, each nested test guarding the next, and builds the binding
     * only when every lookup returns a view. id is overwritten before each lookup, so after a
     * failure it holds the ID that came back null, and the exception names the first missing view
     * in this order. For example, if both the list and the search bar were absent, the message
     * names the list's resource. A found view of the wrong class fails sooner, with a
     * ClassCastException from its cast.
     */
    public static FragmentGenericExpandedListBinding bind(View view) {
        int id = R.id.base_andes_spinner;
        // findChildViewById searches the descendants of view and returns null when none carries
        // the ID.
        AndesProgressIndicatorIndeterminate spinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
        if (spinner != null) {
            id = R.id.billpaymentsExpandedListErrorLayout;
            ConstraintLayout errorLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (errorLayout != null) {
                id = R.id.billpaymentsExpandedListLoadingLayout;
                ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (loadingLayout != null) {
                    id = R.id.billpaymentsHomeTabPanelButton;
                    FooterButtonView footerButton = (FooterButtonView) ViewBindings.findChildViewById(view, id);
                    if (footerButton != null) {
                        id = R.id.billpaymentsHomeTabPanelEmptyFallback;
                        EmptyFallbackView emptyFallback = (EmptyFallbackView) ViewBindings.findChildViewById(view, id);
                        if (emptyFallback != null) {
                            id = R.id.billpaymentsHomeTabPanelEmptyFilterFallback;
                            EmptyFallbackView emptyFilterFallback = (EmptyFallbackView) ViewBindings.findChildViewById(view, id);
                            if (emptyFilterFallback != null) {
                                id = R.id.billpaymentsHomeTabPanelEmptyState;
                                RowMessageView emptyState = (RowMessageView) ViewBindings.findChildViewById(view, id);
                                if (emptyState != null) {
                                    // The root is cast rather than looked up, so the layout's top
                                    // element must be a ConstraintLayout; id is not changed at
                                    // this step.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    id = R.id.billpaymentsHomeTabPanelList;
                                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (list != null) {
                                        id = R.id.billpaymentsHomeTabPanelSearchBar;
                                        SearchBarView searchBar = (SearchBarView) ViewBindings.findChildViewById(view, id);
                                        if (searchBar != null) {
                                            id = R.id.billpaymentsHomeTabPanelSearchBarConstraint;
                                            ConstraintLayout searchBarConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (searchBarConstraint != null) {
                                                // rootLayout is passed twice, once as the root and
                                                // once as panelLayout.
                                                return new FragmentGenericExpandedListBinding(rootLayout, spinner, errorLayout, loadingLayout, footerButton, emptyFallback, emptyFilterFallback, emptyState, rootLayout, list, searchBar, searchBarConstraint);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the ID still held in id
        // into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentGenericExpandedListBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false, so the tree comes back detached and the
        // caller must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(R.layout.billpayments_fragment_generic_expanded_list, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
