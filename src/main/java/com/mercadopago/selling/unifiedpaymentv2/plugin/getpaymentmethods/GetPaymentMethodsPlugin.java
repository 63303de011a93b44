package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods;

import com.mercadopago.selling.pluginframework.domain.model.PluginRepository;

/**
 * Plugin interface for get payment methods.
 */
public interface GetPaymentMethodsPlugin extends PluginRepository {
}
