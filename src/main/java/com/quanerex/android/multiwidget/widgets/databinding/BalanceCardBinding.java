/*
 * Gives typed field access to the children of an inflated balance card, resolved by id once. bind
 * runs nine lookups in a fixed sequence, each nested in the success branch of the previous one,
 * and only the innermost branch constructs the binding. If any child is missing, control drops out
 * of the nesting to a single throw whose message names that child, because id is overwritten
 * before every lookup.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;

public final class BalanceCardBinding implements ViewBinding {
    public final AndesTextView amountCents;
    public final AndesTextView amountFormatted;
    public final AndesTextView amountSymbol;
    public final AndesButton button;
    public final View rootView;
    /**
     * Filled from wallet_home_balance_card_tracking_container.
     */
    public final ActionableConstraintLayout trackingContainer;
    /**
     * Filled from balance_card_button_tracking, the first id that bind looks up; the names of
     * these two fields do not follow their ids.
     */
    public final ActionableConstraintLayout trackingLayout;
    public final AndesTextView subtitle;
    public final AndesTextView titleText;
    public final ConstraintLayout widgetContainer;

    /**
     * Seven of the ten parameters share a type with another one (two ActionableConstraintLayout,
     * five AndesTextView), so the compiler cannot catch a swapped argument; the order must match
     * the lookup order in bind exactly, for example amountCents, amountFormatted and amountSymbol
     * as the third to fifth arguments.
     */
    private BalanceCardBinding(View view, ActionableConstraintLayout actionableConstraintLayout, ActionableConstraintLayout actionableConstraintLayout2, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesButton andesButton, ConstraintLayout constraintLayout, AndesTextView andesTextView4, AndesTextView andesTextView5) {
        this.rootView = view;
        this.trackingLayout = actionableConstraintLayout;
        this.trackingContainer = actionableConstraintLayout2;
        this.amountCents = andesTextView;
        this.amountFormatted = andesTextView2;
        this.amountSymbol = andesTextView3;
        this.button = andesButton;
        this.widgetContainer = constraintLayout;
        this.subtitle = andesTextView4;
        this.titleText = andesTextView5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order of the constructor's parameters, so the positions read off this
     * chain are the ones the constructor expects.
     */
    public static BalanceCardBinding bind(View view) {
        int id = WidgetIds.balance_card_button_tracking;
        ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (actionableConstraintLayout != null) {
            id = WidgetIds.wallet_home_balance_card_tracking_container;
            ActionableConstraintLayout actionableConstraintLayout2 = (ActionableConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (actionableConstraintLayout2 != null) {
                id = WidgetIds.wallet_home_balance_card_widget_amount_cents;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    id = WidgetIds.wallet_home_balance_card_widget_amount_formatted;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = WidgetIds.wallet_home_balance_card_widget_amount_symbol;
                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView3 != null) {
                            id = WidgetIds.wallet_home_balance_card_widget_button;
                            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                            if (andesButton != null) {
                                // For example, when the first six children are present but this
                                // container is not, id now holds
                                // wallet_home_balance_card_widget_container and the thrown message
                                // names it.
                                id = WidgetIds.wallet_home_balance_card_widget_container;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout != null) {
                                    id = WidgetIds.wallet_home_balance_card_widget_subtitle;
                                    AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView4 != null) {
                                        id = WidgetIds.wallet_home_balance_card_widget_text_title;
                                        AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (andesTextView5 != null) {
                                            // Reached only when all nine lookups returned non-null
                                            // views.
                                            return new BalanceCardBinding(view, actionableConstraintLayout, actionableConstraintLayout2, andesTextView, andesTextView2, andesTextView3, andesButton, constraintLayout, andesTextView4, andesTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as NullPointerException with the resource name from getResourceName; a child
        // found with the wrong class throws ClassCastException at its cast before getting here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
