/*
 * Empty interface with no methods, usable only as a type reference.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model;

public interface CardTypeModel {

}
