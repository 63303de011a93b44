/*
 * Declares an empty marker interface with no methods, so it only groups types under one name.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model;

public interface SelectInstallmentsModel {
}
