/*
 * Binds a list screen's views to typed fields: inflate builds the layout named
 * fragment_request_list without a parent, and bind checks six required children in a fixed order,
 * returning an instance only when all are present. Otherwise it throws, naming the first child it
 * could not find.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class RequestListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchMaterial activationToggleButton;
    public final AndesButton addRequestButton;
    /**
     * Plain View with no cast in bind, so any widget carrying that identifier is accepted.
     */
    public final View disabledView;
    public final TextView noRequestTextView;
    public final RecyclerView requestRecyclerView;
    public final AndesButton saveRequestsButton;

    private RequestListBinding(ConstraintLayout rootView, SwitchMaterial activationToggleButton, AndesButton addRequestButton, View disabledView, TextView noRequestTextView, RecyclerView requestRecyclerView, AndesButton saveRequestsButton) {
        this.rootView = rootView;
        this.activationToggleButton = activationToggleButton;
        this.addRequestButton = addRequestButton;
        this.disabledView = disabledView;
        this.noRequestTextView = noRequestTextView;
        this.requestRecyclerView = requestRecyclerView;
        this.saveRequestsButton = saveRequestsButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static RequestListBinding inflate(LayoutInflater inflater) {
        // The inflated root has no parent until the caller adds it.
        return bind(inflater.inflate(LayoutResources.fragment_request_list, null, false));
    }

    public static RequestListBinding bind(View view) {
        // Overwritten before every lookup so the failure path reports whichever child was missing
        // first.
        int id;
        id = IdResources.activation_toggle_button;
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
        if (switchMaterial != null) {
            id = IdResources.add_request_button;
            // The add and save buttons share the AndesButton class and are told apart only by
            // identifier.
            AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = IdResources.disabled_view;
                View disabledView = ViewBindings.findChildViewById(view, id);
                if (disabledView != null) {
                    id = IdResources.no_request_text_view;
                    // Cast to the base TextView, so any TextView subclass placed at that
                    // identifier passes.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = IdResources.request_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = IdResources.save_requests_button;
                            AndesButton button2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                            if (button2 != null) {
                                // Argument order must follow the constructor: the add button
                                // before disabledView and the save button last. The root cast is
                                // unchecked and throws ClassCastException for a root that is not a
                                // ConstraintLayout.
                                return new RequestListBinding((ConstraintLayout) view, switchMaterial, button, disabledView, textView, recyclerView, button2);
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view found except request_recycler_view, id holds that identifier
        // and the message ends with its full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
