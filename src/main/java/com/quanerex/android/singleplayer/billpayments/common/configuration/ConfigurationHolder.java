/*
 * Empty holder; each initialize call creates a new one.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration;

public final class ConfigurationHolder {

    public ConfigurationHolder() { }

}
