/*
 * Immutable value holding the header and card alpha and offset targets, plus the delays before
 * each part starts. Equality and hashing compare every field, so two configs with the same numbers
 * are interchangeable as keys.
 */
package com.quanerex.android.mp_search.search.animations.horizontalcards;


import org.jetbrains.annotations.NotNull;

/**
 * Configuration for the horizontal cards animation.
 */
public final class HorizontalCardsAnimationConfig {

    // Header animation
    public final float headerAlpha;
    public final float headerOffsetY;

    // Cards animation
    public final float cardsAlpha;
    public final float cardsOffsetX;

    // Timing between components
    public final long headerDelayMs;
    public final long cardsDelayMs;

    /**
     * Stores the values as given with no range checks, so alphas outside 0 to 1 or negative delays
     * pass through.
     */
    public HorizontalCardsAnimationConfig(float headerAlpha, float headerOffsetY, float cardsAlpha, float cardsOffsetX, long headerDelayMs, long cardsDelayMs) {
        this.headerAlpha = headerAlpha;
        this.headerOffsetY = headerOffsetY;
        this.cardsAlpha = cardsAlpha;
        this.cardsOffsetX = cardsOffsetX;
        this.headerDelayMs = headerDelayMs;
        this.cardsDelayMs = cardsDelayMs;
    }

    /**
     * Folds the fields in declaration order with multiplier 31; floats use their bit pattern and
     * longs XOR their high and low halves, e.g. headerDelayMs 100 gives 100 ^ 0 = 100.
     */
    @Override
    public final int hashCode() { int result = Float.floatToIntBits(headerAlpha) * 31; result = (result + Float.floatToIntBits(headerOffsetY)) * 31; result = (result + Float.floatToIntBits(cardsAlpha)) * 31; result = (result + Float.floatToIntBits(cardsOffsetX)) * 31; return (result + ((int) (headerDelayMs ^ (headerDelayMs >>> 32)))) * 31 + ((int) (cardsDelayMs ^ (cardsDelayMs >>> 32))); }

    @Override
    @NotNull
    public String toString() { return "HorizontalCardsAnimationConfig(headerAlpha=" + headerAlpha + ", headerOffsetY=" + headerOffsetY + ", cardsAlpha=" + cardsAlpha + ", cardsOffsetX=" + cardsOffsetX + ", headerDelayMs=" + headerDelayMs + ", cardsDelayMs=" + cardsDelayMs + ')'; }

    /**
     * Float.compare keeps this consistent with hashCode: NaN equals NaN, while 0.0f and -0.0f
     * differ, just as their bit patterns do.
     */
    @Override
    public final boolean equals(Object other) { if (this == other) { return true; } if (!(other instanceof HorizontalCardsAnimationConfig)) { return false; } HorizontalCardsAnimationConfig that = (HorizontalCardsAnimationConfig) other; if (Float.compare(this.headerAlpha, that.headerAlpha) != 0) { return false; } if (Float.compare(this.headerOffsetY, that.headerOffsetY) != 0) { return false; } if (Float.compare(this.cardsAlpha, that.cardsAlpha) != 0) { return false; } if (Float.compare(this.cardsOffsetX, that.cardsOffsetX) != 0) { return false; } if (this.headerDelayMs != that.headerDelayMs) { return false; } if (this.cardsDelayMs != that.cardsDelayMs) { return false; } return true; }
}
