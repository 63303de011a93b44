/*
 * Zero-argument callback that reports a modal action to the presenter's action listener and then
 * calls a two-argument function with the action and a boolean flag. The int passed at construction
 * picks the flag: type 0 sends true, and every other type sends false. Both branches first turn
 * the actionable into a ModalActionItem through ModalPresenter.toActionItem. The listener is read
 * from the presenter each time invoke runs, not captured when the handler is built.
 */
package com.mercadopago.android.px.internal.features.modal.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalActionClickHandler implements Function0 {
    public final int type;
    public final ModalPresenter presenter;
    public final Actionable actionable;
    public final PXModalItem item;
    public final Function2 function;

    /**
     * The last argument selects the branch in invoke. The other arguments are stored unchanged and
     * read on every call.
     */
    public ModalActionClickHandler(ModalPresenter modalPresenter, Actionable actionable, PXModalItem pXModalItem, Function2 function2, int i) {
        this.type = i;
        this.presenter = modalPresenter;
        this.actionable = actionable;
        this.item = pXModalItem;
        this.function = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function2 function2 = this.function;
        PXModalItem pXModalItem = this.item;
        ModalPresenter modalPresenter = this.presenter;
        Actionable actionable = this.actionable;
        switch (this.type) {
            case 0:
                int i = ModalPresenter.classInitTrigger;
                // getClass() throws NullPointerException when the presenter is null, so a null
                // presenter fails here before any listener is called.
                modalPresenter.getClass();
                ModalActionItem actionItem = ModalPresenter.toActionItem(actionable);
                ModalActionListener modalActionListener = modalPresenter.actionListener;
                // With no listener set, neither the listener nor the function runs, and the call
                // still returns Unit.
                if (modalActionListener != null) {
                    modalActionListener.onActionSelected(actionItem, pXModalItem);
                    function2.invoke(actionable, Boolean.TRUE);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                int i2 = ModalPresenter.classInitTrigger;
                modalPresenter.getClass();
                ModalActionItem actionItem2 = ModalPresenter.toActionItem(actionable);
                ModalActionListener modalActionListener2 = modalPresenter.actionListener;
                if (modalActionListener2 != null) {
                    modalActionListener2.onActionSelected(actionItem2, pXModalItem);
                    function2.invoke(actionable, Boolean.FALSE);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
