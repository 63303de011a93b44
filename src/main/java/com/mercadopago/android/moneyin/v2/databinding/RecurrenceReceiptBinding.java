/*
 * Binds the recurrence receipt activity layout: an error container, a scroll container, two cards,
 * four section components, a header, a message, a primary button and a title. inflate builds the
 * tree with no parent and passes it to bind. bind looks up all twelve children in a fixed order
 * and throws at the first one missing, naming its ID. Both cards are required but not stored, so
 * callers get ten child fields plus the root.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;
import com.mercadopago.android.moneyin.v2.commons.ui.MoneyInV2RyCComponent;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

public final class RecurrenceReceiptBinding implements ViewBinding {

    /**
     * Root of the layout, taken by cast from bind's argument and returned by getRoot.
     */
    public final ConstraintLayout rootView;

    /**
     * accountSection, amountSection, frequencyDateSection and frequencyTypeSection share the type
     * MoneyInV2RyCComponent, so only their IDs tell them apart.
     */
    public final MoneyInV2RyCComponent accountSection;

    public final MoneyInV2RyCComponent amountSection;

    public final FrameLayout errorViewReceiptContainer;

    public final MoneyInV2RyCComponent frequencyDateSection;

    public final MoneyInV2RyCComponent frequencyTypeSection;

    public final HeaderComponent header;

    public final AndesMessage message;

    public final NestedScrollView nsvReceiptContainer;

    public final AndesButton primaryAction;

    public final AndesTextView title;

    /**
     * The parameter order matches bind's lookup order; receiptCard1 and receiptCard2 are passed in
     * but dropped. Because four parameters share MoneyInV2RyCComponent and both cards share
     * AndesCard, reordering arguments would compile while wiring the wrong views.
     */
    private RecurrenceReceiptBinding(final ConstraintLayout rootView, final FrameLayout errorViewReceiptContainer, final NestedScrollView nsvReceiptContainer, final MoneyInV2RyCComponent accountSection, final MoneyInV2RyCComponent amountSection, final AndesCard receiptCard1, final AndesCard receiptCard2, final MoneyInV2RyCComponent frequencyDateSection, final MoneyInV2RyCComponent frequencyTypeSection, final HeaderComponent header, final AndesMessage message, final AndesButton primaryAction, final AndesTextView title) {
        this.rootView = rootView;
        this.errorViewReceiptContainer = errorViewReceiptContainer;
        this.nsvReceiptContainer = nsvReceiptContainer;
        this.accountSection = accountSection;
        this.amountSection = amountSection;
        this.frequencyDateSection = frequencyDateSection;
        this.frequencyTypeSection = frequencyTypeSection;
        this.header = header;
        this.message = message;
        this.primaryAction = primaryAction;
        this.title = title;
    }

    public static RecurrenceReceiptBinding bind(final View rootView) {
        // Overwritten before each of the twelve lookups so the failure path still holds the ID
        // that came back null; for example, with only recurrence_receipt_header missing, eight
        // lookups pass and the message names recurrence_receipt_header.
        int id;
        id = MoneyInViewIds.error_view_receipt_container;
        final FrameLayout errorViewReceiptContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (errorViewReceiptContainer != null) {
            id = MoneyInViewIds.nsv_receipt_container;
            final NestedScrollView nsvReceiptContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nsvReceiptContainer != null) {
                id = MoneyInViewIds.recurrence_receipt_account_section;
                final MoneyInV2RyCComponent accountSection = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(rootView, id);
                if (accountSection != null) {
                    id = MoneyInViewIds.recurrence_receipt_amount_section;
                    final MoneyInV2RyCComponent amountSection = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(rootView, id);
                    if (amountSection != null) {
                        // The two cards are checked here only so that a layout without them fails
                        // at bind time; no field keeps either card.
                        id = MoneyInViewIds.recurrence_receipt_card1;
                        final AndesCard receiptCard1 = (AndesCard) ViewBindings.findChildViewById(rootView, id);
                        if (receiptCard1 != null) {
                            id = MoneyInViewIds.recurrence_receipt_card2;
                            final AndesCard receiptCard2 = (AndesCard) ViewBindings.findChildViewById(rootView, id);
                            if (receiptCard2 != null) {
                                id = MoneyInViewIds.recurrence_receipt_frequency_date_section;
                                final MoneyInV2RyCComponent frequencyDateSection = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(rootView, id);
                                if (frequencyDateSection != null) {
                                    id = MoneyInViewIds.recurrence_receipt_frequency_type_section;
                                    final MoneyInV2RyCComponent frequencyTypeSection = (MoneyInV2RyCComponent) ViewBindings.findChildViewById(rootView, id);
                                    if (frequencyTypeSection != null) {
                                        id = MoneyInViewIds.recurrence_receipt_header;
                                        final HeaderComponent header = (HeaderComponent) ViewBindings.findChildViewById(rootView, id);
                                        if (header != null) {
                                            id = MoneyInViewIds.recurrence_receipt_message;
                                            final AndesMessage message = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
                                            if (message != null) {
                                                id = MoneyInViewIds.recurrence_receipt_primary_action;
                                                final AndesButton primaryAction = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                                if (primaryAction != null) {
                                                    id = MoneyInViewIds.recurrence_receipt_title;
                                                    final AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (title != null) {
                                                        // The root of the layout must be a ConstraintLayout,
                                                        // or this cast throws ClassCastException before any
                                                        // missing-view message.
                                                        return new RecurrenceReceiptBinding((ConstraintLayout) rootView, errorViewReceiptContainer, nsvReceiptContainer, accountSection, amountSection, receiptCard1, receiptCard2, frequencyDateSection, frequencyTypeSection, header, message, primaryAction, title);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the twelve failed checks; the numeric ID is turned into its resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The tree is inflated without a parent and not attached, so the caller must add getRoot() to
     * a hierarchy.
     */
    public static RecurrenceReceiptBinding inflate(final LayoutInflater inflater) {
        final int resource = LayoutIds.moneyin_v2_activity_recurrence_receipt;
        final View root = inflater.inflate(resource, null, false);
        return bind(root);
    }
}
