/*
 * Two-action callback: implementers supply what apply and dismiss do.
 */
package com.quanerex.android.cpg.model.dto.carousel.main;

/**
 * Handle carousel interaction.
 */
public interface CarouselCallback {
    void apply();

    void dismiss();
}
