/*
 * Holds one shared instance behind a private constructor and declares no other members.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.factory;

public final class AcceptedCardViewAttrFactory {

    public static final AcceptedCardViewAttrFactory INSTANCE = new AcceptedCardViewAttrFactory();

    private AcceptedCardViewAttrFactory() {}
}
