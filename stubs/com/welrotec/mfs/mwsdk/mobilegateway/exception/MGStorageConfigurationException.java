// Stand-in for the HCE card SDK's mobile-gateway storage error (the vendor SDK is not served by any
// registry): thrown when the gateway's stored configuration can't be read.
package com.welrotec.mfs.mwsdk.mobilegateway.exception;

public class MGStorageConfigurationException extends RuntimeException {
    public MGStorageConfigurationException(String message) {
        super(message);
    }
}
