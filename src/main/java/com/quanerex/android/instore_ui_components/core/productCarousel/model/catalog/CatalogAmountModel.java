/*
 * Stores up to seven optional TextInterface labels for an amount and hands each back unchanged
 * through its own getter. Nothing is validated, combined or defaulted: whatever the constructor
 * receives, including null, is what the matching getter returns, so every consumer has to check
 * each label before use.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the labels of an amount: a main block plus left and right side labels.
 */

public final class CatalogAmountModel implements AmountModelInterface {

    /**
     * All seven fields are final and set only by the constructor, so a built model never changes
     * which label objects it refers to.
     */
    @Nullable
    private final TextInterface mainTopLabel;

    @Nullable
    private final TextInterface mainLabel;

    @Nullable
    private final TextInterface accessoryMainLabel;

    @Nullable
    private final TextInterface leftSecondaryLabel;

    @Nullable
    private final TextInterface leftAccessoryLabel;

    @Nullable
    private final TextInterface rightSecondaryLabel;

    @Nullable
    private final TextInterface rightAccessoryLabel;

    /**
     * All seven parameters share one type, so swapping two, for example left and right secondary,
     * compiles and silently stores each in the other's field.
     */
    public CatalogAmountModel(@Nullable final TextInterface mainTopLabel, @Nullable final TextInterface mainLabel, @Nullable final TextInterface accessoryMainLabel, @Nullable final TextInterface leftSecondaryLabel, @Nullable final TextInterface leftAccessoryLabel, @Nullable final TextInterface rightSecondaryLabel, @Nullable final TextInterface rightAccessoryLabel) {
        this.mainTopLabel = mainTopLabel;
        this.mainLabel = mainLabel;
        this.accessoryMainLabel = accessoryMainLabel;
        this.leftSecondaryLabel = leftSecondaryLabel;
        this.leftAccessoryLabel = leftAccessoryLabel;
        this.rightSecondaryLabel = rightSecondaryLabel;
        this.rightAccessoryLabel = rightAccessoryLabel;
    }

    /**
     * Getters follow alphabetical order, not constructor order; match them by name.
     */
    @Nullable
    public final TextInterface getAccessoryMainLabel() {
        return accessoryMainLabel;
    }

    @Nullable
    public final TextInterface getLeftAccessoryLabel() {
        return leftAccessoryLabel;
    }

    @Nullable
    public final TextInterface getLeftSecondaryLabel() {
        return leftSecondaryLabel;
    }

    @Nullable
    public final TextInterface getMainLabel() {
        return mainLabel;
    }

    @Nullable
    public final TextInterface getMainTopLabel() {
        return mainTopLabel;
    }

    @Nullable
    public final TextInterface getRightAccessoryLabel() {
        return rightAccessoryLabel;
    }

    @Nullable
    public final TextInterface getRightSecondaryLabel() {
        return rightSecondaryLabel;
    }
}
