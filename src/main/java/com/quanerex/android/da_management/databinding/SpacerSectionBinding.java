/*
 * Wraps a spacer layout whose single view is the root itself, so there are no child lookups. bind
 * only rejects a null root, and both fields point at the same view. inflate inflates the spacer
 * layout with no parent and passes the result to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.Layouts;

public final class SpacerSectionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View spacer;

    private SpacerSectionBinding(@NonNull final View rootView) {
        this.rootView = rootView;
        // spacer and rootView refer to the same object, because the spacer layout has no children
        // to look up.
        this.spacer = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpacerSectionBinding bind(@NonNull final View rootView) {
        // There are no child lookups that could fail, so this explicit null check is the only
        // validation bind performs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SpacerSectionBinding(rootView);
    }

    @NonNull
    public static SpacerSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(Layouts.da_management_spacer_section, null, false));
    }
}
