/*
 * Binds a row that combines an icon-and-text view, a linkable title and a right-side icon inside a
 * session container, all found below a root inflated elsewhere. bind looks up the four children in
 * order and breaks out of the labeled block at the first null, so one throw statement reports
 * whichever ID failed. Binding succeeds only when the container is also present. The root keeps
 * its plain View type, so any layout root is accepted.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.homediagonal.ViewIds;
import com.quanerex.android.da_management.homediagonal.components.icontext.PixHomeTransferIconTextView;
import com.quanerex.android.da_management.homediagonal.components.linkabletext.PixHomeTransferLinkableTitleView;

public final class PixHomeTransferIconTextBinding implements ViewBinding {
    public final View rootView;

    public final PixHomeTransferIconTextView iconTextView;

    public final ImageView rightIcon;

    public final PixHomeTransferLinkableTitleView linkableTitleView;

    private PixHomeTransferIconTextBinding(View rootView, ImageView rightIcon, PixHomeTransferIconTextView iconTextView, PixHomeTransferLinkableTitleView linkableTitleView, ConstraintLayout pixHomeTransferSessionContainer) {
        this.rootView = rootView;
        this.rightIcon = rightIcon;
        this.iconTextView = iconTextView;
        this.linkableTitleView = linkableTitleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The order of the checks decides which ID is reported: if both the right icon and the
     * container are missing, the message names the right icon.
     */
    public static PixHomeTransferIconTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.iconRightView;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ViewIds.iconTextView;
            PixHomeTransferIconTextView iconTextView = (PixHomeTransferIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (iconTextView == null) {
                break missingId;
            }

            id = ViewIds.linkableTitleView;
            PixHomeTransferLinkableTitleView linkableTitleView = (PixHomeTransferLinkableTitleView) ViewBindings.findChildViewById(rootView, id);
            if (linkableTitleView == null) {
                break missingId;
            }

            id = ViewIds.pht_session_container;
            ConstraintLayout pixHomeTransferSessionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pixHomeTransferSessionContainer == null) {
                break missingId;
            }

            return new PixHomeTransferIconTextBinding(rootView, rightIcon, iconTextView, linkableTitleView, pixHomeTransferSessionContainer);
        }
        // Here id still holds the value from its last assignment, which is the lookup that
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
