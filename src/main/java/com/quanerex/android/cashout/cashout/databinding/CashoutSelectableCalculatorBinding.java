/*
 * Binds the selectable calculator layout to typed fields under a ScrollView root: an available
 * amount text, a benefit block, a preset list and a daily cap text. bind checks seven IDs in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws naming
 * the first one missing. inflate builds the layout detached and calls bind.
 */
package com.quanerex.android.cashout.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cashout.cashout.R;

/**
 * The root and six view fields are final, and all of them are set once in the constructor.
 */
public final class CashoutSelectableCalculatorBinding implements ViewBinding {
    public final ScrollView rootView;

    public final AndesTextView availableAmountText;

    public final AndesTextView benefitCalcDescription;

    public final ImageView benefitCalcIcon;

    public final ConstraintLayout benefitContainer;

    public final RecyclerView calculatorPresetsContainer;

    public final AndesTextView dailyCap;

    /**
     * The last argument is the same object as rootView, because bind casts the one root view
     * twice.
     */
    private CashoutSelectableCalculatorBinding(ScrollView rootView, AndesTextView andesTextView, AndesTextView andesTextView2, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, AndesTextView andesTextView3, CardView moneyoutCardview, ScrollView scrollView) {
        this.rootView = rootView;
        this.availableAmountText = andesTextView;
        this.benefitCalcDescription = andesTextView2;
        this.benefitCalcIcon = imageView;
        this.benefitContainer = constraintLayout;
        this.calculatorPresetsContainer = recyclerView;
        this.dailyCap = andesTextView3;
    }

    /**
     * view must be the layout root; the cast at the end throws ClassCastException if it is not a
     * ScrollView. The constructor runs only when all seven lookups succeed.
     */
    public static CashoutSelectableCalculatorBinding bind(View view) {

        int i = R.id.available_amount_text;

        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {

            i = R.id.benefit_calc_description;

            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView2 != null) {

                i = R.id.benefit_calc_icon;

                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {

                    i = R.id.benefit_container;

                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {

                        i = R.id.calculator_presets_container;

                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {

                            i = R.id.daily_cap;

                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView3 != null) {

                                // moneyout_cardview is the seventh required ID; the root cast
                                // below happens only after it is found.
                                i = R.id.moneyout_cardview;

                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                if (cardView != null) {

                                    // Same object as view, cast again so it can be passed as the
                                    // constructor's final argument.
                                    ScrollView root2 = (ScrollView) view;

                                    // Reached only with every one of the seven views non-null.
                                    return new CashoutSelectableCalculatorBinding((ScrollView) view, andesTextView, andesTextView2, imageView, constraintLayout, recyclerView, andesTextView3, cardView, root2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the failed ID. For example, if calculator_presets_container is missing,
        // the message names it and daily_cap and moneyout_cardview are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CashoutSelectableCalculatorBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false, so the tree stays detached until a
        // caller adds it to a parent.
        return bind(layoutInflater.inflate(R.layout.cashout_activity_selectable_calculator_mlb, null, false));
    }



    @Override
    public final View getRoot() {

        return rootView;
    }
}
