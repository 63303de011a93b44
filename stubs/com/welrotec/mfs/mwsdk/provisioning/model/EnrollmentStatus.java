/*
 * Stand-in for the wallet card SDK's enrollment status (a renamed vendor SDK, not served by any
 * registry).
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

public enum EnrollmentStatus {
    ENROLLMENT_NEEDED,
    ENROLLMENT_COMPLETE,
    ENROLLMENT_IN_PROGRESS,
    /** Enrolled, waiting for the activation code that binds the device. */
    ENROLLMENT_PENDING_DEVICE_BINDING
}
