/*
 * Empty final class that implements CardBadge and declares no fields or methods.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory;

import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBadge;

public final class CardComponentImpl implements CardBadge {
}
