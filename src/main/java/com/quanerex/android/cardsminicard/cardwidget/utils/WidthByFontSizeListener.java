/*
 * Waits for a global layout pass and then sizes a target view from a measured anchor view. The
 * target's width becomes a fraction of the anchor's width, chosen by a font size name, and its
 * height matches the anchor's height. The listener removes itself on its first callback, so it
 * runs once per registration. Both sizes are read inside the callback because a view's width and
 * height stay 0 until layout has run.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Listener para esperar a que el ancho de la vista de referencia este definido e
 * inicializar el ancho de la vista destino como fraccion de ese ancho, segun el tamaño de fuente
 */
public final class WidthByFontSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * View whose width and height are read; it must be the view this listener was registered on,
     * because removal goes through its tree observer.
     */
    public final View anchorView;

    public final String fontSizeName;

    public final View targetView;

    @Override
    public final void onGlobalLayout() {
        // Unregistering first stops the setLayoutParams below, which requests another layout, from
        // calling this method again in a loop.
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int anchor = this.anchorView.getWidth();
        // Fractions run from 0.2 for xx-small up to 0.8 for xx-large, in steps of 0.1. For
        // example, a 500 px anchor with large gives 500 × 0.6 = 300 px, and the int cast truncates
        // any fraction. A null name throws NullPointerException here.
        switch (fontSizeName) {
            case "xx-large":
                // New LinearLayout.LayoutParams replace the target's existing params, so any
                // margins or weight it had fall back to defaults.
                targetView.setLayoutParams(
                        new LinearLayout.LayoutParams((int) ((float) anchor * 0.800000F), this.anchorView.getHeight()));
                break;
            case "large":
                targetView.setLayoutParams(
                        new LinearLayout.LayoutParams((int) ((float) anchor * 0.600000F), this.anchorView.getHeight()));
                break;
            case "xx-small":
                targetView.setLayoutParams(
                        new LinearLayout.LayoutParams((int) ((float) anchor * 0.200000F), this.anchorView.getHeight()));
                break;
            case "x-small":
                targetView.setLayoutParams(
                        new LinearLayout.LayoutParams((int) ((float) anchor * 0.300000F), this.anchorView.getHeight()));
                break;
            case "x-large":
                targetView.setLayoutParams(
                        new LinearLayout.LayoutParams((int) ((float) anchor * 0.700000F), this.anchorView.getHeight()));
                break;
            case "small":
                targetView.setLayoutParams(
                        new LinearLayout.LayoutParams((int) ((float) anchor * 0.400000F), this.anchorView.getHeight()));
                break;
            case "medium":
                targetView.setLayoutParams(
                        new LinearLayout.LayoutParams((int) ((float) anchor * 0.500000F), this.anchorView.getHeight()));
                break;
            // Any other name, including a different letter case, leaves the target's params
            // untouched.
            default:
                break;
        }
    }

    public WidthByFontSizeListener(View anchorView, String fontSizeName, View targetView) {
        this.anchorView = anchorView;
        this.fontSizeName = fontSizeName;
        this.targetView = targetView;
    }
}
