/*
 * Converts stored advice rows into AdviceDTO objects through one shared instance; the private
 * constructor keeps INSTANCE the only one.
 */
package com.mercadopago.payment.flow.fcu.core.database;

import com.mercadopago.payment.flow.fcu.core.database.entity.AdviceEntity;
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO;

import java.util.ArrayList;
import java.util.List;

public final class AdviceMapper {

    public static final AdviceMapper INSTANCE = new AdviceMapper();

    private AdviceMapper() {
    }

    /**
     * Every element must be an AdviceEntity or null, because the unchecked cast fails with
     * ClassCastException on anything else; null elements are skipped, and an empty input gives an
     * empty list.
     */
    public static ArrayList toAdviceDtos(List list) {
        ArrayList arrayList = new ArrayList();
        for (AdviceEntity adviceEntity : (List<AdviceEntity>) list) {
            if (adviceEntity != null) {
                INSTANCE.getClass();
                // Copies the four stored columns and fills the last two DTO arguments with false
                // and null.
                arrayList.add(new AdviceDTO(adviceEntity.getTransactionId(), adviceEntity.getIsr(), adviceEntity.getIcc(), adviceEntity.getPaymentId(), false, null));
            }
        }
        return arrayList;
    }
}
