/*
 * Binds the site-selection activity layout, checking four children: the site list, its title, the
 * confirm button and the button container. inflate builds the tree from the site-selection layout
 * and forwards it to bind. Only the list, the confirm button and the root are stored as fields, so
 * other code reaches the title and container through root.
 */
package com.quanerex.android.mercadopago_login.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources;
import com.quanerex.android.mercadopago_login.login.LoginViewIds;
import com.quanerex.android.mercadopago_login.login.widgets.SiteSelectionListView;

public final class SiteSelectionBinding implements ViewBinding {
    public final AndesButton confirmButton;
    public final ConstraintLayout root;
    public final SiteSelectionListView siteSelectionList;

    private SiteSelectionBinding(ConstraintLayout constraintLayout, SiteSelectionListView siteSelectionListView, AndesTextView andesTextView, AndesButton andesButton, LinearLayoutCompat linearLayoutCompat) {
        this.root = constraintLayout;
        this.siteSelectionList = siteSelectionListView;
        this.confirmButton = andesButton;
    }

    /**
     * Lookup order is list, title, confirm button, container, and i tracks the current id, so a
     * layout lacking both the title and the container reports only the title. All four must exist
     * even though two are not kept; otherwise a NullPointerException carrying the missing id's
     * resource name is thrown.
     */
    public static SiteSelectionBinding bind(View view) {
        int i = LoginViewIds.mercadopago_login_login_list_site_selection;
        SiteSelectionListView siteSelectionListView = (SiteSelectionListView) ViewBindings.findChildViewById(view, i);
        if (siteSelectionListView != null) {
            i = LoginViewIds.mercadopago_login_login_list_site_selection_title;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = LoginViewIds.mercadopago_login_login_site_selection_btn_confirm;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                if (andesButton != null) {
                    i = LoginViewIds.mercadopago_login_login_site_selection_container_btn;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                    if (linearLayoutCompat != null) {
                        return new SiteSelectionBinding((ConstraintLayout) view, siteSelectionListView, andesTextView, andesButton, linearLayoutCompat);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SiteSelectionBinding inflate(LayoutInflater layoutInflater) {
        // The tree is returned unattached because the parent is null and attachToRoot is false.
        return bind(layoutInflater.inflate(LoginLayoutResources.mercadopago_login_login_activity_site_selection, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
