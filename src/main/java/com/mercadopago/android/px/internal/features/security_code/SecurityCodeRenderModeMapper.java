/*
 * Builds a table once, when the class loads, from each one_tap RenderMode ordinal to a case
 * number: LARGE 1 and SMALL 2. Any other mode keeps 0.
 */
package com.mercadopago.android.px.internal.features.security_code;

public abstract class SecurityCodeRenderModeMapper {

    // Switch case index for each one_tap RenderMode ordinal.
    public static final int[] $SwitchMap$com$mercadopago$android$px$internal$features$one_tap$RenderMode;

    static {
        // The name is fully qualified because this package declares its own RenderMode, which
        // RenderModeMapper uses.
        final int[] cases = new int[com.mercadopago.android.px.internal.features.one_tap.RenderMode.values().length];
        // Each entry is guarded so that a missing constant leaves only its own slot at 0.
        try {
            cases[com.mercadopago.android.px.internal.features.one_tap.RenderMode.LARGE.ordinal()] = 1;
        } catch (final NoSuchFieldError ignored) {
        }
        try {
            cases[com.mercadopago.android.px.internal.features.one_tap.RenderMode.SMALL.ordinal()] = 2;
        } catch (final NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$px$internal$features$one_tap$RenderMode = cases;
    }
}
