/*
 * Carries a flow id, an action text and a fallback text (each held as an int and as a String), and
 * two enrollment flags, and moves them between Android components as a Parcelable. Instances come
 * either from Builder, whose two constructors choose the int or the String form of the action
 * text, or from a Parcel. writeToParcel and the Parcel constructor must keep the same field order,
 * or every later field is read wrongly. After construction, only the static
 * setFallbackStringTextFlow changes anything, and it changes only the fallback String.
 */
package com.quanerex.android.security.security_preferences;

import android.os.Parcel;
import android.os.Parcelable;

public class FlowInformation implements Parcelable {

    /**
     * Android reads this static CREATOR field to rebuild instances. newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<FlowInformation> CREATOR = new Creator<FlowInformation>() {
        @Override
        public FlowInformation createFromParcel(final Parcel in) {
            return new FlowInformation(in);
        }

        @Override
        public FlowInformation[] newArray(final int size) {
            return new FlowInformation[size];
        }
    };

    private final String flowId;
    /**
     * The Builder paths fill one action form: the int form leaves the String empty, and the String
     * form leaves the int at 0.
     */
    private final int actionTextFlow; //NOSONAR
    private final String actionStringTextFlow;
    /**
     * In this class the fallback int is only set to 0 by the builder paths or read from a Parcel,
     * because no setter touches it.
     */
    private int fallbackTextFlow; //NOSONAR
    private String fallbackStringTextFlow;
    /**
     * Both enrollment flags start false on the builder paths and can only become true through a
     * Parcel.
     */
    private boolean onlyDeviceSecurityEnrollment;
    private boolean onlyAppSecurityEnrollment;

    private FlowInformation(final String flowId, final int actionTextFlow) {
        this.flowId = flowId;
        this.actionTextFlow = actionTextFlow;
        this.actionStringTextFlow = "";
        fallbackTextFlow = 0;
        fallbackStringTextFlow = "";
        onlyDeviceSecurityEnrollment = false;
        onlyAppSecurityEnrollment = false;
    }

    private FlowInformation(final String flowId, final String actionTextFlow) {
        this.flowId = flowId;
        this.actionTextFlow = 0;
        this.actionStringTextFlow = actionTextFlow;
        fallbackTextFlow = 0;
        fallbackStringTextFlow = "";
        onlyDeviceSecurityEnrollment = false;
        onlyAppSecurityEnrollment = false;
    }

    /**
     * Reads a string, two ints, two bytes and two strings, in exactly the order writeToParcel
     * writes them. A byte other than 0 becomes true.
     */
    public FlowInformation(final Parcel in) {
        flowId = in.readString();
        actionTextFlow = in.readInt();
        fallbackTextFlow = in.readInt();
        onlyDeviceSecurityEnrollment = in.readByte() != 0;
        onlyAppSecurityEnrollment = in.readByte() != 0;
        actionStringTextFlow = in.readString();
        fallbackStringTextFlow = in.readString();
    }

    /**
     * Static rather than instance setter; it mutates the given object in place and is the only way
     * to replace the empty fallback String set by the builder paths.
     */
    public static void setFallbackStringTextFlow(final FlowInformation information, final String fallbackStringTextFlow) {
        information.fallbackStringTextFlow = fallbackStringTextFlow;
    }

    public String getFlowId() {
        return flowId;
    }

    public int getActionTextFlow() {
        return actionTextFlow;
    }

    public String getActionStringTextFlow() {
        return actionStringTextFlow;
    }

    public int getFallbackTextFlow() {
        return fallbackTextFlow;
    }

    public String getFallbackStringTextFlow() {
        return fallbackStringTextFlow;
    }

    public boolean isOnlyDeviceSecurityEnrollment() {
        return onlyDeviceSecurityEnrollment;
    }

    public boolean isOnlyAppSecurityEnrollment() {
        return onlyAppSecurityEnrollment;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(flowId);
        dest.writeInt(actionTextFlow);
        dest.writeInt(fallbackTextFlow);
        // Each boolean goes out as one byte, 1 or 0, which the Parcel constructor turns back with
        // a != 0 test.
        dest.writeByte((byte) (onlyDeviceSecurityEnrollment ? 1 : 0));
        dest.writeByte((byte) (onlyAppSecurityEnrollment ? 1 : 0));
        dest.writeString(actionStringTextFlow);
        dest.writeString(fallbackStringTextFlow);
    }

    public static class Builder {

        /**
         * Builder has no build method, so callers read the finished object straight from this
         * field.
         */
        public final FlowInformation flowInformation;

        /**
         * The builder for set up a flowInformation instance.
         * @param flowId the flow id.
         * @param actionTextFlow the text trigger when the user do some action.
         */
        public Builder(final String flowId, final int actionTextFlow) {
            this.flowInformation = new FlowInformation(flowId, actionTextFlow);
        }

        /**
         * String variant: stores the given text and leaves the int action text at 0.
         */
        public Builder(final String flowId, final String actionTextFlow) {
            this.flowInformation = new FlowInformation(flowId, actionTextFlow);
        }
    }
}
