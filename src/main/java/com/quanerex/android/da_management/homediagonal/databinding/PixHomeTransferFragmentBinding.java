/*
 * Wraps the home transfer fragment layout, whose root must be a ConstraintLayout, and resolves its
 * clipboard shortcut, coachmark group, dashboard, drag indicator and body list. inflate builds the
 * layout with no parent and hands it to bind. bind checks each child in a fixed order and, at the
 * first absent one, jumps out of the labeled block to a single throw. Once binding succeeds, the
 * public fields give callers typed access to these views.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.view.ClipboardComponentView;
import com.quanerex.android.da_management.homediagonal.LayoutIds;
import com.quanerex.android.da_management.homediagonal.ViewIds;

public final class PixHomeTransferFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ClipboardComponentView clipboardComponent;

    public final View coachmarkGroup;

    public final LinearLayout dashboard;

    public final RecyclerView recyclerViewBody;

    private PixHomeTransferFragmentBinding(ConstraintLayout rootView, ClipboardComponentView clipboardComponent, View coachmarkGroup, ConstraintLayout coachmarkGroup1, LinearLayout dashboard, ImageView dragIndicator, RecyclerView recyclerViewBody) {
        this.rootView = rootView;
        this.clipboardComponent = clipboardComponent;
        this.coachmarkGroup = coachmarkGroup;
        this.dashboard = dashboard;
        this.recyclerViewBody = recyclerViewBody;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The shared id variable always holds the ID looked up most recently, so the message after the
     * block names exactly the first view that was missing.
     */
    public static PixHomeTransferFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.clipboard_component;
            ClipboardComponentView clipboardComponent = (ClipboardComponentView) ViewBindings.findChildViewById(rootView, id);
            if (clipboardComponent == null) {
                break missingId;
            }

            id = ViewIds.coachmark_group;
            View coachmarkGroup = ViewBindings.findChildViewById(rootView, id);
            if (coachmarkGroup == null) {
                break missingId;
            }
            // The root itself is cast rather than searched for, so a root that is not a
            // ConstraintLayout fails here with ClassCastException before the dashboard lookup. The
            // same object later fills both the root argument and the extra layout argument.
            ConstraintLayout coachmark = (ConstraintLayout) rootView;

            id = ViewIds.dashboard;
            LinearLayout dashboard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dashboard == null) {
                break missingId;
            }

            id = ViewIds.drag_indicator;
            ImageView dragIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dragIndicator == null) {
                break missingId;
            }

            id = ViewIds.recycler_view_body;
            RecyclerView recyclerViewBody = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBody == null) {
                break missingId;
            }

            return new PixHomeTransferFragmentBinding(coachmark, clipboardComponent, coachmarkGroup, coachmark, dashboard, dragIndicator, recyclerViewBody);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * A null parent with attachToRoot false leaves the returned root unattached, so the caller
     * must add it to a container.
     */
    public static PixHomeTransferFragmentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_pix_home_transfer_fragment, null, false));
    }
}
