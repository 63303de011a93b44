/*
 * Binds one pending-ticket row. bind looks up the amount, expiry date and name text views, the
 * thumbnail image and the linear_content layout in that order, and throws NullPointerException
 * naming the first one absent. The root itself doubles as contentLayout, and the LinearLayout is
 * checked but not kept. inflate builds cash_rails_cashin_ticket_pending_tickets_item without a
 * parent and binds it.
 */
package com.quanerex.android.cash_rails.cashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.cashin.CashinLayouts;
import com.quanerex.android.cash_rails.cashin.CashinResourceIds;

public final class PendingTicketItemBinding implements ViewBinding {
    public final AndesTextView atvAmount;
    public final AndesTextView atvExpiredDate;
    public final AndesTextView atvName;
    /**
     * Always the same object as rootView, since bind passes the root for both.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView imgThumbnail;
    public final ConstraintLayout rootView;

    /**
     * The LinearLayout argument is not stored, so it can be reached only through the view tree.
     */
    private PendingTicketItemBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3, ConstraintLayout constraintLayout2, ImageView imageView, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.atvAmount = andesTextView;
        this.atvExpiredDate = andesTextView2;
        this.atvName = andesTextView3;
        this.contentLayout = constraintLayout2;
        this.imgThumbnail = imageView;
    }

    public static PendingTicketItemBinding bind(View view) {
        // Receives the id of the lookup that failed. For example, a missing atv_name leaves id at
        // atv_name, and the thumbnail and linear_content are never searched.
        int id;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, CashinResourceIds.atv_amount);
        if (andesTextView != null) {
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, CashinResourceIds.atv_expired_date);
            if (andesTextView2 != null) {
                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, CashinResourceIds.atv_name);
                if (andesTextView3 != null) {
                    // The root cast comes before the thumbnail lookup, so a root that is not a
                    // ConstraintLayout throws ClassCastException even when img_thumbnail or
                    // linear_content is also missing.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, CashinResourceIds.img_thumbnail);
                    if (imageView != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, CashinResourceIds.linear_content);
                        if (linearLayout != null) {
                            return new PendingTicketItemBinding(constraintLayout, andesTextView, andesTextView2, andesTextView3, constraintLayout, imageView, linearLayout);
                        }
                        id = CashinResourceIds.linear_content;
                    } else {
                        id = CashinResourceIds.img_thumbnail;
                    }
                } else {
                    id = CashinResourceIds.atv_name;
                }
            } else {
                id = CashinResourceIds.atv_expired_date;
            }
        } else {
            id = CashinResourceIds.atv_amount;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PendingTicketItemBinding inflate(LayoutInflater layoutInflater) {
        // The row is inflated without a parent, so the caller must attach getRoot itself.
        return bind(layoutInflater.inflate(CashinLayouts.cash_rails_cashin_ticket_pending_tickets_item, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
