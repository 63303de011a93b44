/*
 * PluginRepository subtype with no members of its own.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments;

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository;

public interface SelectInstallmentsBusinessRule extends PluginRepository {
}
