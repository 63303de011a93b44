/*
 * Empty final class that declares a type but holds no fields or methods.
 */
package com.quanerex.android.security.native_reauth.mobiledeviceprofilesession.infraestructure.repository;

public final class DeviceProfileSessionRepository {

}
