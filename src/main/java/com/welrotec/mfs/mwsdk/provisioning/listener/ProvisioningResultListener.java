package com.welrotec.mfs.mwsdk.provisioning.listener;

import android.os.Bundle;

import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningMessage;

/**
 * ProvisioningResultListener
 *
 * Interface which provides provisioning response data on success or error.
 */
public interface ProvisioningResultListener {

    /**
     * Delivers a provisioning message.
     * 
     * @param id
     * @param provisioningMessage
     */
    public void onMessage(String id, ProvisioningMessage provisioningMessage);


    /**
     * Delivers a bundle of data.
     * 
     * @param bundle
     */
    public void onData(Bundle bundle);


    /**
     * This event callback is used to indicate that the request has been processed
     * successfully.
     */
    public void onComplete();

    /**
     * This event is triggered if an error was encountered. Check ProvisioningError for details.
     *
     * @param provisioningError
     */
    public void onError(ProvisioningError provisioningError);

}
