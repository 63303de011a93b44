/*
 * Declares a suspending call that adds a card to an external payment app and yields a flow of add
 * results.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add;

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp;
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult;

import kotlinx.coroutines.flow.Flow;

public interface CardAddSettings {
    /**
     * As an interface field it is implicitly static and final, so all implementers see the same
     * instance.
     */
    CardAddDefaults defaults = CardAddDefaults.instance;

    Object addCardToExternalApp(ExternalPaymentApp app,
            kotlin.coroutines.Continuation<? super Flow<? extends AddCardResult>> $completion);
}
