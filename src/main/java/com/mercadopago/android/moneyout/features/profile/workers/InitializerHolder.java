/*
 * Keeps one InitializerCallback in a static mutable field shared process-wide. The private
 * constructor makes instance the only object.
 */
package com.mercadopago.android.moneyout.features.profile.workers;

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback;

public final class InitializerHolder {
    public static InitializerCallback initializer;
    public static final InitializerHolder instance = new InitializerHolder();

    private InitializerHolder() {
    }
}
