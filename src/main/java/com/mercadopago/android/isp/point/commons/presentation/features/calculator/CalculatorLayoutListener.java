/*
 * One-shot layout listener that records a view's size and margins in the calculator fragment. On
 * the first layout change it unregisters itself and reads the view's width and height plus its
 * start, top, end and bottom margins. It stores these six values as a KeyboardParams in
 * fragment.resizeParams.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.calculator;

import android.view.View;
import android.view.ViewGroup;

import com.mercadopago.android.isp.point.commons.presentation.features.calculator.params.KeyboardParams;

public final class CalculatorLayoutListener implements View.OnLayoutChangeListener {

    public final CalculatorPaymentFragment fragment;

    public CalculatorLayoutListener(CalculatorPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes this run once. Later layout changes no longer update
        // resizeParams through this listener.
        v.removeOnLayoutChangeListener(this);
        int viewWidth = v.getWidth();
        int viewHeight = v.getHeight();

        // Every margin repeats the same instanceof check, so layout params without margins give 0
        // for all four. Start and end use the layout-direction getters, while top and bottom read
        // the raw fields.
        ViewGroup.MarginLayoutParams marginParams = v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) v.getLayoutParams() : null;
        int marginStart = marginParams != null ? marginParams.getMarginStart() : 0;

        ViewGroup.MarginLayoutParams topMarginParams = v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) v.getLayoutParams() : null;
        int marginTop = topMarginParams != null ? topMarginParams.topMargin : 0;

        ViewGroup.MarginLayoutParams endMarginParams = v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) v.getLayoutParams() : null;
        int marginEnd = endMarginParams != null ? endMarginParams.getMarginEnd() : 0;

        ViewGroup.MarginLayoutParams bottomMarginParams = v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) v.getLayoutParams() : null;
        int marginBottom = bottomMarginParams != null ? bottomMarginParams.bottomMargin : 0;

        // Example: a 300 by 120 view with only a 16 px start margin stores KeyboardParams(300,
        // 120, 16, 0, 0, 0).
        fragment.resizeParams = new KeyboardParams(viewWidth, viewHeight, marginStart, marginTop, marginEnd, marginBottom);
    }
}
