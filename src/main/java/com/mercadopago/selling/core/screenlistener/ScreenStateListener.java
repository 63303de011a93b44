package com.mercadopago.selling.core.screenlistener;

/**
 * Keeps which screen of the selling flow is showing: each selling fragment sets itself as the
 * current screen listener when it resumes.
 */
public interface ScreenStateListener {
    void setCurrentScreenListener(ScreenListener screenListener);

    ScreenListener getCurrentScreenListener();
}
