/*
 * Binds the transaction list feedback layout. It exposes as typed fields the amount block, the
 * extra info block, a second section, two dividers, a RecyclerView and the continue button. bind
 * looks up thirteen children in a fixed order, casting each to the widget type its field declares.
 * It builds the binding only when every child is present: the first null ends the chain, and the
 * thrown message names that id. inflate creates the layout detached and passes it to bind, and
 * getRoot returns the ConstraintLayout root.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class FeedbackScreenTransactionListBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesTextView amount;

    /**
     * This field is filled from the amount_container_text id, not from an id that matches the
     * field name. A rename on either side must keep the two in step.
     */
    public final ConstraintLayout amountContainer;

    public final AndesTextView descriptionPayment;

    public final ConstraintLayout extraInfoContainer;

    public final AndesTextView extraInfoSubtitle;

    public final AndesTextView extraInfoTitle;

    /**
     * This field is filled from the payment_continue_button id; the field name and the id differ.
     */
    public final AndesButton continueButton;

    /**
     * Nothing here sets an adapter or a layout manager. The caller owns that setup.
     */
    public final RecyclerView recycler;

    public final View secondDivider;

    /**
     * Set from the constructor argument named transactionFormatterComponent, which bind fills with
     * the view found under second_section_container.
     */
    public final ConstraintLayout secondSectionContainer;

    public final AndesTextView subtitle;

    public final AndesTextView subtitleSecond;

    public final View thirdDivider;

    /**
     * The fourteen parameters follow the same order as the lookups in bind. Several share a type
     * (AndesTextView, ConstraintLayout, View), so swapping two would still compile but would put
     * the wrong view in a field.
     */
    private FeedbackScreenTransactionListBinding(
        final ConstraintLayout rootView,
        final AndesTextView amount,
        final ConstraintLayout amountContainer,
        final AndesTextView descriptionPayment,
        final ConstraintLayout extraInfoContainer,
        final AndesTextView extraInfoSubtitle,
        final AndesTextView extraInfoTitle,
        final AndesButton continueButton,
        final RecyclerView recycler,
        final View secondDivider,
        final ConstraintLayout transactionFormatterComponent,
        final AndesTextView subtitle,
        final AndesTextView subtitleSecond,
        final View thirdDivider) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountContainer = amountContainer;
        this.descriptionPayment = descriptionPayment;
        this.extraInfoContainer = extraInfoContainer;
        this.extraInfoSubtitle = extraInfoSubtitle;
        this.extraInfoTitle = extraInfoTitle;
        this.continueButton = continueButton;
        this.recycler = recycler;
        this.secondDivider = secondDivider;
        this.secondSectionContainer = transactionFormatterComponent;
        this.subtitle = subtitle;
        this.subtitleSecond = subtitleSecond;
        this.thirdDivider = thirdDivider;
    }

    public static FeedbackScreenTransactionListBinding bind(final View view) {
        // Each lookup reassigns id, so after a failure id holds the id that returned null. For
        // example, if the recycler is missing, every later lookup is skipped and the message names
        // recycler.
        int id = 0;
        final AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.amount);
        if (andesTextView != null) {
            final ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.amount_container_text);
            if (constraintLayout != null) {
                final AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.description_payment);
                if (andesTextView2 != null) {
                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.extra_info_container);
                    if (constraintLayout2 != null) {
                        final AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.extra_info_subtitle);
                        if (andesTextView3 != null) {
                            final AndesTextView andesTextView4 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.extra_info_title);
                            if (andesTextView4 != null) {
                                final AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.payment_continue_button);
                                if (andesButton != null) {
                                    final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.recycler);
                                    if (recyclerView != null) {
                                        // This child is looked up as a plain View with no cast, so
                                        // any widget type under secondDivider satisfies the check.
                                        final View viewById = androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.secondDivider);
                                        if (viewById != null) {
                                            final ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.second_section_container);
                                            if (constraintLayout3 != null) {
                                                final AndesTextView andesTextView5 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.subtitle);
                                                if (andesTextView5 != null) {
                                                    final AndesTextView andesTextView6 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.subtitle_second);
                                                    if (andesTextView6 != null) {
                                                        final View viewById2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.third_divider);
                                                        if (viewById2 != null) {
                                                            // The root is cast to ConstraintLayout. The argument
                                                            // order here must match the constructor's parameter
                                                            // order.
                                                            return new FeedbackScreenTransactionListBinding((ConstraintLayout) view, andesTextView, constraintLayout, andesTextView2, constraintLayout2, andesTextView3, andesTextView4, andesButton, recyclerView, viewById, constraintLayout3, andesTextView5, andesTextView6, viewById2);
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
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FeedbackScreenTransactionListBinding inflate(final LayoutInflater layoutInflater) {
        // The layout is inflated without a parent and left unattached, so the caller must add
        // getRoot() to its container.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_feedback_screen_formatter_transaction_list_component, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
