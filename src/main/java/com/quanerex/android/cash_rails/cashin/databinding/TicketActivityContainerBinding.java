/*
 * Binds the ticket container screen. bind requires fragment_container_view and then toolbar,
 * throws NullPointerException naming the first one missing, and keeps only the toolbar as a field
 * beside the root. inflate builds cash_rails_cashin_ticket_activity_container without a parent and
 * binds its root.
 */
package com.quanerex.android.cash_rails.cashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.cashin.CashinLayouts;
import com.quanerex.android.cash_rails.cashin.CashinResourceIds;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;

public final class TicketActivityContainerBinding implements ViewBinding {
    public final MeliToolbar toolbar;
    public final ConstraintLayout rootView;

    /**
     * bind checks that the FragmentContainerView exists, but it is not stored, so it can be
     * reached only through the root's view tree.
     */
    private TicketActivityContainerBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, MeliToolbar meliToolbar) {
        this.rootView = constraintLayout;
        this.toolbar = meliToolbar;
    }

    public static TicketActivityContainerBinding bind(View view) {
        // id is reassigned before each lookup, so after a failure it names the view just searched;
        // for example, it is toolbar when only the toolbar is absent.
        int id = CashinResourceIds.fragment_container_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (fragmentContainerView != null) {
            id = CashinResourceIds.toolbar;
            MeliToolbar meliToolbar = (MeliToolbar) ViewBindings.findChildViewById(view, id);
            if (meliToolbar != null) {
                // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
                return new TicketActivityContainerBinding((ConstraintLayout) view, fragmentContainerView, meliToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TicketActivityContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(CashinLayouts.cash_rails_cashin_ticket_activity_container, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
