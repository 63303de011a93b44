/*
 * Empty final class that implements CardLogo and adds no members of its own.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory;

import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardLogo;

public final class CardComponentAltImpl implements CardLogo {
}
