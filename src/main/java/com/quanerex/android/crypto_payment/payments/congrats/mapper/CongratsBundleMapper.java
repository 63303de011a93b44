/*
 * Wraps a list into a new Bundle under the key "ROW_LIST".
 */
package com.quanerex.android.crypto_payment.payments.congrats.mapper;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

public final class CongratsBundleMapper {
    public static final Bundle toBundle(List data) {
        Serializable serializable;
        Bundle bundle = new Bundle();
        // A null list, or a list type that does not implement Serializable, is stored as null
        // under the key.
        if (data instanceof Serializable) {
            serializable = (Serializable) data;
        } else {
            serializable = null;
        }
        bundle.putSerializable("ROW_LIST", serializable);
        return bundle;
    }
}
