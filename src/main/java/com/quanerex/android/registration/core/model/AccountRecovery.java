/*
 * Models an account recovery screen: a message, labels for a primary and an optional action, two
 * navigation targets, a primary action behaviour and three tracking events. Every field except
 * userEmail is final and set once by the constructor. userEmail is set afterwards through
 * setUserEmail. The class is Serializable, so each non-null Track it holds must also be
 * Serializable for Java serialization to succeed.
 */
package com.quanerex.android.registration.core.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.tracking.model.Track;

import java.io.Serializable;

@Model
public class AccountRecovery implements Serializable {

    private static final long serialVersionUID = -7430242671275218191L;

    private final String message;
    private final String primaryActionLabel;
    private final String optionalActionLabel;
    private final String target;
    /**
     * Gson maps fields by name, so the JSON key for this value is primaryActionBehavior. The
     * constructor parameter's spelling, primaryActionBehaviour, has no effect on that mapping.
     */
    private final String primaryActionBehavior;
    private final String secondaryTarget;
    private final Track accountRecoveryViewTrack;
    /**
     * Three separate Track objects: one for the screen view and one for each action. The
     * constructor does no null check, so any of them can be null.
     */
    private final Track registerWithOtherEmailEventTrack;
    private final Track accountRecoveryEventTrack;
    /**
     * Not final and not set by the constructor, so it is null until setUserEmail is called. It is
     * still written out by Java serialization like the other fields.
     */
    private String userEmail;

    /**
     * Takes nine values in a fixed order. Several Strings sit in adjacent slots, so swapping
     * target and secondaryTarget, or the two labels, still compiles but puts the wrong text on the
     * screen.
     */
    public AccountRecovery(String message, String primaryActionLabel, String optionalActionLabel, String target,
                           String primaryActionBehaviour, String secondaryTarget,
                           Track accountRecoveryViewTrack, Track registerWithOtherEmailEventTrack,
                           Track accountRecoveryEventTrack) {
        this.message = message;
        this.primaryActionLabel = primaryActionLabel;
        this.optionalActionLabel = optionalActionLabel;
        this.target = target;
        this.primaryActionBehavior = primaryActionBehaviour;
        this.secondaryTarget = secondaryTarget;
        this.accountRecoveryViewTrack = accountRecoveryViewTrack;
        this.registerWithOtherEmailEventTrack = registerWithOtherEmailEventTrack;
        this.accountRecoveryEventTrack = accountRecoveryEventTrack;
    }

    public String getMessage() {
        return message;
    }

    public String getPrimaryActionLabel() {
        return primaryActionLabel;
    }

    public String getOptionalActionLabel() {
        return optionalActionLabel;
    }

    public String getTarget() {
        return target;
    }

    public String getPrimaryActionBehavior() {
        return primaryActionBehavior;
    }

    public String getSecondaryTarget() {
        return secondaryTarget;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public Track getAccountRecoveryViewTrack() {
        return accountRecoveryViewTrack;
    }

    public Track getRegisterWithOtherEmailEventTrack() {
        return registerWithOtherEmailEventTrack;
    }

    public Track getAccountRecoveryEventTrack() {
        return accountRecoveryEventTrack;
    }

    @Override
    public String toString() {
        return "AccountRecovery{" +
                "message='" + message + '\'' +
                ", primaryActionLabel='" + primaryActionLabel + '\'' +
                ", optionalActionLabel='" + optionalActionLabel + '\'' +
                ", target='" + target + '\'' +
                ", primaryActionBehavior='" + primaryActionBehavior + '\'' +
                ", accountRecoveryViewTrack=" + accountRecoveryViewTrack +
                ", registerWithOtherEmailEventTrack=" + registerWithOtherEmailEventTrack +
                ", accountRecoveryEventTrack=" + accountRecoveryEventTrack +
                ", userEmail='" + userEmail + '\'' +
                '}';
    }
}
