/*
 * Binds the domi fortnightly fragment layout to typed fields covering a disclaimer, a list of
 * ranges, a title, a subtitle, an error container, a loading screen and a scroll container.
 * inflate creates the tree with no parent and passes it to bind. bind requires seven children in a
 * fixed order and throws at the first missing one. Several fields are named differently from their
 * view IDs; for example, ranges is found by al_ranges, disclaimer by ac_disclaimer and
 * fortnightlyContainer by sv_fortnightly_container.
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
import com.quanerex.android.dami_ui_components.custom_components.SecondaryMessageComponent;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiFortnightlyBinding implements ViewBinding {

    /**
     * Root of the layout, cast from bind's argument; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final SecondaryMessageComponent disclaimer;

    public final FrameLayout fortnightlyErrorContainer;

    public final NestedScrollView fortnightlyContainer;

    public final LoadingScreen fortnightlyLoading;

    public final AndesList ranges;

    public final AndesTextView subtitle;

    public final AndesTextView title;

    /**
     * The parameter order follows the lookup order in bind, not the field declaration order; since
     * several parameters share a type, swapping two arguments of the same type would compile but
     * wire the wrong views.
     */
    private DomiFortnightlyBinding(final ConstraintLayout rootView, final SecondaryMessageComponent disclaimer, final AndesList ranges, final FrameLayout fortnightlyErrorContainer, final LoadingScreen fortnightlyLoading, final NestedScrollView fortnightlyContainer, final AndesTextView subtitle, final AndesTextView title) {
        this.rootView = rootView;
        this.disclaimer = disclaimer;
        this.ranges = ranges;
        this.fortnightlyErrorContainer = fortnightlyErrorContainer;
        this.fortnightlyLoading = fortnightlyLoading;
        this.fortnightlyContainer = fortnightlyContainer;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static DomiFortnightlyBinding bind(final View rootView) {
        // The ID under lookup is held here so the throw after the nested ifs names the absent
        // view; for example, if only tv_fortnightly_title is missing, six lookups pass and the
        // message names tv_fortnightly_title.
        int id;
        id = MoneyInViewIds.ac_disclaimer;
        final SecondaryMessageComponent disclaimer = (SecondaryMessageComponent) ViewBindings.findChildViewById(rootView, id);
        if (disclaimer != null) {
            id = MoneyInViewIds.al_ranges;
            final AndesList ranges = (AndesList) ViewBindings.findChildViewById(rootView, id);
            if (ranges != null) {
                id = MoneyInViewIds.error_view_fortnightly;
                // The field name fortnightlyErrorContainer comes from the ID
                // error_view_fortnightly, so a search by either name alone will not find both.
                final FrameLayout fortnightlyErrorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (fortnightlyErrorContainer != null) {
                    id = MoneyInViewIds.loading_fortnightly;
                    final LoadingScreen fortnightlyLoading = (LoadingScreen) ViewBindings.findChildViewById(rootView, id);
                    if (fortnightlyLoading != null) {
                        id = MoneyInViewIds.sv_fortnightly_container;
                        final NestedScrollView fortnightlyContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (fortnightlyContainer != null) {
                            id = MoneyInViewIds.tv_fortnightly_subtitle;
                            final AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitle != null) {
                                id = MoneyInViewIds.tv_fortnightly_title;
                                final AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    // The cast requires a ConstraintLayout root; a different root
                                    // type throws ClassCastException instead of the missing-view
                                    // error.
                                    return new DomiFortnightlyBinding((ConstraintLayout) rootView, disclaimer, ranges, fortnightlyErrorContainer, fortnightlyLoading, fortnightlyContainer, subtitle, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName gives the message a readable resource
        // name rather than the integer ID.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflated without a parent and unattached; the caller is responsible for adding getRoot() to
     * a hierarchy.
     */
    public static DomiFortnightlyBinding inflate(final LayoutInflater inflater) {
        final int resource = LayoutIds.moneyin_v2_fragment_domi_fortnightly;
        final View root = inflater.inflate(resource, null, false);
        return bind(root);
    }
}
