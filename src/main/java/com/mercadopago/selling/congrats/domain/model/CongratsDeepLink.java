/*
 * Deep-link targets, with separate SMART and MPOS variants for the SMS and activity links.
 */
package com.mercadopago.selling.congrats.domain.model;

public enum CongratsDeepLink {
    HOME, SEND_SMS_SMART, SEND_SMS_MPOS, SEND_EMAIL, GO_ACTIVITY_SMART, GO_ACTIVITY_MPOS
}
