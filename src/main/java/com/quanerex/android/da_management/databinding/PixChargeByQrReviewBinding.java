/*
 * Gives typed access to a charge review screen: two RecyclerViews and a bottom sheet under a
 * ConstraintLayout root. inflate creates the layout without a parent and passes its root to bind.
 * bind looks up the three children in order and throws on the first missing one. Only when all
 * three are found does the private constructor store them in public final fields.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixChargeByQrReviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Taken from the recycler_button_view id; recycler below comes from a separate id, so the two
     * lists are distinct views.
     */
    @NonNull
    public final RecyclerView recyclerButton;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AndesBottomSheet bottomSheet;

    private PixChargeByQrReviewBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerButton,
            @NonNull RecyclerView recycler, @NonNull AndesBottomSheet bottomSheet) {
        this.root = root;
        this.recyclerButton = recyclerButton;
        this.recycler = recycler;
        this.bottomSheet = bottomSheet;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * id changes before each lookup, so the thrown message names the first missing view. For
     * example, with both lists present but no bottom sheet, id holds
     * pix_charge_by_qr_review_bottom_sheet at the throw.
     */
    @NonNull
    public static PixChargeByQrReviewBinding bind(@NonNull View view) {
        int id = DaManagementIds.da_pix_charge_by_qr_review_recycler_button_view;
        RecyclerView recyclerButton = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerButton != null) {
            id = DaManagementIds.da_pix_charge_by_qr_review_recycler_view;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recycler != null) {
                id = DaManagementIds.pix_charge_by_qr_review_bottom_sheet;
                AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
                if (bottomSheet != null) {
                    // The root cast to ConstraintLayout is reached only after all three children
                    // are found.
                    return new PixChargeByQrReviewBinding((ConstraintLayout) view, recyclerButton, recycler, bottomSheet);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PixChargeByQrReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_activity_pix_charge_by_qr_review, null, false));
    }
}
