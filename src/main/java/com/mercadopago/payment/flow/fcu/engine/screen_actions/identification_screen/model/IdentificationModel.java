/*
 * Marker interface with no methods, implemented by IdentificationDocTypesModel.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model;

public interface IdentificationModel {

}
