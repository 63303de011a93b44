/*
 * Captures java.util.Date as a Gson type token through its superclass type argument.
 */
package com.quanerex.android.commons.serialization;

import com.google.gson.reflect.TypeToken;

import java.util.Date;

class CustomParserFactory$1 extends TypeToken<Date> {
    public CustomParserFactory$1() {
    }
}
