/*
 * Click listener class shared by many screens; each instance holds a zero-argument action and a
 * numeric code, and a click runs that action. The code only picks a switch branch, and every
 * branch invokes the same stored action. The only real difference is null handling: code 1 checks
 * for a missing action and then does nothing. Every other code, including any code outside 0 to 28
 * that reaches the default branch, calls invoke directly and throws NullPointerException when the
 * action is null.
 */
package com.quanerex.android.accountrelationships.contactsV2;

import android.view.View;

import com.quanerex.android.advertising.adn.presentation.player.PlayerFooterView;
import com.quanerex.android.andesui.modal.views.AndesModalHeaderTypeComponent;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.cardscomponents.components.linearButtons.LinearButtonShimmerHolder;
import com.quanerex.android.cash_rails.ui_component.toolbar.ToolBar;
import com.quanerex.android.credit_card.acquisition.views.AcqBombButton;
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.AssetMovementsRowViewHolder;
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.AssetTextAmountRowViewHolder;
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.DualDetailRowViewHolder;
import com.quanerex.android.credit_card.statements.components.adapters.viewholders.DualDetailSecondaryRowViewHolder;
import com.quanerex.android.credit_card.statements.components.views.MovementsEmptyStateView;
import com.quanerex.android.credit_card.statements.components.views.MovementsHeaderView;
import com.quanerex.android.creditcard.dashboard.components.views.AvailableLimitView;
import com.quanerex.android.credits.rud.components.views.ComponentProperties2;
import com.quanerex.android.credits.ui_components.components.interfaces.BaseStatusLayout;
import com.quanerex.android.credits.ui_components.components.views.ActionContentView;
import com.quanerex.android.credits.ui_components.components.views.ActionView2;
import com.quanerex.android.credits.ui_components.components.views.BombButtonView;
import com.quanerex.android.credits.ui_components.components.views.InformationBottomSheet;

import kotlin.jvm.functions.Function0;

/**
 * Shared click listener that runs the given action; actionType tells the call sites apart.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Identifies the creating call site. It changes what happens on click only through the null
     * check under code 1.
     */
    public final int actionType;
    /**
     * Run on each click; its return value is discarded.
     */
    public final Function0 action;

    /**
     * Neither argument is checked here; a null action is accepted and only fails when clicked
     * under a code other than 1.
     */
    public ClickActionListener(int actionType, Function0 action) {
        this.actionType = actionType;
        this.action = action;
    }

    /**
     * The clicked view is not used, because the action takes no arguments.
     */
    @Override
    public final void onClick(View view) {
        // Read once into a local so every branch invokes the same reference.
        Function0 function0 = this.action;
        switch (this.actionType) {
            case 0: {
                int i = ARContactsEmptyView.DEFAULT_INDEX;
                function0.invoke();
                return;
            }
            case 1: {
                int i = PlayerFooterView.DEFAULT_VALUE;
                // This is the only branch that tolerates a missing action, so code 1 is the one to
                // use when the action may be null.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 2: {
                AndesModalHeaderTypeComponent.Companion header = AndesModalHeaderTypeComponent.DEFAULT_HEADER;
                function0.invoke();
                return;
            }
            case 3: {
                AndesTextfield.Companion style = AndesTextfield.DEFAULT_STYLE;
                function0.invoke();
                return;
            }
            case 4: {
                int i = LinearButtonShimmerHolder.NO_OP_FLAG;
                function0.invoke();
                return;
            }
            // Codes 5 to 7 and 20 to 24 run the action with no other step, just like the branches
            // that first read a constant.
            case 5:
                function0.invoke();
                return;
            case 6:
                function0.invoke();
                return;
            case 7:
                function0.invoke();
                return;
            // Codes 8 and 9 behave the same, as do 25 and 26, so swapping one code for its pair
            // changes nothing at run time.
            case 8: {
                int i = ToolBar.DEFAULT_STATE;
                function0.invoke();
                return;
            }
            case 9: {
                int i = ToolBar.DEFAULT_STATE;
                function0.invoke();
                return;
            }
            case 10: {
                int i = AcqBombButton.ZERO;
                function0.invoke();
                return;
            }
            case 11: {
                int i = DualDetailRowViewHolder.VIEW_TYPE;
                function0.invoke();
                return;
            }
            case 12: {
                int i = DualDetailSecondaryRowViewHolder.VIEW_TYPE;
                function0.invoke();
                return;
            }
            case 13: {
                int i = AssetMovementsRowViewHolder.VIEW_TYPE;
                function0.invoke();
                return;
            }
            case 14: {
                int i = AssetTextAmountRowViewHolder.VIEW_TYPE;
                function0.invoke();
                return;
            }
            case 15: {
                int i = MovementsEmptyStateView.DEFAULT_VALUE;
                function0.invoke();
                return;
            }
            case 16: {
                int i = MovementsHeaderView.DEFAULT_STATE;
                function0.invoke();
                return;
            }
            case 17: {
                int i = AvailableLimitView.DEFAULT_VALUE;
                function0.invoke();
                return;
            }
            case 18: {
                int i = ComponentProperties2.DEFAULT_VALUE;
                function0.invoke();
                return;
            }
            case 19: {
                int i = BaseStatusLayout.DEFAULT_VALUE;
                function0.invoke();
                return;
            }
            case 20:
                function0.invoke();
                return;
            case 21:
                function0.invoke();
                return;
            case 22:
                function0.invoke();
                return;
            case 23:
                function0.invoke();
                return;
            case 24:
                function0.invoke();
                return;
            case 25: {
                int i = ActionContentView.DEFAULT_INDEX;
                function0.invoke();
                return;
            }
            case 26: {
                int i = ActionContentView.DEFAULT_INDEX;
                function0.invoke();
                return;
            }
            case 27: {
                int i = ActionView2.UNUSED_INT;
                function0.invoke();
                return;
            }
            case 28: {
                int i = InformationBottomSheet.DEFAULT_VALUE;
                function0.invoke();
                return;
            }
            // Any code below 0 or above 28 lands here and still runs the action, so an unexpected
            // code never suppresses the click.
            default: {
                int i = BombButtonView.DEFAULT_FLAG;
                function0.invoke();
                return;
            }
        }
    }
}
