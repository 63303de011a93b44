/*
 * Enumerates six selling configuration kinds as plain constants with no fields or behaviour.
 */
package com.mercadopago.selling.configuration.domain;

public enum SellingConfigurationType {
	NAVIGATION_GRAPH,
	PLUGINS_CONFIGURATIONS,
	SYSTEM_MAP,
	VIEWS_TOGGLES_CONFIGURATIONS,
	DOCUMENT_AMOUNT,
	CONFIGURATION
}
