/*
 * Adapts two fragment callbacks to one function object: by classId, the argument is either a bank
 * index, dispatched as BankSelected, or a modal action, answered with DismissModal. Both paths go
 * through the fragment's lazily obtained SelectBankViewModel and return Unit.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation;

import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.BankSelected;
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.DismissModal;
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.SelectBankViewModel;
import com.mercadopago.selling.utils.commons.modal.model.ModalActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectBankCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0 handles a bank index, and every other value handles a modal
     * action.
     */
    public final int classId;
    public final SelectBankFragment fragment;

    public SelectBankCallback(SelectBankFragment selectBankFragment, int i) {
        this.classId = i;
        this.fragment = selectBankFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectBankFragment fragment = this.fragment;
        switch (this.classId) {
            case 0:
                // The argument must be an Integer: another type fails the cast, and null fails on
                // unboxing.
                int it = (Integer) obj;
                int i = SelectBankFragment.DEFAULT_POSITION;
                ((SelectBankViewModel) fragment.viewModelLazy.getValue()).dispatch(new BankSelected(it));
                return Unit.INSTANCE;
            default:
                // The action value is not inspected, so any ModalActions closes the modal.
                ModalActions it2 = (ModalActions) obj;
                int i2 = SelectBankFragment.DEFAULT_POSITION;
                ((SelectBankViewModel) fragment.viewModelLazy.getValue()).dispatch(DismissModal.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
