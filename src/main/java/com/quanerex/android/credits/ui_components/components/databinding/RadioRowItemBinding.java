/*
 * Binds a radio-button row. bind takes a view that is already built and looks up eleven children
 * by ID in a fixed order: texts in a left column, a badge, a money amount and a right column. Each
 * lookup must succeed before the next one runs, and the binding is created only at the end, so any
 * absent view raises a NullPointerException that names it. The root is kept as a plain View, so
 * the row may use any layout type. Callers fill the texts, amount, badge and radio state through
 * the public fields.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class RadioRowItemBinding implements ViewBinding {
    public final View root;
    /**
     * bind looks up the four texts in the order first, fourth, second and third, not in the order
     * their names suggest.
     */
    public final TextView firstText;
    public final TextView fourthText;
    public final ConstraintLayout leftTextColumn;
    public final AndesRadioButton radioButton;
    public final AndesBadgeView radioRowBadge;
    public final AndesMoneyAmount rightAmount;
    public final LinearLayoutCompat rightTextColumn;
    public final TextView secondText;
    public final ConstraintLayout textContentContainer;
    public final TextView thirdText;

    private RadioRowItemBinding(View root, TextView firstText, TextView fourthText, ConstraintLayout leftTextColumn, AndesRadioButton radioButton, AndesBadgeView radioRowBadge, ConstraintLayout radioRowContainer, AndesMoneyAmount rightAmount, LinearLayoutCompat rightTextColumn, TextView secondText, ConstraintLayout textContentContainer, TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.leftTextColumn = leftTextColumn;
        this.radioButton = radioButton;
        this.radioRowBadge = radioRowBadge;
        this.rightAmount = rightAmount;
        this.rightTextColumn = rightTextColumn;
        this.secondText = secondText;
        this.textContentContainer = textContentContainer;
        this.thirdText = thirdText;
    }

    public static RadioRowItemBinding bind(View view) {
        // Holds the ID being looked up. It starts at first_text and is overwritten before every
        // later lookup, so when a null stops the chain it names the first view not found. For
        // example, if the row has every view except right_amount, seven lookups run, the seventh
        // returns null, and the error carries right_amount's resource name.
        int first_text = ComponentIds.first_text;

            TextView firstText = (TextView) ViewBindings.findChildViewById(view, first_text);
        if (firstText != null) {
            first_text = ComponentIds.fourth_text;

            TextView fourthText = (TextView) ViewBindings.findChildViewById(view, first_text);
            if (fourthText != null) {
                first_text = ComponentIds.left_text_column;

                ConstraintLayout leftTextColumn = (ConstraintLayout) ViewBindings.findChildViewById(view, first_text);
                if (leftTextColumn != null) {
                    first_text = ComponentIds.radio_button;

                    // Each cast assumes the view with that ID has the stated class; a view of
                    // another class throws ClassCastException instead of the missing-view error.
                    AndesRadioButton radioButton = (AndesRadioButton) ViewBindings.findChildViewById(view, first_text);
                    if (radioButton != null) {
                        first_text = ComponentIds.radio_row_badge;

                        AndesBadgeView radioRowBadge = (AndesBadgeView) ViewBindings.findChildViewById(view, first_text);
                        if (radioRowBadge != null) {
                            first_text = ComponentIds.radio_row_container;

                            ConstraintLayout radioRowContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, first_text);
                            if (radioRowContainer != null) {
                                first_text = ComponentIds.right_amount;

                                AndesMoneyAmount rightAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(view, first_text);
                                if (rightAmount != null) {
                                    first_text = ComponentIds.right_text_column;

                                    LinearLayoutCompat rightTextColumn = (LinearLayoutCompat) ViewBindings.findChildViewById(view, first_text);
                                    if (rightTextColumn != null) {
                                        first_text = ComponentIds.second_text;

                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, first_text);
                                        if (secondText != null) {
                                            first_text = ComponentIds.text_content_container;

                                            ConstraintLayout textContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, first_text);
                                            if (textContentContainer != null) {
                                                first_text = ComponentIds.third_text;

                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, first_text);
                                                if (thirdText != null) {
                                                    // All eleven lookups have passed at this point. The
                                                    // passed view becomes root with no cast, because
                                                    // root is typed as View, so this binding accepts a
                                                    // root of any layout class.
                                                    return new RadioRowItemBinding(view, firstText, fourthText, leftTextColumn, radioButton, radioRowBadge, radioRowContainer, rightAmount, rightTextColumn, secondText, textContentContainer, thirdText);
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
        // getResourceName gives the package:type/entry form of the failed ID for the message.
        String missingId2 = view.getResources().getResourceName(first_text);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
