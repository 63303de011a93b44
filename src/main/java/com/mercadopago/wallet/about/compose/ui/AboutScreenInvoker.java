/*
 * Restart callback for About composables: Compose calls invoke with a Composer, and the stored
 * switching_field picks which AboutScreenKt restart function receives the stored modifier and
 * change mask.
 */
package com.mercadopago.wallet.about.compose.ui;

public final class AboutScreenInvoker implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final androidx.compose.ui.Modifier $modifier;
    // Selects which composable of AboutScreenKt is restarted.
    public final int switching_field;

    /**
     * The parameter order differs from the field order: the modifier comes first, then the change
     * mask i, then the selector i2.
     */
    public AboutScreenInvoker(androidx.compose.ui.Modifier that, int i, int i2) {
        this.switching_field = i2;
        this.$modifier = that;
        this.$changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        androidx.compose.runtime.Composer p2 = (androidx.compose.runtime.Composer) obj;
        ((java.lang.Number) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                return com.mercadopago.wallet.about.compose.ui.AboutScreenKt.restartAboutContent(this.$modifier, p2, this.$changed);
            // Any selector other than 0 lands here, so 1, 2 or -5 all restart the sections
            // composable.
            default:
                return com.mercadopago.wallet.about.compose.ui.AboutScreenKt.restartAboutSections(this.$modifier, p2, this.$changed);
        }
    }
}
