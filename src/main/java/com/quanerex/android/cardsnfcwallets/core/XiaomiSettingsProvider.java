/*
 * Empty interface that a device-check performer looks for among the configuration values.
 */
package com.quanerex.android.cardsnfcwallets.core;

public interface XiaomiSettingsProvider {
}
