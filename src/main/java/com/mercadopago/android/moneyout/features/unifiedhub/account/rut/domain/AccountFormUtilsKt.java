/*
 * Static helpers for the account form. One reads a field's text from a map keyed by FIELDS; the
 * other tests whether a string has any characters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut.domain;

import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormActivity;
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.InputField2;

import java.util.Map;

public final class AccountFormUtilsKt {
    /**
     * Returns null both when the map has no field for the key and when the field's text is null,
     * so callers cannot tell the two apart.
     */
    public static final String getFieldText(Map<AccountFormActivity.FIELDS, InputField2> map, AccountFormActivity.FIELDS fields) {
        InputField2 field = map.get(fields);
        if (field != null) {
            return field.getText();
        }
        return null;
    }

    /**
     * False for null and for "". A string made only of spaces counts as non-empty.
     */
    public static final boolean isNotNullOrEmpty(String str) {
        return !(str == null || str.length() == 0);
    }
}
