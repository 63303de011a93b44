/*
 * Carries the screen lock state inside SecurityStatus: Boolean app and flow lock flags, a nested
 * FallbackStatus and a type string. Each field is decoded by Gson from its snake_case key, and any
 * absent key leaves that field null.
 */
package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScreenlockStatus implements Serializable {

    /**
     * The serial used to validate this class in (de)serialization.
     */
    private static final long serialVersionUID = -8109294033508428583L;

    /**
     * App lock status.
     */
    @SerializedName("app_lock")
    private Boolean appLock;

    /**
     * Flow lock status.
     */
    @SerializedName("flow_lock")
    private Boolean flowLock;

    /**
     * Fallback status.
     */
    @SerializedName("fallback_status")
    private FallbackStatus fallbackStatus;

    /**
     * The JSON key is "type" even though the field is named blockType. Renaming the field does not
     * change the wire name; only the annotation does.
     */
    @SerializedName("type")
    private String blockType;

    public Boolean getAppLock() {
        return appLock;
    }

    public String getBlockType() {
        return blockType;
    }

    public FallbackStatus getFallbackStatus() {
        return fallbackStatus;
    }

    public Boolean getFlowLock() {
        return flowLock;
    }

    public void setAppLock(final Boolean appLock) {
        this.appLock = appLock;
    }

    public void setBlockType(final String blockType) {
        this.blockType = blockType;
    }

    public void setFallbackStatus(final FallbackStatus fallbackStatus) {
        this.fallbackStatus = fallbackStatus;
    }

    public void setFlowLock(final Boolean flowLock) {
        this.flowLock = flowLock;
    }
}
