/*
 * Wraps the receive view layout: a ConstraintLayout root with a list of receive actions inside a
 * container, a contention view, a header with its icon, a main icon, and subtitle and description
 * texts. inflate creates the layout detached and calls bind. bind resolves eight children in a
 * fixed order and leaves the labeled block at the first null, so one throw reports that view's
 * resource name. The root is cast only after every child has been found, and it is passed both as
 * the root and as the last constructor argument.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.homediagonal.LayoutIds;
import com.quanerex.android.da_management.homediagonal.ViewIds;
import com.quanerex.android.da_management.homediagonal.components.contention.PixHomeTransferContentionView;
import com.quanerex.android.da_management.homediagonal.components.linkabletext.PixHomeTransferLinkableTitleView;

public final class PixHomeTransferReceiveViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final PixHomeTransferContentionView contentionView;

    public final AndesTextView description;

    public final RecyclerView receiveActions;

    public final PixHomeTransferLinkableTitleView header;

    public final ImageView headerIcon;

    public final ShapeableImageView icon;

    public final AndesTextView subtitle;

    private PixHomeTransferReceiveViewBinding(ConstraintLayout rootView, RecyclerView receiveActions, LinearLayout receiveActionsContainer, PixHomeTransferContentionView contentionView, AndesTextView description, PixHomeTransferLinkableTitleView header, ImageView headerIcon, ShapeableImageView icon, AndesTextView subtitle, ConstraintLayout receiveContingencyView) {
        this.rootView = rootView;
        this.receiveActions = receiveActions;
        this.contentionView = contentionView;
        this.description = description;
        this.header = header;
        this.headerIcon = headerIcon;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * With eight lookups the order matters: if, for example, the header and the subtitle are both
     * missing, the message names the header because it is checked first.
     */
    public static PixHomeTransferReceiveViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.receive_actions;
            RecyclerView receiveActions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (receiveActions == null) {
                break missingId;
            }

            id = ViewIds.receive_actions_container;
            LinearLayout receiveActionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (receiveActionsContainer == null) {
                break missingId;
            }

            // The contention view is looked up by the ID receive_contingency_view. The similarly
            // named local further down is not this view but the root.
            id = ViewIds.receive_contingency_view;
            PixHomeTransferContentionView contentionView = (PixHomeTransferContentionView) ViewBindings.findChildViewById(rootView, id);
            if (contentionView == null) {
                break missingId;
            }

            id = ViewIds.receive_description;
            AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ViewIds.receive_header;
            PixHomeTransferLinkableTitleView header = (PixHomeTransferLinkableTitleView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.receive_header_icon;
            ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) {
                break missingId;
            }

            id = ViewIds.receive_icon;
            ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.receive_subtitle;
            AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // This is the same root object cast again. Both casts throw ClassCastException if the
            // root is not a ConstraintLayout, and neither runs until all eight lookups succeed.
            ConstraintLayout receiveContingencyView = (ConstraintLayout) rootView;

            // The constructor's parameter order differs from the order the fields are declared in,
            // with receiveActions coming right after the root.
            return new PixHomeTransferReceiveViewBinding((ConstraintLayout) rootView, receiveActions, receiveActionsContainer, contentionView, description, header, headerIcon, icon, subtitle, receiveContingencyView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflated with no parent and attachToRoot false, so the caller must attach the returned root.
     */
    public static PixHomeTransferReceiveViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_pix_home_transfer_receive_view, null, false));
    }
}
