/*
 * Custom tips view contract: accepts a non-null maximum amount and sets up the app bar.
 */
package com.mercadopago.payment.flow.fcu.module.customtips;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public interface CustomTipsView {
    void setMaxValue(@NotNull BigDecimal maxValue);

    void setupAppbar();
}
