/*
 * Cross-fades pager pages in place by cancelling their horizontal slide and lowering opacity with
 * distance from the centre.
 */
package com.quanerex.android.mgm.seller.presentation.common;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

/**
 * Agrega una animación de tipo fade al transicionar entre secciones.
 */
public class FadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(final View page, final float position) {
        // Shifting by width times -position undoes the pager's scroll, so pages overlap; position
        // 0.5 on a 400px page shifts it -200px.
        page.setTranslationX(page.getWidth() * -position);

        // Pages a full width or more away are hidden.
        if (position <= -1.0F || position >= 1.0F) {
            page.setAlpha(0.0F);
        } else if (position == 0.0F) {
            page.setAlpha(1.0F);
        } else {
            // Position -0.25 gives alpha 0.75.
            page.setAlpha(1.0F - Math.abs(position));
        }
    }
}
