/*
 * Binds the payment method section layout, a ConstraintLayout root with a tap zone, an action
 * text, a linear layout, an inner container, a RecyclerView, a title and a tooltip image. inflate
 * creates the layout with no parent and passes it to bind. bind looks up the seven children in a
 * fixed order and builds the binding only when every one is present. The first ID that comes back
 * null is named in a NullPointerException. getRoot returns the root so the caller can attach it.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class PaymentMethodComponentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A plain View, so any view class under button_tap_zone is accepted without a cast.
     */
    @NonNull
    public final View buttonTapZone;

    @NonNull
    public final AndesTextView paymentMethodAction;

    @NonNull
    public final LinearLayout paymentMethodComponent;

    @NonNull
    public final ConstraintLayout paymentMethodContainer;

    /**
     * Bound as found; bind sets no adapter or layout manager, so the caller must supply them
     * before the list can show items.
     */
    @NonNull
    public final RecyclerView paymentMethodRecycler;

    @NonNull
    public final AndesTextView paymentMethodTitle;

    /**
     * Must be an ImageView or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ImageView paymentMethodTooltip;

    /**
     * Private, so the only way to get an instance is through bind once all seven children are
     * known to exist.
     */
    private PaymentMethodComponentBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final View buttonTapZone,
        @NonNull final AndesTextView paymentMethodAction,
        @NonNull final LinearLayout paymentMethodComponent,
        @NonNull final ConstraintLayout paymentMethodContainer,
        @NonNull final RecyclerView paymentMethodRecycler,
        @NonNull final AndesTextView paymentMethodTitle,
        @NonNull final ImageView paymentMethodTooltip) {
        this.rootView = rootView;
        this.buttonTapZone = buttonTapZone;
        this.paymentMethodAction = paymentMethodAction;
        this.paymentMethodComponent = paymentMethodComponent;
        this.paymentMethodContainer = paymentMethodContainer;
        this.paymentMethodRecycler = paymentMethodRecycler;
        this.paymentMethodTitle = paymentMethodTitle;
        this.paymentMethodTooltip = paymentMethodTooltip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentMethodComponentBinding inflate(@NonNull final LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the root comes back detached and its
        // layout_ attributes take effect only when the caller adds it to a container.
        View view = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_payment_method_component, null, false);
        return bind(view);
    }

    @NonNull
    public static PaymentMethodComponentBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup. If the first four children are found but
        // payment_method_recycler is missing, id is payment_method_recycler when the chain falls
        // through, and that name goes into the message.
        int id = ReviewAndConfirmIds.button_tap_zone;
        View buttonTapZone = ViewBindings.findChildViewById(rootView, id);
        if (buttonTapZone != null) {
            id = ReviewAndConfirmIds.payment_method_action;
            AndesTextView paymentMethodAction = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodAction != null) {
                id = ReviewAndConfirmIds.payment_method_component;
                LinearLayout paymentMethodComponent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (paymentMethodComponent != null) {
                    id = ReviewAndConfirmIds.payment_method_container;
                    ConstraintLayout paymentMethodContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (paymentMethodContainer != null) {
                        id = ReviewAndConfirmIds.payment_method_recycler;
                        // The view under payment_method_recycler must be a RecyclerView, or this
                        // cast throws ClassCastException before the title and tooltip are checked.
                        RecyclerView paymentMethodRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (paymentMethodRecycler != null) {
                            id = ReviewAndConfirmIds.payment_method_title;
                            AndesTextView paymentMethodTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (paymentMethodTitle != null) {
                                id = ReviewAndConfirmIds.payment_method_tooltip;
                                ImageView paymentMethodTooltip = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (paymentMethodTooltip != null) {
                                    // The root is cast to ConstraintLayout only after every child
                                    // is found; a root of another class throws ClassCastException
                                    // here.
                                    return new PaymentMethodComponentBinding((ConstraintLayout) rootView, buttonTapZone,
                                        paymentMethodAction, paymentMethodComponent, paymentMethodContainer, paymentMethodRecycler,
                                        paymentMethodTitle, paymentMethodTooltip);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing int ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
