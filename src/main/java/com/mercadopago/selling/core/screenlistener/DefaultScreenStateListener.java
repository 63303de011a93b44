package com.mercadopago.selling.core.screenlistener;

/**
 * Holds the current screen listener in memory; null until a screen resumes.
 */
public final class DefaultScreenStateListener implements ScreenStateListener {

    private ScreenListener currentScreenListener;

    @Override
    public void setCurrentScreenListener(ScreenListener screenListener) {
        this.currentScreenListener = screenListener;
    }

    @Override
    public ScreenListener getCurrentScreenListener() {
        return currentScreenListener;
    }
}
