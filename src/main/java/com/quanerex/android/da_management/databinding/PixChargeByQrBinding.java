/*
 * Binds the da_management_activity_pix_charge_by_qr layout: an amount field, a title and a
 * subtitle, three buttons and a bottom sheet under a ConstraintLayout root. inflate builds the
 * layout without a parent and hands the root to bind. bind checks eight children in a fixed order,
 * starting with a LinearLayout container, and stops at the first one missing with an exception
 * that names it. Only after all eight are found is the root cast and the binding built.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.R;

public final class PixChargeByQrBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesButton addReasonButton;
    public final AndesAmountFieldSimple amountField;
    /**
     * Found like any other child of the root; this class neither opens nor closes the sheet.
     */
    public final AndesBottomSheet bottomSheet;
    public final AndesButton continueButton;
    public final AndesButton continueWithoutDataButton;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private PixChargeByQrBinding(ConstraintLayout root, LinearLayout container, AndesButton addReasonButton, AndesAmountFieldSimple amountField, AndesBottomSheet bottomSheet, AndesButton continueButton, AndesButton continueWithoutDataButton, AndesTextView subtitle, AndesTextView title) {
        this.root = root;
        this.addReasonButton = addReasonButton;
        this.amountField = amountField;
        this.bottomSheet = bottomSheet;
        this.continueButton = continueButton;
        this.continueWithoutDataButton = continueWithoutDataButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static PixChargeByQrBinding bind(View view) {
        // The container is looked up first, so a layout without it fails naming container before
        // any button or field is searched. It is required, but no field holds it, so a caller that
        // needs it finds it through getRoot().
        int id = R.id.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.pix_charge_by_qr_add_reason_button;
            AndesButton addReasonButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (addReasonButton != null) {
                id = R.id.pix_charge_by_qr_amount_field;
                AndesAmountFieldSimple amountField = (AndesAmountFieldSimple) ViewBindings.findChildViewById(view, id);
                if (amountField != null) {
                    id = R.id.pix_charge_by_qr_bottom_sheet;
                    // Cast to AndesBottomSheet, so a view of another class with this id throws
                    // ClassCastException here instead of the missing-view exception.
                    AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
                    if (bottomSheet != null) {
                        id = R.id.pix_charge_by_qr_continue_button;
                        AndesButton continueButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                        if (continueButton != null) {
                            id = R.id.pix_charge_by_qr_continue_without_data_button;
                            AndesButton continueWithoutDataButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                            if (continueWithoutDataButton != null) {
                                id = R.id.pix_charge_by_qr_subtitle;
                                AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (subtitle != null) {
                                    id = R.id.pix_charge_by_qr_title;
                                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                        // The root is cast to ConstraintLayout only here, after
                                        // all eight lookups, so a wrong root type throws
                                        // ClassCastException rather than the missing-view
                                        // exception.
                                        return new PixChargeByQrBinding((ConstraintLayout) view, container, addReasonButton, amountField, bottomSheet, continueButton, continueWithoutDataButton, subtitle, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Null parent with attachToRoot false: the root comes back detached, and its layout_
     * attributes are not applied until the caller adds it to a container.
     */
    public static PixChargeByQrBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.da_management_activity_pix_charge_by_qr, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
