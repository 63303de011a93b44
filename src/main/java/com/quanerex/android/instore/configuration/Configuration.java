package com.quanerex.android.instore.configuration;

/**
 * This is the basic definition contract for Instore Module configuration.
 */
public interface Configuration {
}
