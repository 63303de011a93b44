/*
 * Wraps a modal button and a click handler as a no-argument function, so a UI can hold a
 * ready-made callback that hands that button to the handler when run.
 */
package com.quanerex.android.mp_home.modal.presentation;

import com.quanerex.android.mp_home.modal.domain.model.ModalButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalActionCallback implements Function0 {
    /**
     * Selects a switch branch in invoke; the values 0 to 2 and any other value all run the same
     * steps.
     */
    public final int classId;
    public final Function1<ModalButton, Unit> $onModalActionClick;
    public final ModalButton $it;

    public ModalActionCallback(Function1 function1, ModalButton modalButton, int i) {
        this.classId = i;
        this.$onModalActionClick = function1;
        this.$it = modalButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ModalButton modalButton = this.$it;
        Function1<ModalButton, Unit> function1 = this.$onModalActionClick;
        // Every branch passes the stored button to the handler and returns Unit.INSTANCE, so the
        // result never depends on classId; the handler runs once per invoke call.
        switch (this.classId) {
            case 0: {
                ModalHeaderMapper mapper = ModalHeaderMapper.INSTANCE;
                function1.invoke(modalButton);
                return Unit.INSTANCE;
            }
            case 1: {
                ModalHeaderMapper mapper = ModalHeaderMapper.INSTANCE;
                function1.invoke(modalButton);
                return Unit.INSTANCE;
            }
            case 2: {
                ModalHeaderMapper mapper = ModalHeaderMapper.INSTANCE;
                function1.invoke(modalButton);
                return Unit.INSTANCE;
            }
            default: {
                ModalHeaderMapper mapper = ModalHeaderMapper.INSTANCE;
                function1.invoke(modalButton);
                return Unit.INSTANCE;
            }
        }
    }
}
