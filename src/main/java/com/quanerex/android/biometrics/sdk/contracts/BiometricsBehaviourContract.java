package com.quanerex.android.biometrics.sdk.contracts;

/**
 * What a screen can ask of the biometrics behaviour attached to it (found with getComponent).
 */
public interface BiometricsBehaviourContract {

    /** Stops collecting and sends what was collected. */
    void sendTrack();

    /** The view whose touches and keys are collected. */
    void setContainerId(int containerId);

    void addCustomAttribute(String name, Object value);

    /** Collects the location too. */
    void processLocation();
}
