/*
 * One-shot layout listener. After the first layout change, it records the view's laid-out size and
 * its four margins in the fragment's calculatorParams as a KeyboardParams.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.calculator;

import android.view.View;
import android.view.ViewGroup;
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.params.KeyboardParams;

public final class CalculatorLayoutListener implements View.OnLayoutChangeListener {
    public final SoftPosCalculatorPaymentFragment fragment;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself first so that later layout passes do not overwrite
        // calculatorParams; it runs only once per registration.
        view.removeOnLayoutChangeListener(this);
        // The size comes from getWidth and getHeight rather than from the new left, right, top and
        // bottom arguments, which describe the same span.
        int width = view.getWidth();
        int height = view.getHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int marginBottom = 0;
        // Start and end use getMarginStart and getMarginEnd, which follow layout direction, while
        // top and bottom read the raw fields. Layout params that are not MarginLayoutParams give 0
        // for all four margins.
        int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0;
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        int marginTop = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
        ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
        int marginEnd = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams3).getMarginEnd() : 0;
        ViewGroup.LayoutParams layoutParams4 = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        if (marginLayoutParams2 != null) {
            marginBottom = marginLayoutParams2.bottomMargin;
        }
        // Example: a 360x200 view with margins start 16, top 8, end 16 and bottom 0 yields
        // KeyboardParams(360, 200, 16, 8, 16, 0).
        this.fragment.calculatorParams = new KeyboardParams(width, height, marginStart, marginTop, marginEnd, marginBottom);
    }

    public CalculatorLayoutListener(SoftPosCalculatorPaymentFragment softPosCalculatorPaymentFragment) {
        this.fragment = softPosCalculatorPaymentFragment;
    }
}
