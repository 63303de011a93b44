/*
 * Gives typed, final references to the views of the layout
 * commons_activity_pos_deposit_widthraw_cash, either by inflating that layout or by binding a root
 * view inflated elsewhere. inflate inflates the layout without a parent and passes the root to
 * bind, which is the single place where views are resolved. bind looks up seven children in a
 * fixed order, each lookup nested inside the null check of the one before, and builds the binding
 * through the private constructor only when every lookup succeeds. If a child is missing, bind
 * throws a NullPointerException that names it, and getRoot returns the FrameLayout that bind
 * received.
 */
package com.mercadopago.android.isp.point.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput;
import com.mercadopago.payment.flow.fcu.pdv.widgets.PointAnimatedProgressButton;
import com.mercadopago.payment.flow.fcu.widget.CustomPointBackListenerEditText;

/**
 * Instances exist only through bind or inflate, because the constructor is private. Every field is
 * final, so a binding keeps the views that were present when it was built.
 */
public final class CashDepositWithdrawBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root view; this view is returned by getRoot.
     */
    public final FrameLayout rootLayout;

    /**
     * Bound from cash_deposit_withdraw_amount_text_input and cast to AmountEditTextInput, so a
     * different view type under that id makes bind throw ClassCastException instead of the
     * missing-view error.
     */
    public final AmountEditTextInput amountInput;

    /**
     * Refers to the same FrameLayout as rootLayout, because bind passes the root view for both.
     */
    public final FrameLayout container;

    /**
     * Bound from et_cash_concept, the third lookup in bind.
     */
    public final CustomPointBackListenerEditText conceptEditText;

    /**
     * Bound from point_progress_button.
     */
    public final PointAnimatedProgressButton progressButton;

    /**
     * Bound from separator without a cast, so a view of any type with that id is accepted.
     */
    public final View separator;

    /**
     * Bound from tv_description_cash.
     */
    public final AndesTextView descriptionText;

    /**
     * Bound from tv_store_pos, the last lookup in bind.
     */
    public final AndesTextView storePosText;

    /**
     * Called only from bind, after all seven lookups have returned non-null, so no argument is
     * null here.
     */
    private CashDepositWithdrawBinding(final FrameLayout rootLL,
                                       final ConstraintLayout cashDepositContainer,
                                       final AmountEditTextInput amountEt,
                                       final FrameLayout frameContainer,
                                       final CustomPointBackListenerEditText etCashConcept,
                                       final PointAnimatedProgressButton amountPb,
                                       final View separatorV, final AndesTextView descriptionTv,
                                       final AndesTextView storeNameTv) {

        this.rootLayout = rootLL;
        this.amountInput = amountEt;
        this.container = frameContainer;
        this.conceptEditText = etCashConcept;
        this.progressButton = amountPb;
        this.separator = separatorV;
        this.descriptionText = descriptionTv;
        this.storePosText = storeNameTv;
    }

    /**
     * Resolves the required children of view in a fixed order, and each found view allows the next
     * lookup to run. The first missing view ends the chain and decides which id is reported. For
     * example, if et_cash_concept is absent, the container and amount lookups succeed, id is left
     * holding et_cash_concept, and the exception names that id.
     */
    public static CashDepositWithdrawBinding bind(final View view) {
        // Reassigned just before each lookup, so when the chain stops it holds the id of the
        // lookup that returned null.
        int id;

        // Errors on bind are reported with the IDs.
        id = PointViewIdentifiers.cash_deposit_widthraw_container;

        ConstraintLayout cashDepositContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

        if (cashDepositContainer != null) {
            id = PointViewIdentifiers.cash_deposit_withdraw_amount_text_input;

            AmountEditTextInput amountEt = (AmountEditTextInput) ViewBindings.findChildViewById(view, id);

            if (amountEt != null) {
                // The root is cast only after the first two lookups succeed, so a root that is not
                // a FrameLayout fails here with ClassCastException rather than with the
                // missing-view error.
                FrameLayout frameContainer = (FrameLayout) view;

                id = PointViewIdentifiers.et_cash_concept;

                CustomPointBackListenerEditText etCashConcept = (CustomPointBackListenerEditText) ViewBindings.findChildViewById(view, id);

                if (etCashConcept != null) {
                    id = PointViewIdentifiers.point_progress_button;

                    PointAnimatedProgressButton amountPb = (PointAnimatedProgressButton) ViewBindings.findChildViewById(view, id);

                    if (amountPb != null) {
                        id = PointViewIdentifiers.separator;

                        View separatorV = ViewBindings.findChildViewById(view, id);

                        if (separatorV != null) {
                            id = PointViewIdentifiers.tv_description_cash;

                            AndesTextView tvDescriptionCash = (AndesTextView) ViewBindings.findChildViewById(view, id);

                            if (tvDescriptionCash != null) {
                                id = PointViewIdentifiers.tv_store_pos;

                                AndesTextView tvStorePos = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                if (tvStorePos != null) {
                                    // Reached only when all seven lookups have returned views. The
                                    // root is passed as both the root and the container argument.
                                    return new CashDepositWithdrawBinding(frameContainer,
                                                                          cashDepositContainer, amountEt,
                                                                          frameContainer, etCashConcept,
                                                                          amountPb, separatorV,
                                                                          tvDescriptionCash, tvStorePos);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null, because every successful path returns
        // above. getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(view.getResources().getResourceName(id)));
    }

    public static CashDepositWithdrawBinding inflate(final LayoutInflater inflater) {
        // Inflated with no parent, so the returned root is not attached to any hierarchy and the
        // caller must add it.
        final View view = inflater.inflate(PointLayoutIdentifiers.commons_activity_pos_deposit_widthraw_cash, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        // Returns the same view that was passed to bind.
        return rootLayout;
    }
}
