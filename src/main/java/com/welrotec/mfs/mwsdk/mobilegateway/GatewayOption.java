/*
 * Interface that declares no methods, so it acts purely as a type marker.
 */
package com.welrotec.mfs.mwsdk.mobilegateway;

public interface GatewayOption {
}
