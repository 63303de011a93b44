/*
 * Describes an action required from the user: an id, additional info, a deep link, tracking info
 * and an input action. The input action's title, type, data key and length limits are exposed
 * through delegating getters. Only additionalInfo and inputAction have setters here.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class RequiredAction implements Serializable {

    public static final String REQUIRED_ACTION = "required_action";

    private static final long serialVersionUID = 7394356049115439067L;

    private String id;

    private AdditionalInfo additionalInfo;

    private String deeplink;

    private InputAction inputAction;

    private TrackingInfo trackingInfo;

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Every input getter, and setMaxLength, reads through inputAction, so inputAction must be set
     * first; while it is null these calls throw NullPointerException.
     */
    public String getDataKey() {
        return inputAction.getDataKey();
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getId() {
        return id;
    }

    public String getInputTitle() {
        return inputAction.getTitle();
    }

    public String getInputType() {
        return inputAction.getType();
    }

    public int getMaxLength() {
        return inputAction.getMaxLength();
    }

    public Integer getMinLength() {
        return inputAction.getMinLength();
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    /**
     * True only when additionalInfo exists and its actions list is non-null and non-empty.
     */
    public boolean hasActions() {
        return additionalInfo != null && additionalInfo.actions != null && !additionalInfo.actions.isEmpty();
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setInputAction(InputAction inputAction) {
        this.inputAction = inputAction;
    }

    public void setMaxLength(int maxLength) {
        this.inputAction.setMaxLength(maxLength);
    }

    @Override
    public String toString() {
        return "RequiredAction{" +
            "id='" + id + '\'' +
            ", additionalInfo=" + additionalInfo +
            ", deeplink='" + deeplink + '\'' +
            ", inputTitle='" + inputAction + '\'' +
            ", trackingInfo='" + trackingInfo + '\'' +
            '}';
    }
}
