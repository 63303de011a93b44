/*
 * Holds the arrow, icon, container and message views of the awareness action tips layout behind
 * typed fields. inflate builds the layout with no parent and passes it to bind. bind searches for
 * the four children in order. It either returns a fully populated binding over the
 * ConstraintLayout root or throws a NullPointerException naming the first id it could not find.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class AwarenessActionTipsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imageArrow;
    public final ImageView imageIcon;
    public final LinearLayout linearContainer;
    public final AndesTextView textMessage;

    private AwarenessActionTipsBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.imageArrow = imageView;
        this.imageIcon = imageView2;
        this.linearContainer = linearLayout;
        this.textMessage = andesTextView;
    }

    /**
     * id tracks the child currently being searched for. If the arrow and icon are found but the
     * linear container is not, the exception message carries the container's resource name, and
     * the message view is never searched.
     */
    public static AwarenessActionTipsBinding bind(View view) {
        int id = ViewIds.wallet_home_awareness_action_tips_image_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.wallet_home_awareness_action_tips_image_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = ViewIds.wallet_home_awareness_action_tips_linear_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ViewIds.wallet_home_awareness_action_tips_text_message;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        return new AwarenessActionTipsBinding((ConstraintLayout) view, imageView, imageView2, linearLayout, andesTextView);
                    }
                }
            }
        }
        // The resource name is looked up through the view's own Resources, so the message shows
        // the full package-qualified name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passing a null parent means the caller decides where the detached root goes.
     */
    public static AwarenessActionTipsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_awareness_action_tips, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
