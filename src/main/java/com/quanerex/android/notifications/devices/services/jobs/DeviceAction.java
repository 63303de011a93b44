/*
 * Holds one queued register or unregister request: the registration id, the user id and the type.
 * It also holds a date, an access token and a dirty flag, which are transient so Java
 * serialization leaves them out. Equality and hashing cover the type, registration id, user id,
 * token and dirty flag but not the date, which lets the queue drop exact duplicates.
 */
package com.quanerex.android.notifications.devices.services.jobs;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;
import java.util.Date;

public class DeviceAction implements Serializable {

    private static final long serialVersionUID = 1L;

    private ActionType actionType;
    private String registrationId;
    private transient Date actionDate;
    /**
     * Set by the service or the processor, and handed out once by retrieveAccessToken.
     */
    private transient String accessToken = null;
    /**
     * Once set by setDirty it is never cleared; the queue rewrites storage in processLater only
     * for dirty actions.
     */
    private transient boolean dirty = false;
    private String userId;

    public enum ActionType {REGISTER, UNREGISTER}

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDirty() {
        this.dirty = true;
    }

    boolean isDirty() {
        return this.dirty;
    }

    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }

    public ActionType getActionType() {
        return actionType;
    }

    @SuppressFBWarnings(
            value={"EI_EXPOSE_REP"},
            justification="working parcelable implementation")
    public Date getActionDate() {
        return actionDate;
    }

    /**
     * Returns the token and clears it, so a second call gives null; toString, equals and hashCode
     * also see the cleared value afterwards.
     */
    public String retrieveAccessToken() {
        final String currentAT = this.accessToken;
        this.accessToken = null;
        return currentAT;
    }

    @Override
    public String toString() {
        return "DeviceAction{" +
                "actionType=" + actionType +
                ", registrationId='" + registrationId + '\'' +
                ", actionDate=" + actionDate +
                ", accessToken='" + accessToken + '\'' +
                ", dirty=" + dirty +
                ", userId='" + userId + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof DeviceAction)) {
            return false;
        } else {
            DeviceAction that = (DeviceAction)other;
            // Example: two REGISTER actions for the same registration id and user, one with a
            // token and one without, are not equal, so addNewAction keeps both.
            return    (this.dirty == that.dirty
                    && this.actionType == that.actionType
                    && (this.registrationId != null? this.registrationId.equals(that.registrationId): that.registrationId == null)
                    && (this.accessToken != null? this.accessToken.equals(that.accessToken): that.accessToken == null)
                    && (this.userId != null? this.userId.equals(that.userId) : that.userId == null));
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with the multiplier 31, so equal actions hash
        // alike.
        int hash = this.actionType != null? this.actionType.hashCode():0;
        hash = 31 * hash + (this.registrationId != null? this.registrationId.hashCode():0);
        hash = 31 * hash + (this.accessToken != null? this.accessToken.hashCode():0);
        hash = 31 * hash + (this.dirty? 1:0);
        hash = 31 * hash + (this.userId != null ? this.userId.hashCode() : 0);
        return hash;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isRegister() {
        return ActionType.REGISTER == this.actionType;
    }

    public boolean isUnregister() {
        return ActionType.UNREGISTER == this.actionType;
    }
}
