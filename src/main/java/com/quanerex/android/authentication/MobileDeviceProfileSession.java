package com.quanerex.android.authentication;

import android.content.Context;

import com.quanerex.android.commons.serialization.annotations.Model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;

/**
 * Profiling library
 *
 * @deprecated use {@link com.quanerex.android.security.device.MobileDeviceProfileSession} instead.
 */
@Deprecated
@Model
@SuppressFBWarnings
public class MobileDeviceProfileSession extends com.quanerex.android.security.device.MobileDeviceProfileSession {

    @Deprecated
    public MobileDeviceProfileSession(final Context context) {
        super(context);
    }

    /** @deprecated use {@link com.quanerex.android.security.device.MobileDeviceProfileSession} instead. */
    @Deprecated
    public static class SecureRandomId implements Serializable {

        /**
         * Gets the secure random id of the device.
         *
         * @return secure random id
         * @deprecated use {@link com.quanerex.android.security.device.MobileDeviceProfileSession} instead.
         */
        @Deprecated
        public static synchronized String getValue(Context context) {
            return getDeviceId(context);
        }
    }
}
