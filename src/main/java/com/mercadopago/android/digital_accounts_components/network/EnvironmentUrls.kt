/*
 * Pairs two URL strings, one for release and one for omega.
 */
package com.mercadopago.android.digital_accounts_components.network

class EnvironmentUrls(val releaseUrl: String, val omegaUrl: String)
