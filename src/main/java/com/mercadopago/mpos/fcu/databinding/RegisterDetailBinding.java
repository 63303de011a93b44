/*
 * Binds the register detail layout to typed view references. inflate builds the view tree from
 * FcuLayoutRes.mpos_fcu_activity_register_detail without a parent and passes its root to bind.
 * bind looks up 35 required child ids under that root in a fixed order, stopping at the first one
 * that is absent and throwing a NullPointerException that names it. Only when every lookup
 * succeeds does it call the private constructor, which keeps 26 of the found views, plus the root,
 * in public final fields. getRoot returns that root for the caller to display, and nothing is
 * looked up again after construction, so the fields stay tied to that one inflated tree.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

/**
 * Cash details content layout provider
 */
public final class RegisterDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout once all lookups succeed; getRoot returns
     * it, and every other field is a view found beneath it.
     */
    public final ConstraintLayout rootView;

    /**
     * Found by id body_background and kept as a plain View, so only View methods are available on
     * it without a further cast.
     */
    public final View bodyBackground;

    /**
     * CardView found by id cash_flow_card_view; a view of another class under that id makes bind
     * throw ClassCastException instead of returning.
     */
    public final CardView cashFlowCardView;

    /**
     * Plain View found by id cash_flow_title_separator; bind accepts any View class here because
     * it does no cast.
     */
    public final View cashFlowTitleSeparator;

    /**
     * ImageView found by id cash_operations_chevron; bind requires it like every other view.
     */
    public final ImageView cashOperationsChevron;

    /**
     * Declared as View although named a layout, so bind accepts any view class under
     * cash_operations_layout, and callers must cast it to reach layout methods.
     */
    public final View cashOperationsLayout;

    /**
     * AndesTextView found by id cash_operations_text.
     */
    public final AndesTextView cashOperationsText;

    /**
     * AndesTextView found by id cash_payments; its title view, cash_payments_title, is required by
     * bind but has no field here.
     */
    public final AndesTextView cashPayments;

    /**
     * main container
     */
    public final ConstraintLayout clMain;

    /**
     * AndesTextView found by id current_cash; current_cash_title is required by bind but not kept.
     */
    public final AndesTextView currentCash;

    /**
     * AndesButton found by id go_to_beginning, the only button this binding exposes.
     */
    public final AndesButton goToBeginning;

    /**
     * AndesTextView found by id incomes; incomes_title is checked by bind but not kept.
     */
    public final AndesTextView incomes;

    /**
     * AndesTextView found by id initial_amount; initial_amount_title is checked by bind but not
     * kept.
     */
    public final AndesTextView initialAmount;

    /**
     * Plain View found by id margin_view, accepted as any View class.
     */
    public final View marginView;

    /**
     * AndesTextView found by id missing_amount.
     */
    public final AndesTextView missingAmount;

    /**
     * Plain View found by id missing_separator.
     */
    public final View missingSeparator;

    public final AndesTextView missingTitle;

    /**
     * spinner to show loading state
     */
    public final AndesProgressIndicatorIndeterminate mpSpinner;

    /**
     * LinearLayout found by id operations_layout; operations_card_view is also required by bind
     * but has no field of its own.
     */
    public final LinearLayout operationsLayout;

    /**
     * banner shown for a closed point of sale
     */
    public final AndesMessage pointBannerClosedPos;

    /**
     * Plain View found by id point_pos_cash_detail_divider.
     */
    public final View pointPosCashDetailDivider;

    /**
     * AndesTextView found by id register_dates.
     */
    public final AndesTextView registerDates;

    public final AndesTextView registerTotalAmount;

    /**
     * AndesTextView found by id should_have_amount; should_have_amount_title is checked by bind
     * but not kept.
     */
    public final AndesTextView shouldHaveAmount;

    public final AndesTextView storeAndCashier;

    /**
     * AndesTextView found by id total_operations; total_amount_title is checked by bind but not
     * kept.
     */
    public final AndesTextView totalOperations;

    /**
     * AndesTextView found by id withdraws; withdraws_title is the last id bind checks and is not
     * kept.
     */
    public final AndesTextView withdraws;

    /**
     * Only bind calls this private constructor. Many parameters share the AndesTextView type, so
     * the argument list in bind must follow this order exactly: swapping two of them would still
     * compile and bind the wrong view to a field. Nine parameters, such as cashFlowTitle,
     * cashPaymentsTitle and operationsCardView, have no matching field; their only effect is that
     * bind demands them.
     */
    private RegisterDetailBinding(ConstraintLayout rootView, View bodyBackground, CardView cashFlowCardView, AndesTextView cashFlowTitle, View cashFlowTitleSeparator, ImageView cashOperationsChevron, View cashOperationsLayout, AndesTextView cashOperationsText, AndesTextView cashPayments, AndesTextView cashPaymentsTitle, ConstraintLayout clMain, AndesTextView currentCash, AndesTextView currentCashTitle, AndesButton goToBeginning, AndesTextView incomes, AndesTextView incomesTitle, AndesTextView initialAmount, AndesTextView initialAmountTitle, View marginView, AndesTextView missingAmount, View missingSeparator, AndesTextView missingTitle, AndesProgressIndicatorIndeterminate mpSpinner, CardView operationsCardView, LinearLayout operationsLayout, AndesMessage pointBannerClosedPos, View pointPosCashDetailDivider, AndesTextView registerDates, AndesTextView registerTotalAmount, AndesTextView shouldHaveAmount, AndesTextView shouldHaveAmountTitle, AndesTextView storeAndCashier, AndesTextView totalAmountTitle, AndesTextView totalOperations, AndesTextView withdraws, AndesTextView withdrawsTitle) {
        // rootView is the same object bind received, only cast, so it is the top of the tree that
        // every other field belongs to.
        this.rootView = rootView;
        this.bodyBackground = bodyBackground;
        this.cashFlowCardView = cashFlowCardView;
        this.cashFlowTitleSeparator = cashFlowTitleSeparator;
        this.cashOperationsChevron = cashOperationsChevron;
        this.cashOperationsLayout = cashOperationsLayout;
        this.cashOperationsText = cashOperationsText;
        this.cashPayments = cashPayments;
        this.clMain = clMain;
        this.currentCash = currentCash;
        this.goToBeginning = goToBeginning;
        this.incomes = incomes;
        this.initialAmount = initialAmount;
        this.marginView = marginView;
        this.missingAmount = missingAmount;
        this.missingSeparator = missingSeparator;
        this.missingTitle = missingTitle;
        this.mpSpinner = mpSpinner;
        this.operationsLayout = operationsLayout;
        this.pointBannerClosedPos = pointBannerClosedPos;
        this.pointPosCashDetailDivider = pointPosCashDetailDivider;
        this.registerDates = registerDates;
        this.registerTotalAmount = registerTotalAmount;
        this.shouldHaveAmount = shouldHaveAmount;
        this.storeAndCashier = storeAndCashier;
        this.totalOperations = totalOperations;
        this.withdraws = withdraws;
    }

    /**
     * creates the RegisterDetailBinding
     * @param layoutInflater inflates the layout
     * @return RegisterDetailBinding
     */
    public static RegisterDetailBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must place getRoot() into a window or parent itself; bind then runs every id
        // check on that root.
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_register_detail, null, false));
    }

    /**
     * binds the RegisterDetailBinding
     * @param view root view of the inflated layout
     * @return RegisterDetailBinding
     */
    public static RegisterDetailBinding bind(View view) {
        // id holds the id of the lookup under way, so when one fails, the throw after the nesting
        // names that id; each reassignment must stay paired with the lookup that follows it.
        int id = FcuIdRes.body_background;

        // findChildViewById returns null when no view under the root has this id, which sends
        // control straight past every nested block to the throw.
        View bodyBackground = ViewBindings.findChildViewById(view, id);
        if (bodyBackground != null) {
            id = FcuIdRes.cash_flow_card_view;

            // The cast runs before the null check; a null result casts without error, but a view
            // of another class under cash_flow_card_view throws ClassCastException here rather
            // than the NullPointerException below.
            CardView cashFlowCardView = (CardView) ViewBindings.findChildViewById(view, id);

            if (cashFlowCardView != null) {
                id = FcuIdRes.cash_flow_title;

                // cashFlowTitle gets no field, yet its absence still fails the whole bind.
                AndesTextView cashFlowTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                if (cashFlowTitle != null) {
                    id = FcuIdRes.cash_flow_title_separator;

                    View cashFlowTitleSeparator = ViewBindings.findChildViewById(view, id);

                    if (cashFlowTitleSeparator != null) {
                        id = FcuIdRes.cash_operations_chevron;

                        ImageView cashOperationsChevron = (ImageView) ViewBindings.findChildViewById(view, id);

                        if (cashOperationsChevron != null) {
                            id = FcuIdRes.cash_operations_layout;

                            View cashOperationsLayout = ViewBindings.findChildViewById(view, id);

                            if (cashOperationsLayout != null) {
                                id = FcuIdRes.cash_operations_text;

                                AndesTextView cashOperationsText = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                if (cashOperationsText != null) {
                                    id = FcuIdRes.cash_payments;

                                    AndesTextView cashPayments = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                    if (cashPayments != null) {
                                        id = FcuIdRes.cash_payments_title;

                                        AndesTextView cashPaymentsTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                        if (cashPaymentsTitle != null) {
                                            // clMain comes from a lookup by id, unlike rootView,
                                            // which is the view passed in, so the two
                                            // ConstraintLayout references come from different
                                            // sources.
                                            id = FcuIdRes.clMain;

                                            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

                                            if (clMain != null) {
                                                id = FcuIdRes.current_cash;

                                                AndesTextView currentCash = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                if (currentCash != null) {
                                                    id = FcuIdRes.current_cash_title;

                                                    AndesTextView currentCashTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                    if (currentCashTitle != null) {

                                                        id = FcuIdRes.go_to_beginning;

                                                        // Like every lookup after the first, this runs only
                                                        // if all earlier ids were found, so one missing view
                                                        // leaves every later id unchecked.
                                                        AndesButton goToBeginning = (AndesButton)  ViewBindings.findChildViewById(view, id);

                                                        if (goToBeginning != null) {
                                                            id = FcuIdRes.incomes;

                                                            AndesTextView incomes = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                            if (incomes != null) {
                                                                id = FcuIdRes.incomes_title;

                                                                AndesTextView incomesTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                if (incomesTitle != null) {
                                                                    id = FcuIdRes.initial_amount;

                                                                    AndesTextView initialAmount = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                    if (initialAmount != null) {
                                                                        id = FcuIdRes.initial_amount_title;

                                                                        AndesTextView initialAmountTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                        if (initialAmountTitle != null) {
                                                                            id = FcuIdRes.margin_view;

                                                                            View marginView = ViewBindings.findChildViewById(view, id);

                                                                            if (marginView != null) {
                                                                                id = FcuIdRes.missing_amount;

                                                                                AndesTextView missingAmount = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                if (missingAmount != null) {
                                                                                    id = FcuIdRes.missing_separator;

                                                                                    View missingSeparator = ViewBindings.findChildViewById(view, id);

                                                                                    if (missingSeparator != null) {
                                                                                        id = FcuIdRes.missing_title;

                                                                                        AndesTextView missingTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                        if (missingTitle != null) {
                                                                                            id = FcuIdRes.mp_spinner;

                                                                                            // bind does not touch the spinner's visibility, so
                                                                                            // whatever state the layout declares is what the
                                                                                            // caller starts with.
                                                                                            AndesProgressIndicatorIndeterminate mpSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);

                                                                                            if (mpSpinner != null) {
                                                                                                id = FcuIdRes.operations_card_view;

                                                                                                // operationsCardView is required here but reaches
                                                                                                // only the constructor, which keeps operationsLayout
                                                                                                // instead.
                                                                                                CardView operationsCardView = (CardView) ViewBindings.findChildViewById(view, id);

                                                                                                if (operationsCardView != null) {
                                                                                                    id = FcuIdRes.operations_layout;

                                                                                                    LinearLayout operationsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                                                                                    if (operationsLayout != null) {
                                                                                                        id = FcuIdRes.point_banner_closed_pos;

                                                                                                        // AndesMessage found by id point_banner_closed_pos;
                                                                                                        // bind requires it to exist whether or not it is
                                                                                                        // shown.
                                                                                                        AndesMessage pointBannerClosedPos = (AndesMessage) ViewBindings.findChildViewById(view, id);

                                                                                                        if (pointBannerClosedPos != null) {
                                                                                                            id = FcuIdRes.point_pos_cash_detail_divider;

                                                                                                            View pointPosCashDetailDivider = ViewBindings.findChildViewById(view, id);

                                                                                                            if (pointPosCashDetailDivider != null) {
                                                                                                                id = FcuIdRes.register_dates;

                                                                                                                AndesTextView registerDates = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                if (registerDates != null) {
                                                                                                                    id = FcuIdRes.register_total_amount;

                                                                                                                    AndesTextView registerTotalAmount = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                    if (registerTotalAmount != null) {
                                                                                                                        id = FcuIdRes.should_have_amount;

                                                                                                                        AndesTextView shouldHaveAmount = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                        if (shouldHaveAmount != null) {
                                                                                                                            id = FcuIdRes.should_have_amount_title;

                                                                                                                            // shouldHaveAmountTitle is required but not kept,
                                                                                                                            // like the other title views.
                                                                                                                            AndesTextView shouldHaveAmountTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                            if (shouldHaveAmountTitle != null) {
                                                                                                                                id = FcuIdRes.store_and_cashier;

                                                                                                                                AndesTextView storeAndCashier = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                if (storeAndCashier != null) {
                                                                                                                                    id = FcuIdRes.total_amount_title;

                                                                                                                                    AndesTextView totalAmountTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                    if (totalAmountTitle != null) {
                                                                                                                                        id = FcuIdRes.total_operations;

                                                                                                                                        AndesTextView totalOperations = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                        if (totalOperations != null) {
                                                                                                                                            id = FcuIdRes.withdraws;

                                                                                                                                            AndesTextView withdraws = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                            if (withdraws != null) {
                                                                                                                                                id = FcuIdRes.withdraws_title;

                                                                                                                                                // withdrawsTitle is the 35th and last lookup, so
                                                                                                                                                // reaching the return below means every required id
                                                                                                                                                // was found.
                                                                                                                                                AndesTextView withdrawsTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                                if (withdrawsTitle != null) {
                                                                                                                                                    // The root cast runs only after every child is
                                                                                                                                                    // found; a root that is not a ConstraintLayout
                                                                                                                                                    // throws ClassCastException here. The arguments map
                                                                                                                                                    // one for one onto the constructor's parameters,
                                                                                                                                                    // with the root passed first.
                                                                                                                                                    return new RegisterDetailBinding((ConstraintLayout) view, bodyBackground, cashFlowCardView, cashFlowTitle, cashFlowTitleSeparator, cashOperationsChevron, cashOperationsLayout, cashOperationsText, cashPayments, cashPaymentsTitle, clMain, currentCash, currentCashTitle, goToBeginning,incomes, incomesTitle, initialAmount, initialAmountTitle, marginView, missingAmount, missingSeparator, missingTitle, mpSpinner, operationsCardView, operationsLayout, pointBannerClosedPos, pointPosCashDetailDivider, registerDates, registerTotalAmount, shouldHaveAmount, shouldHaveAmountTitle,  storeAndCashier, totalAmountTitle, totalOperations, withdraws, withdrawsTitle);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null, because every successful path returns from
        // inside the nesting. For example, if every view up to point_pos_cash_detail_divider
        // exists but register_dates does not, id equals FcuIdRes.register_dates here, and
        // getResourceName turns it into the package:type/entry name appended to the message. An id
        // absent from the resources would make getResourceName throw Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * getter of constraint root view
     * @return View
     */
    @Override
    public final View getRoot() {
        // Returns the root the binding was built from, so repeated calls yield the same object.
        return this.rootView;
    }
}
