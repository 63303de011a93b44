/*
 * Binds the activity_clabe layout: bind walks an AlertMessage, AndesTabs, a nested title section
 * and a ViewPager under a ConstraintLayout root and fails on the first one absent, and inflate
 * creates the layout unattached for bind. The title section is bound separately through
 * TitleSectionBinding, starting from the view found for tvTitleClabe.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.andesui.tabs.AndesTabs;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;
import com.mercadopago.android.digital_accounts_components.alert_message.AlertMessage;

public final class ClabeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AlertMessage alertMessage;
    public final AndesTabs tabs;
    public final ViewPager pager;

    private ClabeBinding(@NonNull ConstraintLayout root, @NonNull AlertMessage alertMessage, @NonNull ConstraintLayout layout, @NonNull AndesTabs tabs, @NonNull TitleSectionBinding titleSection, @NonNull ViewPager pager) {
        this.rootView = root;
        this.alertMessage = alertMessage;
        this.tabs = tabs;
        this.pager = pager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClabeBinding bind(@NonNull View rootView) {
        // The order is alertMessage, tabsClabe, tvTitleClabe, vpClabe. id is reassigned before
        // each lookup, so the exception names the first missing view.
        int id = DaManagementIds.alertMessage;
        AlertMessage alertMessage = (AlertMessage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (alertMessage != null) {
            // This cast comes before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even if later views are missing.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = DaManagementIds.tabsClabe;
            AndesTabs tabs = (AndesTabs) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabs != null) {
                id = DaManagementIds.tvTitleClabe;
                // The view is fetched as a plain View and handed to TitleSectionBinding.bind,
                // which builds the nested binding from it. Anything that call throws propagates
                // out of this bind before vpClabe is ever checked.
                View tvTitleClabeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvTitleClabeView != null) {
                    TitleSectionBinding tvTitleClabe = TitleSectionBinding.bind(tvTitleClabeView);
                    id = DaManagementIds.vpClabe;
                    ViewPager vpClabe = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (vpClabe != null) {
                        return new ClabeBinding(layout, alertMessage, layout, tabs, tvTitleClabe, vpClabe);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ClabeBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent; the caller attaches getRoot().
        return bind(inflater.inflate(LayoutIds.activity_clabe, null, false));
    }
}
