/*
 * Contract for supplying the name of a gateway configuration.
 */
package com.welrotec.mfs.mwsdk.mobilegateway;

public interface ConfigurationSource {
    String getConfigurationName();
}
