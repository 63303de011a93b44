/*
 * Holds four static integer layout identifiers, not final, and each is passed to
 * LayoutInflater.inflate by one of the binding classes. The private constructor prevents
 * instances.
 */
package com.mercadopago.android.multiplayer.tracing;

public final class TracingLayoutIds {

    public static int tracing_activity_account_collector = 2131629057;

    public static int tracing_activity_account_sender = 2131629058;

    public static int tracing_activity_refunds_collector = 2131629059;

    public static int tracing_activity_refunds_sender = 2131629060;

    private TracingLayoutIds() {
    }
}
