/*
 * Binds the activity_copia_ecola layout: bind requires a confirm AndesButton, a NestedScrollView
 * content area, a FrameLayout error container and a section RecyclerView under a ConstraintLayout
 * root, and inflate creates that layout unattached for bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CopiaColaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesButton confirmButton;
    public final NestedScrollView copiaColaContent;
    public final RecyclerView sectionList;

    private CopiaColaBinding(@NonNull ConstraintLayout root, @NonNull AndesButton confirmButton, @NonNull NestedScrollView copiaColaContent, @NonNull FrameLayout layout, @NonNull RecyclerView sectionList) {
        this.rootView = root;
        this.confirmButton = confirmButton;
        this.copiaColaContent = copiaColaContent;
        this.sectionList = sectionList;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CopiaColaBinding bind(@NonNull View rootView) {
        // Four lookups run in the fixed order confirm_button, copia_cola_content, error_container,
        // section_list, and each must succeed before the next runs. id always holds the latest
        // attempt, so a layout missing both error_container and section_list reports
        // error_container.
        int id = DaManagementIds.confirm_button;
        AndesButton confirmButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = DaManagementIds.copia_cola_content;
            NestedScrollView copiaColaContent = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (copiaColaContent != null) {
                id = DaManagementIds.error_container;
                // A missing error_container aborts bind in the same way as a missing one of the
                // other three views.
                FrameLayout errorContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (errorContainer != null) {
                    id = DaManagementIds.section_list;
                    RecyclerView sectionList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (sectionList != null) {
                        // The root cast runs only once all four children are found, so a missing
                        // child is reported before a wrong root type.
                        return new CopiaColaBinding((ConstraintLayout) rootView, confirmButton, copiaColaContent, errorContainer, sectionList);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CopiaColaBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with a null parent and not attached, so the caller must attach
        // getRoot() itself.
        return bind(inflater.inflate(LayoutIds.activity_copia_ecola, null, false));
    }
}
