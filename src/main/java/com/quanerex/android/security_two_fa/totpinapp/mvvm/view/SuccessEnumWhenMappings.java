/*
 * Maps each SuccessEnum ordinal to a switch case number: SUCCESS_WEB_MOBILE becomes 1 and
 * SUCCESS_QR_TOKEN becomes 2.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view;

public abstract class SuccessEnumWhenMappings {
    public static final int[] $SwitchMap$com$mercadolibre$android$security_two_fa$totpinapp$mvvm$view$SuccessEnum;

    static {
        int[] mapping = new int[SuccessEnum.values().length];
        // If a constant is absent at runtime, NoSuchFieldError is swallowed and its slot keeps the
        // default 0.
        try {
            mapping[SuccessEnum.SUCCESS_WEB_MOBILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuccessEnum.SUCCESS_QR_TOKEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$security_two_fa$totpinapp$mvvm$view$SuccessEnum = mapping;
    }
}
