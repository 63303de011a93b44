/*
 * Gives typed, final references to the views of the layout commons_activity_register_detail,
 * either by inflating that layout or by binding a root view inflated elsewhere. inflate inflates
 * the layout without a parent and passes the root to bind, which does all view resolution. bind
 * runs thirty-five id lookups in a fixed order, each nested inside the null check of the one
 * before, so the first missing view stops the rest and is named in the NullPointerException that
 * follows. Only when every lookup succeeds does bind cast the root to ConstraintLayout and call
 * the private constructor, which keeps the root and twenty-six of the children as public fields.
 */
package com.mercadopago.android.isp.point.commons.databinding;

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
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;

/**
 * Instances are built only by bind, directly or through inflate, because the constructor is
 * private. A binding therefore always holds every field non-null.
 */
public final class RegisterDetailBinding implements ViewBinding {

    /**
     * Root view; this view is returned by getRoot.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Bound from body_background as a plain View, so no cast can fail for it.
     */
    public final View bodyBackground;

    /**
     * Bound from cash_flow_card_view and cast to CardView.
     */
    public final CardView cashFlowCard;

    /**
     * Bound from cash_flow_title_separator as a plain View.
     */
    public final View cashFlowTitleSeparator;

    /**
     * Bound from cash_operations_chevron and cast to ImageView.
     */
    public final ImageView cashOperationsChevron;

    /**
     * Bound from cash_operations_layout as a plain View, so any view type under that id is
     * accepted.
     */
    public final View cashOperationsLayout;

    /**
     * Bound from cash_operations_text.
     */
    public final AndesTextView cashOperationsText;

    /**
     * Bound from cash_payments. The separate cash_payments_title view must also exist for bind to
     * succeed, but it gets no field.
     */
    public final AndesTextView cashPayments;

    /**
     * Bound from the view with id clMain, not from an id that matches this field's name.
     */
    public final ConstraintLayout mainLayout;

    /**
     * Bound from current_cash. The current_cash_title view is looked up separately and has no
     * field.
     */
    public final AndesTextView currentCash;

    /**
     * Bound from go_to_beginning and cast to AndesButton.
     */
    public final AndesButton goToBeginningButton;

    /**
     * Bound from incomes. incomes_title must also be present, but it is not kept.
     */
    public final AndesTextView incomes;

    /**
     * Bound from initial_amount. initial_amount_title must also be present, but it is not kept.
     */
    public final AndesTextView initialAmount;

    /**
     * Bound from margin_view as a plain View.
     */
    public final View marginView;

    /**
     * Bound from missing_amount.
     */
    public final AndesTextView missingAmount;

    /**
     * Bound from missing_separator as a plain View.
     */
    public final View missingSeparator;

    /**
     * Bound from missing_title. Unlike the other title views that bind looks up, this one is kept
     * as a field.
     */
    public final AndesTextView missingTitle;

    /**
     * Bound from mp_spinner and cast to AndesProgressIndicatorIndeterminate.
     */
    public final AndesProgressIndicatorIndeterminate spinner;

    /**
     * Bound from operations_layout and cast to LinearLayout. operations_card_view, looked up just
     * before it, must be present and a CardView, but it has no field.
     */
    public final LinearLayout operationsLayout;

    /**
     * Bound from point_banner_closed_pos and cast to AndesMessage.
     */
    public final AndesMessage closedBanner;

    /**
     * Bound from point_pos_cash_detail_divider as a plain View.
     */
    public final View cashDetailDivider;

    /**
     * Bound from register_dates.
     */
    public final AndesTextView registerDates;

    /**
     * Bound from register_total_amount. total_amount_title must also be present, but it is not
     * kept.
     */
    public final AndesTextView registerTotalAmount;

    /**
     * Bound from should_have_amount. should_have_amount_title must also be present, but it is not
     * kept.
     */
    public final AndesTextView shouldHaveAmount;

    /**
     * Bound from store_and_cashier.
     */
    public final AndesTextView storeAndCashier;

    /**
     * Bound from total_operations.
     */
    public final AndesTextView totalOperations;

    /**
     * Bound from withdraws, the second-to-last lookup. withdraws_title, the last lookup, must be
     * present but is not kept.
     */
    public final AndesTextView withdraws;

