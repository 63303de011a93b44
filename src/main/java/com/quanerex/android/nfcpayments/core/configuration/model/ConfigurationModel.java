/*
 * Final class with no fields or methods, so an instance holds no state.
 */
package com.quanerex.android.nfcpayments.core.configuration.model;

public final class ConfigurationModel {
}
