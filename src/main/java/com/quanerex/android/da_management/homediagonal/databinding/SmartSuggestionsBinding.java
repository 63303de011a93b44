/*
 * Wraps the smart suggestions item layout, a LinearLayout root that contains one
 * SmartSuggestionsView. inflate creates the layout detached and calls bind. bind casts the root
 * first, then looks up the suggestions view and throws with that view's resource name if it is
 * absent.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.homediagonal.LayoutIds;
import com.quanerex.android.da_management.homediagonal.ViewIds;
import com.quanerex.android.transfers_components.core.presentation.view.SmartSuggestionsView;

public final class SmartSuggestionsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final SmartSuggestionsView suggestionsView;

    private SmartSuggestionsBinding(LinearLayout rootView, LinearLayout smartSuggestionsRootView, SmartSuggestionsView suggestionsView) {
        this.rootView = rootView;
        this.suggestionsView = suggestionsView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SmartSuggestionsBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException even when the suggestions view exists. id is not set yet at this
            // point, but the throw below can only be reached after it is.
            LinearLayout smartSuggestionsRootView = (LinearLayout) rootView;

            id = ViewIds.smart_suggestions_view;
            SmartSuggestionsView suggestionsView = (SmartSuggestionsView) ViewBindings.findChildViewById(rootView, id);
            if (suggestionsView == null) {
                break missingId;
            }

            return new SmartSuggestionsBinding(smartSuggestionsRootView, smartSuggestionsRootView, suggestionsView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SmartSuggestionsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_smart_suggestions_item, null, false));
    }
}
