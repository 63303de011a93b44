// Stand-in for the HCE card SDK's mobile-gateway configuration error (the vendor SDK is not served by any
// registry): thrown when the gateway is given an invalid configuration.
package com.welrotec.mfs.mwsdk.mobilegateway.exception;

public class MGConfigurationException extends RuntimeException {
    public MGConfigurationException(String message) {
        super(message);
    }
}
