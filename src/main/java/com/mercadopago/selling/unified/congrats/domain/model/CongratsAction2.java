/*
 * Declares an empty marker type; ExitCongrats implements it to tag itself.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

public interface CongratsAction2 {
}
