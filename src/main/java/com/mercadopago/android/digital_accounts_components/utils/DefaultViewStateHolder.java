package com.mercadopago.android.digital_accounts_components.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's dispatchers: main (and ui) run on the main thread, io on the shared pool for blocking
 * work.
 */
public final class DefaultViewStateHolder implements ViewStateHolder {

    @Override
    public CoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }

    @Override
    public CoroutineDispatcher getUi() {
        return Dispatchers.getMain();
    }

    @Override
    public CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }
}
