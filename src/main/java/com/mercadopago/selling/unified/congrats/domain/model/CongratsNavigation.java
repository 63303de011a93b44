/*
 * Empty marker type implemented by GoToHomeScreen, GoToPrint, GoToReceipt, GoToSellerHome,
 * GoToSendEmail and GoToSendSms.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

public interface CongratsNavigation {
}
