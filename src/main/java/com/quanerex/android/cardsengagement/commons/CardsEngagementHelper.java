package com.quanerex.android.cardsengagement.commons;

/**
 * Singleton exposing only INSTANCE; the private constructor blocks other instances.
 */
public final class CardsEngagementHelper {
    public static final CardsEngagementHelper INSTANCE = new CardsEngagementHelper();

    private CardsEngagementHelper() {
    }
}
