/*
 * Gives typed, final references to the views of a radio option row: a custom radio button, a
 * standard radio button, a badge, four text views, a money amount and the layouts that group them.
 * Only bind creates the binding, and it takes a view that has already been inflated; nothing here
 * inflates the row layout. bind looks up twelve children by id one after another, nesting each
 * lookup inside the previous null check. It either returns the binding once all twelve are found
 * or throws a NullPointerException naming the first child that was missing.
 */
package com.quanerex.android.credit_card.acquisition.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount;
import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.credit_card.acquisition.ViewIds;
import com.quanerex.android.credit_card.acquisition.cca_radioList.CCACustomRadioButtonView;
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class RadioRowBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, so bind accepts any view type as the row's root.
     */
    public final View root;
    /**
     * customRadioButton and radioButton are both required children, so a row layout must contain
     * both kinds of radio button for bind to succeed.
     */
    public final CCACustomRadioButtonView customRadioButton;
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

    /**
     * Each field is assigned from the parameter of the same name, and rootView becomes root.
     */
    private RadioRowBinding(View rootView, CCACustomRadioButtonView customRadioButton, TextView firstText,
                            TextView fourthText, ConstraintLayout leftTextColumn, AndesRadioButton radioButton,
                            AndesBadgeView radioRowBadge, ConstraintLayout radioRowContainer,
                            AndesMoneyAmount rightAmount, LinearLayoutCompat rightTextColumn, TextView secondText,
                            ConstraintLayout textContentContainer, TextView thirdText) {
        this.root = rootView;
        this.customRadioButton = customRadioButton;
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

    public static RadioRowBinding bind(View rootView) {
        // id always holds the id of the most recent ViewBindings.findChildViewById call. A new child needs its own
        // id assignment right before its call, or the message names the wrong view.
        int id = ViewIds.custom_radio_button;
        // Each cast assumes the view found under this id has the declared type; a different widget
        // with the same id raises ClassCastException instead of the missing-view exception.
        CCACustomRadioButtonView customRadioButton = (CCACustomRadioButtonView) ViewBindings.findChildViewById(rootView, id);
        if (customRadioButton != null) {
            // The lookup order follows the alphabetical order of the ids rather than their
            // numbering, so fourth_text is checked third and second_text only tenth.
            id = ViewIds.first_text;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                id = ViewIds.fourth_text;
                TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (fourthText != null) {
                    id = ViewIds.left_text_column;
                    ConstraintLayout leftTextColumn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (leftTextColumn != null) {
                        id = ViewIds.radio_button;
                        AndesRadioButton radioButton = (AndesRadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (radioButton != null) {
                            id = ViewIds.radio_row_badge;
                            AndesBadgeView radioRowBadge = (AndesBadgeView) ViewBindings.findChildViewById(rootView, id);
                            if (radioRowBadge != null) {
                                id = ViewIds.radio_row_container;
                                // A missing radio_row_container fails the bind just like any other
                                // required child.
                                ConstraintLayout radioRowContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (radioRowContainer != null) {
                                    id = ViewIds.right_amount;
                                    AndesMoneyAmount rightAmount = (AndesMoneyAmount) ViewBindings.findChildViewById(rootView, id);
                                    if (rightAmount != null) {
                                        id = ViewIds.right_text_column;
                                        LinearLayoutCompat rightTextColumn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                        if (rightTextColumn != null) {
                                            id = ViewIds.second_text;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (secondText != null) {
                                                id = ViewIds.text_content_container;
                                                ConstraintLayout textContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (textContentContainer != null) {
                                                    id = ViewIds.third_text;
                                                    // This lookup is reached only when the eleven
                                                    // earlier lookups all succeeded, so if it fails the
                                                    // message names third_text.
                                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (thirdText != null) {
                                                        // The arguments follow the constructor's parameter
                                                        // order, which is alphabetical by name. Swapping two
                                                        // TextView arguments, such as secondText and
                                                        // thirdText, would still compile but would bind the
                                                        // wrong views.
                                                        return new RadioRowBinding(rootView,
                                                                                   customRadioButton,
                                                                                   firstText,
                                                                                   fourthText,
                                                                                   leftTextColumn,
                                                                                   radioButton,
                                                                                   radioRowBadge,
                                                                                   radioRowContainer,
                                                                                   rightAmount,
                                                                                   rightTextColumn,
                                                                                   secondText,
                                                                                   textContentContainer,
                                                                                   thirdText);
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
        // For example, a row missing both right_amount and second_text reports right_amount,
        // because right_amount is looked up earlier and the nested checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
