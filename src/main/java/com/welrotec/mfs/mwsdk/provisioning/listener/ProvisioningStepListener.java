package com.welrotec.mfs.mwsdk.provisioning.listener;

/**
 * ProvisioningStepListener
 * 
 * Callback for provisioning progress steps.
 */
public interface ProvisioningStepListener {
	void onProgress();

}
