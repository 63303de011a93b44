/*
 * Gives typed access to the activity_check_cvu layout: bind requires an AlertMessage and a
 * sections RecyclerView under a ConstraintLayout root, and inflate builds that layout unattached
 * for bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;
import com.mercadopago.android.digital_accounts_components.alert_message.AlertMessage;

public final class CheckCvuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AlertMessage alertMessage;
    public final RecyclerView sections;
    /**
     * This is the root itself again, because bind passes the same ConstraintLayout as both root
     * and layout.
     */
    public final ConstraintLayout layout;

    private CheckCvuBinding(@NonNull ConstraintLayout root, @NonNull AlertMessage alertMessage, @NonNull ConstraintLayout layout, @NonNull RecyclerView sections) {
        this.rootView = root;
        this.alertMessage = alertMessage;
        this.sections = sections;
        this.layout = layout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckCvuBinding bind(@NonNull View rootView) {
        // alert_message is checked first, then sections. id tracks the current lookup, so a layout
        // lacking sections reports the sections resource name.
        int id = DaManagementIds.alert_message;
        AlertMessage alertMessage = (AlertMessage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (alertMessage != null) {
            // This cast runs before the sections lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException even when sections is also absent.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = DaManagementIds.sections;
            RecyclerView sections = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sections != null) {
                return new CheckCvuBinding(layout, alertMessage, layout, sections);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CheckCvuBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is not attached to any parent; the caller must add getRoot() itself.
        return bind(inflater.inflate(LayoutIds.activity_check_cvu, null, false));
    }
}
