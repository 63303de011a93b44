/*
 * Builds, at class initialization, an int table mapping each ContactEntityV2.Status ordinal to a
 * fixed case number: NEW 1, UPLOADED 2, SYNCHRONIZED 3, with unset slots left at 0.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local.database;

import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2;

// Ordinal lookup table used by switches over ContactEntityV2.Status.
public abstract class ContactStatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$mpcontacts$core$v2$data$local$model$ContactEntityV2$Status = new int[ContactEntityV2.Status.values().length];

    static {
        // Each store has its own NoSuchFieldError catch, so a constant missing from the loaded
        // enum leaves its slot at 0 instead of failing class setup.
        try {
            $SwitchMap$com$mercadopago$android$mpcontacts$core$v2$data$local$model$ContactEntityV2$Status[ContactEntityV2.Status.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadopago$android$mpcontacts$core$v2$data$local$model$ContactEntityV2$Status[ContactEntityV2.Status.UPLOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$mercadopago$android$mpcontacts$core$v2$data$local$model$ContactEntityV2$Status[ContactEntityV2.Status.SYNCHRONIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