    /**
     * Takes the root plus one argument per lookup, thirty-six in all, in the order bind resolves
     * them. Only the arguments assigned below become fields. bind calls this constructor only when
     * every argument is non-null.
     */
    private RegisterDetailBinding(final ConstraintLayout rootLL,
                                  final View bodyBackgroundV,
                                  final CardView cashFlowCardView,
                                  final AndesTextView cashFlowTitleTV, final View cashFlowTitleSeparatorV,
                                  final ImageView cashOperationsIV,
                                  final View cashOperationsV,
                                  final AndesTextView cashOperationsTV,
                                  final AndesTextView cashPaymentsTV,
                                  final AndesTextView cashPaymentsTitleTV,
                                  final ConstraintLayout mainLayoutCL,
                                  final AndesTextView currentCashTV,
                                  final AndesTextView currentCashTV1,
                                  final AndesButton goToTheBeginning, final AndesTextView incomesTV,
                                  final AndesTextView incomesTitleTV,
                                  final AndesTextView initialMountTV,
                                  final AndesTextView initialAmountTitleTV,
                                  final View marginV,
                                  final AndesTextView missingAmountTV,
                                  final View missingSeparatorV,
                                  final AndesTextView missingTitleTV,
                                  final AndesProgressIndicatorIndeterminate mpSpinner,
                                  final CardView operationsCardView, final LinearLayout pointBankingLayoutLL,
                                  final AndesMessage pointBannerClosedPos, final View dividerView,
                                  final AndesTextView registerDatesTV,
                                  final AndesTextView registerTotalAmountTV,
                                  final AndesTextView shouldHaveAmountTV,
                                  final AndesTextView shouldHaveAmountTitleTV,
                                  final AndesTextView storeAndCashierTV,
                                  final AndesTextView totalAmountTitleTV,
                                  final AndesTextView totalOperationsTV,
                                  final AndesTextView withdrawsTV, final AndesTextView withdrawsTitleTV) {
        // The root field receives the view that bind was given, already cast to ConstraintLayout.
        this.rootLayout = rootLL;
        this.bodyBackground = bodyBackgroundV;
        this.cashFlowCard = cashFlowCardView;
        this.cashFlowTitleSeparator = cashFlowTitleSeparatorV;
        this.cashOperationsChevron = cashOperationsIV;
        this.cashOperationsLayout = cashOperationsV;
        this.cashOperationsText = cashOperationsTV;
        this.cashPayments = cashPaymentsTV;
        this.mainLayout = mainLayoutCL;
        this.currentCash = currentCashTV;
        this.goToBeginningButton = goToTheBeginning;
        this.incomes = incomesTV;
        this.initialAmount = initialMountTV;
        this.marginView = marginV;
        this.missingAmount = missingAmountTV;
        this.missingSeparator = missingSeparatorV;
        this.missingTitle = missingTitleTV;
        // Parameter names differ from field names here and in the lines around it: mpSpinner goes
        // to spinner, pointBankingLayoutLL to operationsLayout, pointBannerClosedPos to
        // closedBanner and dividerView to cashDetailDivider. Match arguments by position against
        // the call in bind, not by name.
        this.spinner = mpSpinner;
        this.operationsLayout = pointBankingLayoutLL;
        this.closedBanner = pointBannerClosedPos;
        this.cashDetailDivider = dividerView;
        this.registerDates = registerDatesTV;
        this.registerTotalAmount = registerTotalAmountTV;
        this.shouldHaveAmount = shouldHaveAmountTV;
        this.storeAndCashier = storeAndCashierTV;
        this.totalOperations = totalOperationsTV;
        this.withdraws = withdrawsTV;
    }

