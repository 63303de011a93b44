/*
 * Holds one queued device registration or unregistration request: its type, registration id and
 * user id, plus an action date, a one-time access token and a dirty flag. The date, token and flag
 * are transient, so Java serialization skips them. isRegister and isUnregister both return false
 * when no type has been set.
 */
package com.quanerex.android.notifications.devices.services;

import java.io.Serializable;
import java.util.Date;

public class DeviceAction implements Serializable {

  public enum ActionType {
    REGISTER, UNREGISTER
  }
  private ActionType actionType;
  private String registrationId;
  private String userId;

  private transient Date actionDate;
  private transient String accessToken = null;
  private transient boolean dirty = false;

  public void setActionType(
      final ActionType actionType) {
    this.actionType = actionType;
  }

  public String getRegistrationId() {
    return registrationId;
  }

  public void setRegistrationId(
      final String registrationId) {
    this.registrationId = registrationId;
  }

  public void setUserId(final String userId) {
    this.userId = userId;
  }

  public String getUserId() {
    return userId;
  }

  public void setDirty() {
    dirty = true;
  }

  public boolean isDirty() {
    return dirty;
  }

  public void setActionDate(final Date actionDate) {
    this.actionDate = actionDate;
  }
  public ActionType getActionType() {
    return actionType;
  }
  public Date getActionDate() {
    return actionDate;
  }

  /**
   * Hands the token out once: it clears the field before returning, so a second call returns null
   * until setAccessToken is called again.
   */
  public String retrieveAccessToken() {
    String token = accessToken;
    accessToken  = null;
    return token;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public boolean isRegister() {
    return ActionType.REGISTER == actionType;
  }

  public boolean isUnregister() {
    return ActionType.UNREGISTER == actionType;
  }

}
