package com.quanerex.android.cardsengagement.commons;

/**
 * Singleton exposing only INSTANCE; the private constructor blocks other instances.
 */
public final class CardsEngagementHolder {
    public static final CardsEngagementHolder INSTANCE = new CardsEngagementHolder();

    private CardsEngagementHolder() {
    }
}
