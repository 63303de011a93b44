/*
 * When configured with a Context, installs UndeliverableExceptionHandler as the global RxJava
 * error handler, replacing any handler set before.
 */
package com.mercadopago.configurer;

import android.content.Context;

import com.quanerex.android.configuration.manager.Configurable;

import io.reactivex.plugins.RxJavaPlugins;

public class RxConfigurer implements Configurable {
    @Override // com.quanerex.android.configuration.manager.Configurable
    public final void configure(Context context) {
        RxJavaPlugins.setErrorHandler(new UndeliverableExceptionHandler());
    }
}
