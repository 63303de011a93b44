/*
 * Holds three animation flags (alpha, scale and press) that a cover carousel reads through the
 * CarouselAnimation getters. Instances cannot be changed after construction and compare by value,
 * so two models with the same three flags are equal and hash alike.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.cover_carousel;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.cover_carousel.response.CarouselAnimation;

import j$.util.Objects;

@Model
public class CarouselAnimationModel implements CarouselAnimation {

    private final boolean alphaAnimation;

    private final boolean scaleAnimation;

    private final boolean pressAnimation;

    /**
     * Each flag is stored exactly as passed, with no defaults applied.
     */
    public CarouselAnimationModel(final boolean alphaAnimation, final boolean scaleAnimation, final boolean pressAnimation) {
        this.alphaAnimation = alphaAnimation;
        this.scaleAnimation = scaleAnimation;
        this.pressAnimation = pressAnimation;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final CarouselAnimationModel that = (CarouselAnimationModel) o;
        // All three flags must match. The getClass check means an instance of a subclass never
        // equals an instance of this class.
        return alphaAnimation == that.alphaAnimation && scaleAnimation == that.scaleAnimation && pressAnimation == that.pressAnimation;
    }

    @Override
    public boolean getAlphaAnimation() {
        return alphaAnimation;
    }

    @Override
    public boolean getPressAnimation() {
        return pressAnimation;
    }

    @Override
    public boolean getScaleAnimation() {
        return scaleAnimation;
    }

    @Override
    public int hashCode() {
        // Hashes the same three flags that equals compares, so equal models always produce equal
        // hashes.
        return Objects.hash(alphaAnimation, scaleAnimation, pressAnimation);
    }
}
