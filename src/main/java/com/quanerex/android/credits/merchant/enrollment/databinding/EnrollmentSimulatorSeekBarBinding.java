/*
 * Gives typed access to a loan simulator layout built on a RelativeLayout root: two SeekBars, five
 * option TextViews plus a FlexboxLayout, several LinearLayout and ConstraintLayout containers, and
 * eleven txtv-prefixed TextViews. bind walks 25 ids in alphabetical order of their names, with one
 * nested check per view, and builds the binding only when every one resolves. The first absent
 * view ends the walk and is named in a NullPointerException. The inflate overloads inflate the
 * layout and pass its root to bind, and every field is final, so a binding keeps referring to the
 * views found at bind time.
 */
package com.quanerex.android.credits.merchant.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.quanerex.android.credits.merchant.enrollment.R;

public final class EnrollmentSimulatorSeekBarBinding implements ViewBinding {

    /**
     * The RelativeLayout passed to bind; it is cast, not looked up, and it is what getRoot
     * returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First id checked by bind, so a tree lacking this container fails before any other view is
     * examined.
     */
    @NonNull
    public final LinearLayout installmentInfoContainer;

    /**
     * Looked up second, right after installmentInfoContainer; like every field here, it is
     * non-null once bind returns.
     */
    @NonNull
    public final TextView openMarketAccess;

    /**
     * option1 to option5 come from five separate lookups of option_1 to option_5, and the binding
     * fails if any one is absent, even when the other four are present.
     */
    @NonNull
    public final TextView option1;

    @NonNull
    public final TextView option2;

    @NonNull
    public final TextView option3;

    @NonNull
    public final TextView option4;

    @NonNull
    public final TextView option5;

    /**
     * Typed as FlexboxLayout, so the view under options must be that class or a subclass; another
     * type fails the cast with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final FlexboxLayout options;

    /**
     * One of three ConstraintLayout containers, along with seekBarContainer and
     * simulatorFooterContainer.
     */
    @NonNull
    public final ConstraintLayout requestedAmountContainer;

    /**
     * seekBar and seekBarBackground are two distinct SeekBar views, seek_bar and
     * seek_bar_background, and both must exist.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SeekBar seekBarBackground;

    @NonNull
    public final ConstraintLayout seekBarContainer;

    /**
     * A LinearLayout, like installmentInfoContainer; these two are the only LinearLayout fields.
     */
    @NonNull
    public final LinearLayout simulatorButtonsContainer;

    @NonNull
    public final ConstraintLayout simulatorFooterContainer;

    /**
     * First of eleven TextViews whose ids start with txtv_; they are the last eleven lookups in
     * bind.
     */
    @NonNull
    public final TextView txtvInstallmentAmount;

    @NonNull
    public final TextView txtvInstallmentExtra;

    @NonNull
    public final TextView txtvInstallmentText;

    @NonNull
    public final TextView txtvOptionTitle;

    @NonNull
    public final TextView txtvPrimaryText;

    @NonNull
    public final TextView txtvRequestAmount;

    @NonNull
    public final TextView txtvRequestAmountOne;

    @NonNull
    public final TextView txtvRequestAmountTitle;

    @NonNull
    public final TextView txtvReturnInstallmentDescription;

    @NonNull
    public final TextView txtvReturnInstallmentSubvalue;

    @NonNull
    public final TextView txtvReturnInstallmentValue;

