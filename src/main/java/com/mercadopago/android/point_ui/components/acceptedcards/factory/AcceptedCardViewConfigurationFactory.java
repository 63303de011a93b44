/*
 * Singleton holder: the private constructor leaves INSTANCE as the only object, and the class has
 * no other members.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.factory;

public final class AcceptedCardViewConfigurationFactory {
    public static final AcceptedCardViewConfigurationFactory INSTANCE = new AcceptedCardViewConfigurationFactory();

    private AcceptedCardViewConfigurationFactory() {}
}
