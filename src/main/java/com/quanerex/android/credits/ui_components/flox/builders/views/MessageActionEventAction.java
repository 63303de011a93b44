/*
 * Runs a message action DTO's event through Flox when invoked. Every variant except 3 performs
 * getEvent directly and returns Unit. Variant 3 defers to MessageActionDTO.performActionEvent and
 * returns whatever that call returns.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views;

import com.quanerex.android.credits.ui_components.flox.dtos.MessageActionDTO;
import com.quanerex.android.credits_fe_consumer_admin_and.admin.views.InstallmentSectionView;
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views.PaymentSelectionSectionsView;
import com.quanerex.android.flox.engine.Flox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageActionEventAction implements Function0 {
    public final int variant;
    public final Flox flox;
    public final MessageActionDTO dto;

    public MessageActionEventAction(Flox flox, MessageActionDTO messageActionDTO, int i) {
        this.variant = i;
        this.flox = flox;
        this.dto = messageActionDTO;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Flox flox = this.flox;
        MessageActionDTO messageActionDTO = this.dto;
        switch (this.variant) {
            case 0:
                flox.performEvent(messageActionDTO.getEvent());
                return unit;
            case 1:
                flox.performEvent(messageActionDTO.getEvent());
                return unit;
            case 2:
                flox.performEvent(messageActionDTO.getEvent());
                return unit;
            case 3:
                // Unlike the other variants, the return value here comes from performActionEvent
                // and may not be Unit.
                return MessageActionDTO.performActionEvent(flox, messageActionDTO);
            case 4:
                int i5 = InstallmentSectionView.CLASS_INIT;
                flox.performEvent(messageActionDTO.getEvent());
                return unit;
            case 5:
                int i6 = InstallmentSectionView.CLASS_INIT;
                flox.performEvent(messageActionDTO.getEvent());
                return unit;
            case 6:
                int i7 = PaymentSelectionSectionsView.CLASS_INIT;
                flox.performEvent(messageActionDTO.getEvent());
                return unit;
            // Any variant above 6, or a negative one, also performs the DTO's event, just as
            // variants 0 to 2 and 4 to 6 do.
            default:
                int i8 = PaymentSelectionSectionsView.CLASS_INIT;
                flox.performEvent(messageActionDTO.getEvent());
                return unit;
        }
    }
}
