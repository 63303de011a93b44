package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase;

import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader;

/**
 * Interface use case for get payment methods plugin
 */
public interface GetPaymentMethodsUseCase extends PluginLoader {
}
