/*
 * Gson TypeToken that keeps LinkedHashMap<String, Object> as a full generic type at runtime and
 * holds its mapper.
 */
package com.mercadopago.android.px.internal.features.payment_congrats.model;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

class CongratsViewModelMapper$1 extends TypeToken<LinkedHashMap<String, Object>> {
    final CongratsViewModelMapper this$0;

    public CongratsViewModelMapper$1(CongratsViewModelMapper mapper) {
        this.this$0 = mapper;
    }
}
