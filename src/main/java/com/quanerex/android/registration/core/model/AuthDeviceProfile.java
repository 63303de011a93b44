/*
 * Wraps a single device profile id string. It has only a no-argument constructor and a getter, so
 * the id comes from deserialization and stays null if it is absent.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class AuthDeviceProfile implements Serializable {

    private static final long serialVersionUID = -3596296525084577791L;
    private String id;

    public AuthDeviceProfile() {
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "AuthDeviceProfile{" +
                "id='" + id + '\'' +
                '}';
    }
}
