/*
 * Gson TypeToken subclass whose type argument is Object, so the captured type is Object.
 */
package com.mercadopago.android.cashin.commons.components.utils;

import com.google.gson.reflect.TypeToken;

public final class JsonUtilsKt$jsonToObject$1 extends TypeToken<Object> {
}
