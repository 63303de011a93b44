/*
 * Declares no methods; it serves only as a type to implement.
 */
package com.welrotec.mfs.mwsdk.provisioning.listener;

public interface ProvisioningFailureListener {

}
