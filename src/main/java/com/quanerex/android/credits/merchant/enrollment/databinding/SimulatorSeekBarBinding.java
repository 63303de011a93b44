/*
 * Binds the loan simulator layout: a RelativeLayout root holding a pair of seek bars, a row of
 * five option labels, amount and installment text views, and several containers. bind resolves 25
 * child ids one after another in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it; only when all are present does it cast the root and build
 * the binding. The binding keeps 22 of those children as public final fields, plus the root, and
 * inflate is the usual entry point that feeds bind a freshly inflated, unattached tree.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds;
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds;

public final class SimulatorSeekBarBinding implements ViewBinding {
    /**
     * The outer view of the layout, returned by getRoot; it is cast from the view passed to bind
     * only after every child lookup succeeds.
     */
    public final RelativeLayout root;

    /**
     * Text view found under open_market_access; like every field here, it is set once in the
     * constructor and never reassigned.
     */
    public final TextView openMarketAccess;

    /**
     * option1 to option5 come from option_1 to option_5, looked up in that order, so a gap at
     * option_3 is reported before option_4 or option_5 are checked.
     */
    public final TextView option1;

    public final TextView option2;

    public final TextView option3;

    public final TextView option4;

    public final TextView option5;

    /**
     * Flexbox container found under options; it is looked up after the five option texts, and bind
     * does not check that those texts are its children.
     */
    public final FlexboxLayout options;

    /**
     * seekBar and seekBarBackground are both cast to SeekBar, so a view of another type under
     * seek_bar or seek_bar_background fails with ClassCastException rather than the missing-view
     * message.
     */
    public final SeekBar seekBar;

    public final SeekBar seekBarBackground;

    /**
     * Holds the view found under seek_bar_container, not the one under requested_amount_container;
     * the constructor receives both, and this field is filled from its thirteenth argument.
     */
    public final ConstraintLayout requestedAmountContainer;

    /**
     * LinearLayout found under simulator_buttons_container; a view with that id that is not a
     * LinearLayout fails at the cast.
     */
    public final LinearLayout simulatorButtonsContainer;

    /**
     * The three installment fields map to txtv_installment_amount, txtv_installment_extra and
     * txtv_installment_text, in that lookup order.
     */
    public final TextView installmentAmount;

    public final TextView installmentExtra;

    public final TextView installmentText;

    /**
     * optionTitle and primaryText come from txtv_option_title and txtv_primary_text.
     */
    public final TextView optionTitle;

    public final TextView primaryText;

    /**
     * The three request-amount fields come from txtv_request_amount, txtv_request_amount_one and
     * txtv_request_amount_title, looked up in that order.
     */
    public final TextView requestAmount;

    public final TextView requestAmountOne;

    public final TextView requestAmountTitle;

    /**
     * The three return-installment fields come from txtv_return_installment_description,
     * txtv_return_installment_subvalue and txtv_return_installment_value; the last of these is the
     * final id bind checks.
     */
    public final TextView returnInstallmentDescription;

    public final TextView returnInstallmentSubvalue;

    public final TextView returnInstallmentValue;

    /**
     * Receives the root followed by all 25 looked-up children in bind's lookup order.
     * installmentInfoContainer, requestedAmountLayout and simulatorFooterContainer are accepted
     * but not kept, so bind requires those three views to exist even though the binding exposes no
     * field for them.
     */
    private SimulatorSeekBarBinding(RelativeLayout root,
                                    LinearLayout installmentInfoContainer,
                                    TextView openMarketAccess,
                                    TextView option1,
                                    TextView option2,
                                    TextView option3,
                                    TextView option4,
                                    TextView option5,
                                    FlexboxLayout options,
                                    ConstraintLayout requestedAmountLayout,
                                    SeekBar seekBar,
                                    SeekBar seekBarBackground,
                                    ConstraintLayout requestedAmountContainer,
                                    LinearLayout simulatorButtonsContainer,
                                    ConstraintLayout simulatorFooterContainer,
                                    TextView installmentAmount,
                                    TextView installmentExtra,
                                    TextView installmentText,
                                    TextView optionTitle,
                                    TextView primaryText,
                                    TextView requestAmount,
                                    TextView requestAmountOne,
                                    TextView requestAmountTitle,
                                    TextView returnInstallmentDescription,
                                    TextView returnInstallmentSubvalue,
                                    TextView returnInstallmentValue) {
        this.root = root;
        this.openMarketAccess = openMarketAccess;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.options = options;
        this.seekBar = seekBar;
        this.seekBarBackground = seekBarBackground;
        this.requestedAmountContainer = requestedAmountContainer;
        this.simulatorButtonsContainer = simulatorButtonsContainer;
        this.installmentAmount = installmentAmount;
        this.installmentExtra = installmentExtra;
        this.installmentText = installmentText;
        this.optionTitle = optionTitle;
        this.primaryText = primaryText;
        this.requestAmount = requestAmount;
        this.requestAmountOne = requestAmountOne;
        this.requestAmountTitle = requestAmountTitle;
        this.returnInstallmentDescription = returnInstallmentDescription;
        this.returnInstallmentSubvalue = returnInstallmentSubvalue;
        this.returnInstallmentValue = returnInstallmentValue;
    }

    /**
     * The 25 lookups form a nested chain in which each runs only if every earlier one returned a
     * view. A failure at any depth skips the rest and falls to the shared throw below, so the
     * error always names the first missing id in lookup order.
     */
    public static SimulatorSeekBarBinding bind(View view) {
        // This variable starts as installment_info_container but is overwritten with each next id
        // before its lookup, so at the throw it holds the id that was last tried and returned
        // null.
        int installment_info_container = EnrollmentViewIds.installment_info_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, installment_info_container);
        if (linearLayout != null) {
            // open_market_access is checked second, right after installment_info_container, which
            // must exist even though no field keeps it.
            installment_info_container = EnrollmentViewIds.open_market_access;
            TextView openMarketAccess = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
            if (openMarketAccess != null) {
                // Worked case: with option_1 and option_2 present and option_3 missing, the
                // variable is set to option_3, findChildViewById returns null, and the message
                // names option_3; option_4 onward are never queried.
                installment_info_container = EnrollmentViewIds.option_1;
                TextView option1 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                if (option1 != null) {
                    installment_info_container = EnrollmentViewIds.option_2;
                    TextView option2 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                    if (option2 != null) {
                        installment_info_container = EnrollmentViewIds.option_3;
                        TextView option3 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                        if (option3 != null) {
                            installment_info_container = EnrollmentViewIds.option_4;
                            TextView option4 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                            if (option4 != null) {
                                installment_info_container = EnrollmentViewIds.option_5;
                                TextView option5 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                if (option5 != null) {
                                    // options is checked only once all five option texts exist, so
                                    // a missing options container is reported only in that case.
                                    installment_info_container = EnrollmentViewIds.options;
                                    FlexboxLayout options = (FlexboxLayout) ViewBindings.findChildViewById(view, installment_info_container);
                                    if (options != null) {
                                        // Found here and passed to the constructor as
                                        // requestedAmountLayout, which is not stored; a layout
                                        // without this id still fails bind.
                                        installment_info_container = EnrollmentViewIds.requested_amount_container;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, installment_info_container);
                                        if (constraintLayout != null) {
                                            installment_info_container = EnrollmentViewIds.seek_bar;
                                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, installment_info_container);
                                            if (seekBar != null) {
                                                // seekBarBackground is checked after seekBar, so
                                                // when both are missing the message names seek_bar.
                                                installment_info_container = EnrollmentViewIds.seek_bar_background;
                                                SeekBar seekBarBackground = (SeekBar) ViewBindings.findChildViewById(view, installment_info_container);
                                                if (seekBarBackground != null) {
                                                    // The view under seek_bar_container is the one that
                                                    // ends up in the requestedAmountContainer field.
                                                    installment_info_container = EnrollmentViewIds.seek_bar_container;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, installment_info_container);
                                                    if (constraintLayout2 != null) {
                                                        installment_info_container = EnrollmentViewIds.simulator_buttons_container;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, installment_info_container);
                                                        if (linearLayout2 != null) {
                                                            // Required like the rest but, as with
                                                            // installment_info_container, not stored by the
                                                            // constructor.
                                                            installment_info_container = EnrollmentViewIds.simulator_footer_container;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, installment_info_container);
                                                            if (constraintLayout3 != null) {
                                                                // From here the eleven txtv_ ids are looked up in
                                                                // the same order as the matching constructor
                                                                // parameters.
                                                                installment_info_container = EnrollmentViewIds.txtv_installment_amount;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                if (textView != null) {
                                                                    installment_info_container = EnrollmentViewIds.txtv_installment_extra;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                    if (textView2 != null) {
                                                                        installment_info_container = EnrollmentViewIds.txtv_installment_text;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                        if (textView3 != null) {
                                                                            installment_info_container = EnrollmentViewIds.txtv_option_title;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                            if (textView4 != null) {
                                                                                installment_info_container = EnrollmentViewIds.txtv_primary_text;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                                if (textView5 != null) {
                                                                                    installment_info_container = EnrollmentViewIds.txtv_request_amount;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                                    if (textView6 != null) {
                                                                                        installment_info_container = EnrollmentViewIds.txtv_request_amount_one;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                                        if (textView7 != null) {
                                                                                            installment_info_container = EnrollmentViewIds.txtv_request_amount_title;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                                            if (textView8 != null) {
                                                                                                installment_info_container = EnrollmentViewIds.txtv_return_installment_description;
                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                                                if (textView9 != null) {
                                                                                                    installment_info_container = EnrollmentViewIds.txtv_return_installment_subvalue;
                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                                                    if (textView10 != null) {
                                                                                                        // The last lookup in the chain; once it succeeds,
                                                                                                        // only the root cast can still fail.
                                                                                                        installment_info_container = EnrollmentViewIds.txtv_return_installment_value;
                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, installment_info_container);
                                                                                                        if (textView11 != null) {
                                                                                                            // Only reached when all 25 lookups returned a view.
                                                                                                            // The root cast to RelativeLayout happens here, so a
                                                                                                            // root of another type fails with ClassCastException
                                                                                                            // only after every child was found.
                                                                                                            return new SimulatorSeekBarBinding((RelativeLayout) view, linearLayout,
                                                                                                                    openMarketAccess, option1, option2, option3, option4, option5, options,
                                                                                                                    constraintLayout, seekBar, seekBarBackground, constraintLayout2, linearLayout2,
                                                                                                                    constraintLayout3, textView, textView2, textView3, textView4, textView5,
                                                                                                                    textView6, textView7, textView8, textView9, textView10, textView11);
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
        // Shared failure path for every lookup; getResourceName converts the last-tried int id
        // into its resource name for the message, so the error points at a layout entry rather
        // than a number.
        String resourceName = view.getResources().getResourceName(installment_info_container);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so layout parameters on the root are not
     * resolved against any parent, and the returned root stays unattached until the caller adds
     * it.
     */
    public static SimulatorSeekBarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(EnrollmentLayoutIds.enrollment_simulator_seek_bar, null, false));
    }

    /**
     * Satisfies ViewBinding by returning the stored root typed as View; callers that need
     * RelativeLayout methods can use the root field directly.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
