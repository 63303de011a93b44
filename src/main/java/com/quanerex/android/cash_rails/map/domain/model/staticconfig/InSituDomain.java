package com.quanerex.android.cash_rails.map.domain.model.staticconfig;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flag and activation distance of the in-situ feature.
 */
@SuppressWarnings({"java:S6206", "java:S1192", "java:S119"})
public final class InSituDomain {
    private final boolean activeFeature;

    // No range check is made, so zero or negative distances are stored as given.
    private final int activationDistanceMts;

    /**
     * Constructor
     *
     * @param activeFeature          Feature Toggle
     * @param activationDistanceMts  Activation distance in meters
     */
    public InSituDomain(boolean activeFeature, int activationDistanceMts) {
        this.activeFeature = activeFeature;
        this.activationDistanceMts = activationDistanceMts;
    }

    /**
     * Getter
     *
     * @return Activation distance in meters
     */
    public final int getActivationDistanceMts() {
        return activationDistanceMts;
    }

    /**
     * Getter
     *
     * @return Feature Toggle
     */
    public final boolean getActiveFeature() {
        return activeFeature;
    }

    /**
     * Hashcode
     *
     * @return object code
     */
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, 50) hashes to 1231 *
        // 31 + 50 = 38211.
        return Boolean.valueOf(activeFeature).hashCode() * 31 + Integer.valueOf(activationDistanceMts).hashCode();
    }

    /**
     * Equals
     *
     * @param other object to compare as equal
     * @return true if other is equal to this. False on the contrary.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InSituDomain)) return false;
        InSituDomain casted = (InSituDomain) other;
        // Both fields must match; the same distance with a different flag is a different value.
        if (activeFeature != casted.activeFeature) return false;
        if (activationDistanceMts != casted.activationDistanceMts) return false;
        return true;
    }

    /**
     * ToString
     *
     * @return text representation of the object
     */
    @NotNull
    @Override
    public String toString() {
        return "InSituDomain(activeFeature=" + activeFeature + ", activationDistanceMts=" + activationDistanceMts + ')';
    }
}
