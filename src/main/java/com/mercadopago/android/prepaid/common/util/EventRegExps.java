/*
 * Carrier for two public RegExp lists, both null until a caller assigns them.
 */
package com.mercadopago.android.prepaid.common.util;

import com.mercadopago.android.prepaid.common.dto.RegExp;

import java.util.ArrayList;

public class EventRegExps {

    public ArrayList<RegExp> submitExpressions;
    public ArrayList<RegExp> keyUpExpressions;
}
