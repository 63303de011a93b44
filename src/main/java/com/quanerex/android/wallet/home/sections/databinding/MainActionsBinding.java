/*
 * Binds a main actions layout. bind checks that it contains a LinearLayout container and a
 * RecyclerView and keeps both, with the root, in final fields. The constructor is private, so bind
 * is the only way to get an instance.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wallet.home.sections.ViewIds;

public final class MainActionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout mainActionsLinearContainer;

    @NonNull
    public final RecyclerView mainActionsRecyclerView;

    @NonNull
    public final View root;

    private MainActionsBinding(@NonNull View rootView,
            @NonNull LinearLayout mainActionsLinearContainer,
            @NonNull RecyclerView mainActionsRecyclerView) {
        this.root = rootView;
        this.mainActionsLinearContainer = mainActionsLinearContainer;
        this.mainActionsRecyclerView = mainActionsRecyclerView;
    }

    @NonNull
    public static MainActionsBinding bind(@NonNull View rootView) {
        // The container is checked first. If it is missing, the RecyclerView is never looked up
        // and the message names the container's ID.
        int id = ViewIds.main_actions_linear_container;
        LinearLayout mainActionsLinearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (mainActionsLinearContainer != null) {
            id = ViewIds.main_actions_recyclerview;
            RecyclerView mainActionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mainActionsRecyclerView != null) {
                return new MainActionsBinding(rootView, mainActionsLinearContainer,
                        mainActionsRecyclerView);
            }
        }
        // id holds the ID of the lookup that returned null, so the message names exactly that
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
