/*
 * Builds a table once, when the class loads, from each security code RenderMode ordinal to a case
 * number: SMALL 1 and MEDIUM 2. Any other mode keeps 0.
 */
package com.mercadopago.android.px.internal.features.security_code;

public abstract class RenderModeMapper {

    // Switch case index for each security code RenderMode ordinal.
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$features$security_code$RenderMode;

    static {
        // Sized to the enum's constant count, so any mode's ordinal is a valid index.
        final int[] cases = new int[RenderMode.values().length];
        // Each entry is guarded so that a missing constant leaves only its own slot at 0.
        try {
            cases[RenderMode.SMALL.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[RenderMode.MEDIUM.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$features$security_code$RenderMode = cases;
    }
}
