/*
 * Adapts SmartTokenizationModule.provideSmartTokenization to Function6, casting the first argument
 * to Context and the other five to String. An argument of any other type throws
 * ClassCastException.
 */
package com.quanerex.android.smarttokenization.mobileactions.di;

import android.content.Context;

import kotlin.jvm.functions.Function6;

public final class SmartTokenizationFactory implements Function6 {
    @Override
    public final Object invoke(Object context, Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue) {
        return SmartTokenizationModule.provideSmartTokenization((Context) context, (String) firstValue, (String) secondValue, (String) thirdValue, (String) fourthValue, (String) fifthValue);
    }
}
