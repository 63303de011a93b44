/*
 * One-shot attach listener that starts the card's data load when its view first reaches a window.
 */
package com.quanerex.android.advertising.adn.presentation.base;

import android.view.View;

public final class FindDataOnAttachListener implements View.OnAttachStateChangeListener {
    public final AdnComponentView presenter;
    public final View view;

    public FindDataOnAttachListener(View view, AdnComponentView adnComponentView) {
        this.view = view;
        this.presenter = adnComponentView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Unregistering before calling findData stops later detach and re-attach cycles from
        // loading the data again.
        this.view.removeOnAttachStateChangeListener(this);
        this.presenter.getViewModel().findData();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