    /**
     * Resolves all thirty-five children in a fixed order and either returns a complete binding or
     * throws. It never returns a partly filled one. Because each lookup runs only after every
     * earlier one has succeeded, the first missing view in this order is the one reported when
     * several are absent. For example, with both incomes and withdraws missing, the chain stops at
     * incomes and the message names incomes.
     */
    public static RegisterDetailBinding bind(final View view) {
        // Reassigned just before each lookup, so when the chain stops it holds the id of the
        // lookup that returned null.
        int id;

        // Errors on bind are reported with the IDs.
        id = PointViewIdentifiers.body_background;

        // findChildViewById returns null when it finds no view with the id under view, and that
        // null is what ends the chain.
        View bodyBackground = ViewBindings.findChildViewById(view, id);

        if (bodyBackground != null) {
            id = PointViewIdentifiers.cash_flow_card_view;

            // Cast to CardView. A view of another type under this id throws ClassCastException
            // instead of the missing-view error.
            CardView cashFlowCardView = (CardView) ViewBindings.findChildViewById(view, id);

            if (cashFlowCardView != null) {
                id = PointViewIdentifiers.cash_flow_title;

                // Must be present for bind to succeed, even though no field stores it.
                AndesTextView cashFlowTitleTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                if (cashFlowTitleTV != null) {
                    id = PointViewIdentifiers.cash_flow_title_separator;

                    View cashFlowTitleSeparatorV = ViewBindings.findChildViewById(view, id);

                    if (cashFlowTitleSeparatorV != null) {
                        id = PointViewIdentifiers.cash_operations_chevron;

                        ImageView cashOperationsIV = (ImageView) ViewBindings.findChildViewById(view, id);

                        if (cashOperationsIV != null) {
                            id = PointViewIdentifiers.cash_operations_layout;

                            // Kept as a plain View, so only presence is checked.
                            View cashOperationsV = ViewBindings.findChildViewById(view, id);

                            if (cashOperationsV != null) {
                                id = PointViewIdentifiers.cash_operations_text;

                                AndesTextView cashOperationsTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                if (cashOperationsTV != null) {
                                    id = PointViewIdentifiers.cash_payments;

                                    AndesTextView cashPaymentsTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                    if (cashPaymentsTV != null) {
                                        id = PointViewIdentifiers.cash_payments_title;

                                        // Another view that must exist for bind to succeed but
                                        // that the constructor does not store.
                                        AndesTextView cashPaymentsTitleTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                        if (cashPaymentsTitleTV != null) {
                                            id = PointViewIdentifiers.clMain;

                                            // The id is clMain, and the constructor stores this
                                            // view as mainLayout.
                                            ConstraintLayout mainLayoutCL = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

                                            if (mainLayoutCL != null) {
                                                id = PointViewIdentifiers.current_cash;

                                                // currentCashTV holds current_cash and becomes the
                                                // currentCash field.
                                                AndesTextView currentCashTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                if (currentCashTV != null) {
                                                    id = PointViewIdentifiers.current_cash_title;

                                                    // currentCashTV1 holds current_cash_title, not a
                                                    // second current_cash view. It is required but not
                                                    // stored.
                                                    AndesTextView currentCashTV1 = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                    if (currentCashTV1 != null) {
                                                        id = PointViewIdentifiers.go_to_beginning;

                                                        // A view of another type under go_to_beginning fails
                                                        // with ClassCastException at this cast.
                                                        AndesButton goToTheBeginning = (AndesButton) ViewBindings.findChildViewById(view, id);

                                                        if (goToTheBeginning != null) {
                                                            id = PointViewIdentifiers.incomes;

                                                            AndesTextView incomesTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                            if (incomesTV != null) {
                                                                id = PointViewIdentifiers.incomes_title;

                                                                // A title view that is required but not stored, like
                                                                // cash_payments_title.
                                                                AndesTextView incomesTitleTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                if (incomesTitleTV != null) {
                                                                    id = PointViewIdentifiers.initial_amount;

                                                                    // Despite its local name, initialMountTV holds
                                                                    // initial_amount and becomes the initialAmount
                                                                    // field.
                                                                    AndesTextView initialMountTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                    if (initialMountTV != null) {
                                                                        id = PointViewIdentifiers.initial_amount_title;

                                                                        AndesTextView initialAmountTitleTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                        if (initialAmountTitleTV != null) {
                                                                            id = PointViewIdentifiers.margin_view;

                                                                            // margin_view is checked only for presence, and any
                                                                            // View type passes.
                                                                            View marginV = ViewBindings.findChildViewById(view, id);

                                                                            if (marginV != null) {
                                                                                id = PointViewIdentifiers.missing_amount;

                                                                                AndesTextView missingAmountTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                if (missingAmountTV != null) {
                                                                                    id = PointViewIdentifiers.missing_separator;

                                                                                    View missingSeparatorV = ViewBindings.findChildViewById(view, id);

                                                                                    if (missingSeparatorV != null) {
                                                                                        id = PointViewIdentifiers.missing_title;

                                                                                        AndesTextView missingTitleTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                        if (missingTitleTV != null) {
                                                                                            id = PointViewIdentifiers.mp_spinner;

                                                                                            // Cast to AndesProgressIndicatorIndeterminate and
                                                                                            // stored as spinner.
                                                                                            AndesProgressIndicatorIndeterminate mpSpinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);

                                                                                            if (mpSpinner != null) {
                                                                                                id = PointViewIdentifiers.operations_card_view;

                                                                                                // operations_card_view must be present and a
                                                                                                // CardView, but only the LinearLayout found next is
                                                                                                // stored.
                                                                                                CardView operationsCardView = (CardView) ViewBindings.findChildViewById(view, id);

                                                                                                if (operationsCardView != null) {
                                                                                                    id = PointViewIdentifiers.operations_layout;

                                                                                                    // Despite its local name, this is the view with id
                                                                                                    // operations_layout, and it becomes
                                                                                                    // operationsLayout.
                                                                                                    LinearLayout pointBankingLayoutLL = (LinearLayout) ViewBindings.findChildViewById(view, id);

                                                                                                    if (pointBankingLayoutLL != null) {
                                                                                                        id = PointViewIdentifiers.point_banner_closed_pos;

                                                                                                        // Cast to AndesMessage and stored as closedBanner.
                                                                                                        AndesMessage pointBannerClosedPos = (AndesMessage) ViewBindings.findChildViewById(view, id);

                                                                                                        if (pointBannerClosedPos != null) {
                                                                                                            id = PointViewIdentifiers.point_pos_cash_detail_divider;

                                                                                                            // Stored as cashDetailDivider.
                                                                                                            View dividerView = ViewBindings.findChildViewById(view, id);

                                                                                                            if (dividerView != null) {
                                                                                                                id = PointViewIdentifiers.register_dates;

                                                                                                                AndesTextView registerDatesTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                if (registerDatesTV != null) {
                                                                                                                    id = PointViewIdentifiers.register_total_amount;

                                                                                                                    AndesTextView registerTotalAmountTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                    if (registerTotalAmountTV != null) {
                                                                                                                        id = PointViewIdentifiers.should_have_amount;

                                                                                                                        AndesTextView shouldHaveAmountTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                        if (shouldHaveAmountTV != null) {
                                                                                                                            id = PointViewIdentifiers.should_have_amount_title;

                                                                                                                            // should_have_amount_title is required but not
                                                                                                                            // stored.
                                                                                                                            AndesTextView shouldHaveAmountTitleTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                            if (shouldHaveAmountTitleTV != null) {
                                                                                                                                id = PointViewIdentifiers.store_and_cashier;

                                                                                                                                AndesTextView storeAndCashierTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                if (storeAndCashierTV != null) {
                                                                                                                                    id = PointViewIdentifiers.total_amount_title;

                                                                                                                                    // total_amount_title is required but not stored.
                                                                                                                                    AndesTextView totalAmountTitleTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                    if (totalAmountTitleTV != null) {
                                                                                                                                        id = PointViewIdentifiers.total_operations;

                                                                                                                                        AndesTextView totalOperationsTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                        if (totalOperationsTV != null) {
                                                                                                                                            id = PointViewIdentifiers.withdraws;

                                                                                                                                            AndesTextView withdrawsTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                            if (withdrawsTV != null) {
                                                                                                                                                id = PointViewIdentifiers.withdraws_title;

                                                                                                                                                // The last lookup. If it fails, id still holds
                                                                                                                                                // withdraws_title when the exception is built.
                                                                                                                                                AndesTextView withdrawsTitleTV = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                                                                                                if (withdrawsTitleTV != null) {
                                                                                                                                                    // The root is cast only here, after all thirty-five
                                                                                                                                                    // lookups succeed. A missing child is therefore
                                                                                                                                                    // reported before a wrong root type, and a root that
                                                                                                                                                    // is not a ConstraintLayout shows up as
                                                                                                                                                    // ClassCastException only on an otherwise complete
                                                                                                                                                    // layout.
                                                                                                                                                    return new RegisterDetailBinding((ConstraintLayout) view,
                                                                                                                                                                                     bodyBackground,
                                                                                                                                                                                     cashFlowCardView, cashFlowTitleTV,
                                                                                                                                                                                     cashFlowTitleSeparatorV,
                                                                                                                                                                                     cashOperationsIV,
                                                                                                                                                                                     cashOperationsV, cashOperationsTV,
                                                                                                                                                                                     cashPaymentsTV,
                                                                                                                                                                                     cashPaymentsTitleTV, mainLayoutCL,
                                                                                                                                                                                     currentCashTV, currentCashTV1,
                                                                                                                                                                                     goToTheBeginning, incomesTV,
                                                                                                                                                                                     incomesTitleTV, initialMountTV,
                                                                                                                                                                                     initialAmountTitleTV, marginV,
                                                                                                                                                                                     missingAmountTV,
                                                                                                                                                                                     missingSeparatorV, missingTitleTV,
                                                                                                                                                                                     mpSpinner, operationsCardView,
                                                                                                                                                                                     pointBankingLayoutLL,
                                                                                                                                                                                     pointBannerClosedPos, dividerView,
                                                                                                                                                                                     registerDatesTV,
                                                                                                                                                                                     registerTotalAmountTV,
                                                                                                                                                                                     shouldHaveAmountTV,
                                                                                                                                                                                     shouldHaveAmountTitleTV,
                                                                                                                                                                                     storeAndCashierTV, totalAmountTitleTV,
                                                                                                                                                                                     totalOperationsTV, withdrawsTV,
                                                                                                                                                                                     withdrawsTitleTV);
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

        // Reached only when some lookup returned null, because every successful path returns
        // above. getResourceName turns the failing id into its resource name for the message. For
        // example, an absent mp_spinner gives a message ending in that id's resource name.
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(view.getResources().getResourceName(id)));
    }

    public static RegisterDetailBinding inflate(final LayoutInflater inflater) {
        // Inflated with no parent, so the returned tree is detached and the caller must attach it.
        final View view = inflater.inflate(PointLayoutIdentifiers.commons_activity_register_detail, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        // Returns the root view that was passed to bind, typed as ConstraintLayout.
        return rootLayout;
    }
}