    /**
     * Arguments are positional and follow the field order. 17 of the 25 views are TextViews, so
     * two swapped TextView arguments would compile and bind the wrong views.
     */
    private EnrollmentSimulatorSeekBarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout installmentInfoContainer, @NonNull TextView openMarketAccess, @NonNull TextView option1, @NonNull TextView option2, @NonNull TextView option3, @NonNull TextView option4, @NonNull TextView option5, @NonNull FlexboxLayout options, @NonNull ConstraintLayout requestedAmountContainer, @NonNull SeekBar seekBar, @NonNull SeekBar seekBarBackground, @NonNull ConstraintLayout seekBarContainer, @NonNull LinearLayout simulatorButtonsContainer, @NonNull ConstraintLayout simulatorFooterContainer, @NonNull TextView txtvInstallmentAmount, @NonNull TextView txtvInstallmentExtra, @NonNull TextView txtvInstallmentText, @NonNull TextView txtvOptionTitle, @NonNull TextView txtvPrimaryText, @NonNull TextView txtvRequestAmount, @NonNull TextView txtvRequestAmountOne, @NonNull TextView txtvRequestAmountTitle, @NonNull TextView txtvReturnInstallmentDescription, @NonNull TextView txtvReturnInstallmentSubvalue, @NonNull TextView txtvReturnInstallmentValue) {
        this.rootView = rootView;
        this.installmentInfoContainer = installmentInfoContainer;
        this.openMarketAccess = openMarketAccess;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.options = options;
        this.requestedAmountContainer = requestedAmountContainer;
        this.seekBar = seekBar;
        this.seekBarBackground = seekBarBackground;
        this.seekBarContainer = seekBarContainer;
        this.simulatorButtonsContainer = simulatorButtonsContainer;
        this.simulatorFooterContainer = simulatorFooterContainer;
        this.txtvInstallmentAmount = txtvInstallmentAmount;
        this.txtvInstallmentExtra = txtvInstallmentExtra;
        this.txtvInstallmentText = txtvInstallmentText;
        this.txtvOptionTitle = txtvOptionTitle;
        this.txtvPrimaryText = txtvPrimaryText;
        this.txtvRequestAmount = txtvRequestAmount;
        this.txtvRequestAmountOne = txtvRequestAmountOne;
        this.txtvRequestAmountTitle = txtvRequestAmountTitle;
        this.txtvReturnInstallmentDescription = txtvReturnInstallmentDescription;
        this.txtvReturnInstallmentSubvalue = txtvReturnInstallmentSubvalue;
        this.txtvReturnInstallmentValue = txtvReturnInstallmentValue;
    }

    /**
     * Never returns null: it either returns a complete binding or throws, so callers need no null
     * check on the result or its fields.
     */
    @NonNull
    public static EnrollmentSimulatorSeekBarBinding bind(@NonNull View rootView) {
        // The ids are visited in alphabetical order, so the reported view is always the
        // alphabetically first one missing. For example, with option_3 and seek_bar both absent,
        // only option_3 is reported.
        int id = R.id.installment_info_container;
        LinearLayout installmentInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // Each nested if guards one lookup; a failed check drops straight past all the inner
        // blocks to the shared throw at the end.
        if (installmentInfoContainer != null) {
            id = R.id.open_market_access;
            // If the view under open_market_access is not a TextView, the cast throws
            // ClassCastException before the null check is reached.
            TextView openMarketAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (openMarketAccess != null) {
                // The options are checked in number order, option_1 first, and id is updated
                // before each lookup so that the throw reports the right one.
                id = R.id.option_1;
                TextView option1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (option1 != null) {
                    id = R.id.option_2;
                    TextView option2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (option2 != null) {
                        id = R.id.option_3;
                        TextView option3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (option3 != null) {
                            id = R.id.option_4;
                            TextView option4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (option4 != null) {
                                id = R.id.option_5;
                                TextView option5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (option5 != null) {
                                    // options comes after option_5 in the walk, matching its id's
                                    // sort position after the numbered ones.
                                    id = R.id.options;
                                    FlexboxLayout options = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (options != null) {
                                        id = R.id.requested_amount_container;
                                        ConstraintLayout requestedAmountContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (requestedAmountContainer != null) {
                                            // seek_bar, seek_bar_background and seek_bar_container
                                            // are checked back to back; both SeekBar casts must
                                            // succeed before the container is examined.
                                            id = R.id.seek_bar;
                                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                            if (seekBar != null) {
                                                id = R.id.seek_bar_background;
                                                SeekBar seekBarBackground = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                if (seekBarBackground != null) {
                                                    id = R.id.seek_bar_container;
                                                    ConstraintLayout seekBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (seekBarContainer != null) {
                                                        // Both simulator containers are checked before any
                                                        // text view, so a layout missing a container and a
                                                        // text reports the container.
                                                        id = R.id.simulator_buttons_container;
                                                        LinearLayout simulatorButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (simulatorButtonsContainer != null) {
                                                            id = R.id.simulator_footer_container;
                                                            ConstraintLayout simulatorFooterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (simulatorFooterContainer != null) {
                                                                // From here on every lookup is a TextView, and any
                                                                // view under these ids that is not a TextView
                                                                // subclass fails the cast.
                                                                id = R.id.txtv_installment_amount;
                                                                TextView txtvInstallmentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (txtvInstallmentAmount != null) {
                                                                    id = R.id.txtv_installment_extra;
                                                                    TextView txtvInstallmentExtra = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtvInstallmentExtra != null) {
                                                                        id = R.id.txtv_installment_text;
                                                                        TextView txtvInstallmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (txtvInstallmentText != null) {
                                                                            // txtv_option_title follows txtv_installment_text,
                                                                            // matching alphabetical order, where installment
                                                                            // sorts before option.
                                                                            id = R.id.txtv_option_title;
                                                                            TextView txtvOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (txtvOptionTitle != null) {
                                                                                id = R.id.txtv_primary_text;
                                                                                TextView txtvPrimaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (txtvPrimaryText != null) {
                                                                                    // txtv_request_amount, txtv_request_amount_one and
                                                                                    // txtv_request_amount_title are three separate ids,
                                                                                    // each with its own check.
                                                                                    id = R.id.txtv_request_amount;
                                                                                    TextView txtvRequestAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (txtvRequestAmount != null) {
                                                                                        id = R.id.txtv_request_amount_one;
                                                                                        TextView txtvRequestAmountOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (txtvRequestAmountOne != null) {
                                                                                            id = R.id.txtv_request_amount_title;
                                                                                            TextView txtvRequestAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtvRequestAmountTitle != null) {
                                                                                                // The three txtv_return_installment ids are checked
                                                                                                // in the order description, subvalue, value, which
                                                                                                // is the alphabetical order of their suffixes.
                                                                                                id = R.id.txtv_return_installment_description;
                                                                                                TextView txtvReturnInstallmentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtvReturnInstallmentDescription != null) {
                                                                                                    id = R.id.txtv_return_installment_subvalue;
                                                                                                    TextView txtvReturnInstallmentSubvalue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (txtvReturnInstallmentSubvalue != null) {
                                                                                                        // Last lookup: once txtv_return_installment_value
                                                                                                        // resolves, every earlier lookup has too.
                                                                                                        id = R.id.txtv_return_installment_value;
                                                                                                        TextView txtvReturnInstallmentValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (txtvReturnInstallmentValue != null) {
                                                                                                            // Reached only when all 25 lookups succeeded. The
                                                                                                            // root is cast to RelativeLayout here, so a wrong
                                                                                                            // root type is reported only after all the children
                                                                                                            // were found.
                                                                                                            return new EnrollmentSimulatorSeekBarBinding((RelativeLayout) rootView, installmentInfoContainer, openMarketAccess, option1, option2, option3, option4, option5, options, requestedAmountContainer, seekBar, seekBarBackground, seekBarContainer, simulatorButtonsContainer, simulatorFooterContainer, txtvInstallmentAmount, txtvInstallmentExtra, txtvInstallmentText, txtvOptionTitle, txtvPrimaryText, txtvRequestAmount, txtvRequestAmountOne, txtvRequestAmountTitle, txtvReturnInstallmentDescription, txtvReturnInstallmentSubvalue, txtvReturnInstallmentValue);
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

        // Reached on the first null lookup. id still holds that view's id, and getResourceName
        // turns it into the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EnrollmentSimulatorSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the layout has no parent LayoutParams.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static EnrollmentSimulatorSeekBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the RelativeLayout root, which bind needs;
        // parent is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.enrollment_simulator_seek_bar, parent, false);
        // When attaching, parent must be non-null, since addView is called on it after inflation.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower RelativeLayout type, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
