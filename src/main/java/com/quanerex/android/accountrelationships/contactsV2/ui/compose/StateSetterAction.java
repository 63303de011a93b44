/*
 * Runs one captured MutableState update chosen by caseId: most cases write a fixed Boolean, case 4
 * flips the current value, and the rest delegate to helpers in other classes that receive the same
 * state and whose return value becomes the result.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.view.AndesFabNestedXBrickBuilder;
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow;
import com.quanerex.android.mp.banking.sdui.infoaction.InfoActionCard;
import com.quanerex.android.mp.banking.sdui.multibalance.MultiBalanceCard;
import com.quanerex.android.mp3.components.button.dropdown.ButtonDropdownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that updates a captured MutableState. Several state-toggle lambdas share this class;
 * {@code caseId} selects which update runs.
 */
public final class StateSetterAction implements Function0 {
    /**
     * Values 0 to 28 select a listed update; any other value, including negatives, expands the
     * dropdown menu through ButtonDropdownKt.
     */
    public final int caseId;
    /**
     * Case 4 casts the current value to Boolean, so a null value throws NullPointerException and a
     * non-Boolean value throws ClassCastException there.
     */
    public final MutableState state;

    public StateSetterAction(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 1: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 2: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 3: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 4: {
                int i = AndesFabNestedXBrickBuilder.ZERO_INDEX;
                // Toggles the state: true becomes false and false becomes true.
                state.setValue(!((Boolean) state.getValue()).booleanValue()); return Unit.INSTANCE;
            }
            case 5: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 6: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            // Cases 7 to 12 return whatever the BankingBalanceRow helper returns rather than Unit.
            case 7: return BankingBalanceRow.markHeaderImageVisible(state);
            case 8: return BankingBalanceRow.showHeaderImage(state);
            case 9: return BankingBalanceRow.expandHeaderImage(state);
            case 10: return BankingBalanceRow.hideHeaderImage(state);
            case 11: return BankingBalanceRow.showCtaIndicators(state);
            case 12: return BankingBalanceRow.collapseBalance(state);
            case 13: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 14: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 15: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 16: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 17: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 18: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 19: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 20: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 21: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            case 22: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 23: return InfoActionCard.expandFlagState(state);
            case 24: return InfoActionCard.collapseFlagState(state);
            // Cases 25 and 26 call the same MultiBalanceCard helper with true and false
            // respectively, then return Unit themselves.
            case 25: MultiBalanceCard.CardBalanceRow$lambda$19$lambda$18$lambda$14$lambda$13(state, true); return Unit.INSTANCE;
            case 26: MultiBalanceCard.CardBalanceRow$lambda$19$lambda$18$lambda$14$lambda$13(state, false); return Unit.INSTANCE;
            case 27: state.setValue(Boolean.TRUE); return Unit.INSTANCE;
            case 28: state.setValue(Boolean.FALSE); return Unit.INSTANCE;
            // Reached for every caseId other than 0 to 28.
            default: return ButtonDropdownKt.expandMenu(state);
        }
    }
}
