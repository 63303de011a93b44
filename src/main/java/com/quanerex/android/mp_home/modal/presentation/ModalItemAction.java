/*
 * Binds a modal text link to its click handler as a no-argument function, so calling it later
 * reports that link to the handler.
 */
package com.quanerex.android.mp_home.modal.presentation;

import com.quanerex.android.mp_home.modal.domain.model.ModalTextLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalItemAction implements Function0 {
    /**
     * Chooses between branch 0 and the default branch in invoke.
     */
    public final int classId;
    public final Function1<ModalTextLink, Unit> $onTextLinkClick;
    public final ModalTextLink $textLink;

    public ModalItemAction(Function1 function1, ModalTextLink modalTextLink, int i) {
        this.classId = i;
        this.$onTextLinkClick = function1;
        this.$textLink = modalTextLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ModalTextLink modalTextLink = this.$textLink;
        Function1<ModalTextLink, Unit> function1 = this.$onTextLinkClick;
        // Both branches give the stored link to the handler once and return Unit.INSTANCE, so any
        // classId gives the same outcome.
        switch (this.classId) {
            case 0: {
                ModalHeaderMapper mapper = ModalHeaderMapper.INSTANCE;
                function1.invoke(modalTextLink);
                return Unit.INSTANCE;
            }
            default: {
                ModalHeaderMapper mapper = ModalHeaderMapper.INSTANCE;
                function1.invoke(modalTextLink);
                return Unit.INSTANCE;
            }
        }
    }
}
