package com.mercadopago.selling.pluginframework;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the plugins of the current system, then reports the end or the error.
 */
public interface PluginFramework {
    void executePlugins(Function0<Unit> onFinish, Function1<? super Throwable, Unit> onError);
}
