/*
 * Carries a payment result's title, subtitle, message, footer and instruction list as final
 * fields. The values are copied from a Builder whose public fields the caller sets before calling
 * the constructor.
 */
package com.mercadopago.android.px.internal.features.payment_result.props;

import java.util.List;

public class PaymentResultProps {

    public final String title;
    public final String subtitle;
    public final String message;
    public final String footer;
    public final List instructions;

    /**
     * Copies references as they are; any builder field left unset comes through as null.
     */
    public PaymentResultProps(final Builder builder) {

        title = builder.title;
        subtitle = builder.subtitle;
        message = builder.message;
        footer = builder.footer;
        instructions = builder.instructions;
    }

    public static class Builder {

        public String title;

        public String subtitle;

        public String message;

        public String footer;

        public List instructions;
    }
}
