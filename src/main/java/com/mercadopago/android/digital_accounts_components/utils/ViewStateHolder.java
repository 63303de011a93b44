package com.mercadopago.android.digital_accounts_components.utils;

/**
 * The coroutine dispatchers a view model launches its work on (main and ui for the main thread, io
 * for blocking work). It is the same role as {@link DispatcherProvider}, so view models that take
 * either one get the same members.
 */
public interface ViewStateHolder extends DispatcherProvider {
}
