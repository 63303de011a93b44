/*
 * Holds the settings of one feedback message, with each field read from the JSON key named in its
 * SerializedName annotation, and exposes them through getters plus two derived checks. showAtStart
 * and isLoadingProgressBar compare the action and loadingType strings with fixed constants, so
 * both return false when those strings are null or differ in case. uiType carries no
 * serialized-name annotation and is the only field with a setter; Step sets it to "success" when
 * it picks this configuration as its start-time feedback.
 */
package com.quanerex.android.registration.core.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public final class FeedbackConfiguration implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -4941028795229114576L;

    /**
     * Exact, case-sensitive loadingType value for which isLoadingProgressBar returns true.
     */
    private static final String PROGRESS_BAR_LOADING = "progressBar";

    /**
     * Exact, case-sensitive action value for which showAtStart returns true.
     */
    private static final String ON_START = "onStart";

    @SerializedName("contentMessage")
    private String contentMessage;

    @SerializedName("action")
    private final String action;

    @SerializedName("trigger")
    private String trigger;

    @SerializedName("dismissMessage")
    private String dismissMessage;

    @SerializedName("timeout")
    private int timeOut;

    @SerializedName("finishFlow")
    private boolean finishFlow;

    @SerializedName("delayedMessage")
    private String delayedMessage;

    @SerializedName("messageTimeout")
    private int messageTimeOut;

    @SerializedName("loadingType")
    private final String loadingType;

    @SerializedName("backNavigationDisabled")
    private boolean disableBackNavigation;

    private String uiType;

    /**
     * Package-private, so code outside this package cannot call it; the two final fields are set
     * here and never change.
     */
    FeedbackConfiguration(final String action, final String loadingType) {
        this.action = action;
        this.loadingType = loadingType;
    }

    public String getContentMessage() {
        return contentMessage;
    }

    public String getTrigger() {
        return trigger;
    }

    public String getDismissMessage() {
        return dismissMessage;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public boolean shouldFinishFlow() {
        return finishFlow;
    }

    public String getDelayedMessage() {
        return delayedMessage;
    }

    public int getMessageTimeOut() {
        return messageTimeOut;
    }

    /**
     * Calls equals on the constant, so a null action yields false instead of throwing.
     */
    public boolean showAtStart() {
        return ON_START.equals(action);
    }

    public boolean isLoadingProgressBar() {
        return PROGRESS_BAR_LOADING.equals(loadingType);
    }

    public boolean isDisableBackNavigation() {
        return disableBackNavigation;
    }

    public String getUiType() {
        return uiType;
    }

    /**
     * Writes into this same object, so every holder of a reference to it sees the new ui type.
     */
    public void setUiType(final String uiType) {
        this.uiType = uiType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FeedbackConfiguration{");
        sb.append("contentMessage='").append(contentMessage).append('\'');
        sb.append(", action='").append(action).append('\'');
        sb.append(", trigger='").append(trigger).append('\'');
        sb.append(", dismissMessage='").append(dismissMessage).append('\'');
        sb.append(", timeOut=").append(timeOut);
        sb.append(", finishFlow=").append(finishFlow);
        sb.append(", delayedMessage=").append(delayedMessage);
        sb.append(", messageTimeOut=").append(messageTimeOut);
        sb.append(", loadingType=").append(loadingType);
        sb.append(", disableBackNavigation=").append(disableBackNavigation);
        sb.append(", uiType=").append(uiType);
        sb.append('}');

        return sb.toString();
    }

   }
