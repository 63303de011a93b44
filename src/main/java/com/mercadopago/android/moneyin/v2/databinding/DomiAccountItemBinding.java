/*
 * Gives typed access to the views of an account list item whose root is a ConstraintLayout.
 * inflate creates the item from its layout with no parent and passes it to bind. bind looks up
 * seven required children in a fixed order and stops at the first one that is missing. Only when
 * all seven are found does it build the binding, which keeps the root, an icon, a chevron, three
 * text views and a divider as public fields.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiAccountItemBinding implements ViewBinding {
    /**
     * rootView and container hold the same object, because bind casts the root once into container
     * and again for the constructor's first argument.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final CanvasImageView bankIcon;
    public final ImageView chevronRight;
    public final AndesTextView bankName;
    public final AndesTextView numberAccount;
    public final AndesTextView ownerAccount;
    public final View divider;

    private DomiAccountItemBinding(ConstraintLayout rootView, ConstraintLayout container,
                                   CanvasImageView bankIcon, ImageView chevronRight, AndesMessage statusMessage,
                                   AndesTextView bankName, AndesTextView numberAccount, AndesTextView ownerAccount,
                                   View divider) {
        this.rootView = rootView;
        this.container = container;
        this.bankIcon = bankIcon;
        this.chevronRight = chevronRight;
        this.bankName = bankName;
        this.numberAccount = numberAccount;
        this.ownerAccount = ownerAccount;
        this.divider = divider;
    }

    /**
     * @return la vista raíz (root) del layout del item de la cuenta de Domi
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DomiAccountItemBinding bind(View rootView) {

        // The cast happens before any child lookup, so a root of another type throws
        // ClassCastException even when every child exists.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // Each step reassigns id before its lookup, so on failure id names the first missing
        // child. For example, if the icon and chevron are found but the status message is not, the
        // exception reports the status_message resource and the four later lookups never run.
        int id = MoneyInViewIds.img_bank_icon;
        CanvasImageView bankIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (bankIcon != null) {
            id = MoneyInViewIds.iv_chevron_right;
            ImageView chevronRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chevronRight != null) {
                id = MoneyInViewIds.status_message;
                AndesMessage statusMessage = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
                if (statusMessage != null) {
                    id = MoneyInViewIds.tv_bank_name;
                    AndesTextView bankName = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (bankName != null) {
                        id = MoneyInViewIds.tv_number_account;
                        AndesTextView numberAccount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (numberAccount != null) {
                            id = MoneyInViewIds.tv_owner_account;
                            AndesTextView ownerAccount = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (ownerAccount != null) {
                                id = MoneyInViewIds.v_divider;
                                View divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    return new DomiAccountItemBinding((ConstraintLayout) rootView, container,
                                            bankIcon, chevronRight, statusMessage, bankName, numberAccount,
                                            ownerAccount, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // resource name for the message, and it throws its own Resources.NotFoundException if the
        // id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with a null parent means the root's layout_ attributes are not turned into layout
     * params, so the caller must attach getRoot() to a container before it is laid out.
     */
    public static DomiAccountItemBinding inflate(LayoutInflater inflater) {
        int layout = LayoutIds.moneyin_v2_adapter_domi_account_item;
        View view = inflater.inflate(layout, null, false);
        return bind(view);
    }
}
