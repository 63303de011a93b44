/*
 * Binds a screen with a ConstraintLayout root holding an AndesList, an error area, a loading
 * screen, a NestedScrollView, a title and a subtitle. inflate creates the view tree from its
 * layout and passes it to bind. bind checks the six children in order and builds the binding only
 * when all of them exist. Otherwise it throws an exception that names the first missing child.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.list.AndesList;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiOtherFortnightlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The AndesList is looked up first, so its absence is reported before any other missing view.
     */
    public final AndesList rangesList;
    public final FrameLayout errorView;
    public final LoadingScreen loading;
    public final NestedScrollView scrollContainer;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private DomiOtherFortnightlyBinding(ConstraintLayout rootView, AndesList rangesList, FrameLayout errorView,
                                        LoadingScreen loading, NestedScrollView scrollContainer,
                                        AndesTextView subtitle, AndesTextView title) {
        this.rootView = rootView;
        this.rangesList = rangesList;
        this.errorView = errorView;
        this.loading = loading;
        this.scrollContainer = scrollContainer;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * @return la vista raíz (root) del layout de la pantalla de otras quincenas de Domi
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The order is list, error view, loading, scroll container, subtitle, title. For example, with
     * the list and error view present but loading_other_fortnightly absent, id is left at that
     * value, the message names it, and the last three lookups never run.
     */
    public static DomiOtherFortnightlyBinding bind(View rootView) {
        int id = MoneyInViewIds.al_ranges;
        AndesList rangesList = (AndesList) ViewBindings.findChildViewById(rootView, id);
        if (rangesList != null) {
            id = MoneyInViewIds.error_view_other_fortnightly;
            FrameLayout errorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                id = MoneyInViewIds.loading_other_fortnightly;
                LoadingScreen loading = (LoadingScreen) ViewBindings.findChildViewById(rootView, id);
                if (loading != null) {
                    id = MoneyInViewIds.sv_other_fortnightly_container;
                    NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollContainer != null) {
                        id = MoneyInViewIds.tv_other_fortnightly_subtitle;
                        AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = MoneyInViewIds.tv_other_fortnightly_title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The root cast comes only after the six lookups, so a root that
                                // is not a ConstraintLayout fails here with ClassCastException.
                                return new DomiOtherFortnightlyBinding((ConstraintLayout) rootView, rangesList, errorView,
                                        loading, scrollContainer, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        // Shared by every failed lookup, because id is overwritten before each search and
        // therefore holds the failing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflated with a null parent, so the root's layout_ attributes take effect only once the
     * caller adds getRoot() to a container.
     */
    public static DomiOtherFortnightlyBinding inflate(LayoutInflater inflater) {
        int layout = LayoutIds.moneyin_v2_fragment_domi_other_fortnightly;
        View view = inflater.inflate(layout, null, false);
        return bind(view);
    }
}
