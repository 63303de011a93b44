/*
 * Forwards every input change in an Andes amount field to Flox as one fixed event that is chosen
 * when the listener is constructed.
 */
package com.quanerex.android.flox.andes_components.andes_amount_field;

import com.quanerex.android.andesui.amountfield.listener.OnAmountInputListener;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

public final class AmountFieldListener implements OnAmountInputListener {
    public final FloxEvent<?> event;
    public final Flox flox;

    public AmountFieldListener(Flox flox, FloxEvent<?> floxEvent) {
        this.flox = flox;
        this.event = floxEvent;
    }

    @Override // com.quanerex.android.andesui.amountfield.listener.OnAmountInputListener
    public final void onAmountInput(String str) {
        // The entered text is ignored, so the same stored event is performed on every keystroke,
        // whatever the amount is.
        this.flox.performEvent(this.event);
    }
}
