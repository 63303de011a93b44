/*
 * Fills, at class initialization, an int table mapping each ContactApiModel.Status ordinal to a
 * case number: ACCEPTED 1, DUPLICATED 2, ERROR 3, NONE 4, with other slots left at 0.
 */
package com.mercadopago.android.mpcontacts.core.v2.domain;

import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.ContactApiModel;

// Ordinal lookup table used by switches over ContactApiModel.Status.
public abstract class ApiStatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$mpcontacts$core$v2$data$remote$model$ContactApiModel$Status;

    static {
        // The table is filled in a local array and assigned to the final field only at the end,
        // because a blank static final field may be assigned just once.
        int[] statusMap = new int[ContactApiModel.Status.values().length];
        try {
            statusMap[ContactApiModel.Status.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ContactApiModel.Status.DUPLICATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ContactApiModel.Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[ContactApiModel.Status.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$mpcontacts$core$v2$data$remote$model$ContactApiModel$Status = statusMap;
    }
}
