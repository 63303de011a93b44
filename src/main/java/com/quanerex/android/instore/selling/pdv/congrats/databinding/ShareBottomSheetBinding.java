/*
 * Wraps an inflated share sheet whose root is a LinearLayout holding two nested item layouts, one
 * for email and one for sms. bind finds each nested view by id and wraps it with
 * ItemBottomSheetBinding.bind, so the nested binding's own required children are checked as well.
 * inflate builds the sheet unattached and passes it to bind.
 */
package com.quanerex.android.instore.selling.pdv.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.instore.selling.pdv.congrats.CongratsResourceIds;
import com.quanerex.android.instore.selling.pdv.congrats.LayoutResourceIds;

public final class ShareBottomSheetBinding implements ViewBinding {
    public final ItemBottomSheetBinding emailShareButton;
    public final ItemBottomSheetBinding smsShareButton;
    public final LinearLayout rootView;

    private ShareBottomSheetBinding(LinearLayout linearLayout, ItemBottomSheetBinding itemBottomSheetBinding, ItemBottomSheetBinding itemBottomSheetBinding2) {
        this.rootView = linearLayout;
        this.emailShareButton = itemBottomSheetBinding;
        this.smsShareButton = itemBottomSheetBinding2;
    }

    public static ShareBottomSheetBinding bind(View view) {
        int i2 = CongratsResourceIds.email_share_button;
        View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
        if (findViewById != null) {
            // The email item is bound here, before the sms lookup; if the email item lacks one of
            // its own children, ItemBottomSheetBinding.bind throws naming that inner id, not the
            // outer one.
            ItemBottomSheetBinding bind = ItemBottomSheetBinding.bind(findViewById);
            i2 = CongratsResourceIds.sms_share_button;
            View findViewById2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
            if (findViewById2 != null) {
                return new ShareBottomSheetBinding((LinearLayout) view, bind, ItemBottomSheetBinding.bind(findViewById2));
            }
        }
        // This throw is reached only when one of the two outer lookups returns null, and i2 then
        // holds the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ShareBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResourceIds.isp_sf_pdv_congrats_share_bottom_sheet, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
