/*
 * Parcelable description of one validation flow: its flow id, amount, whether it is transactional,
 * whether the time window is ignored, a custom fallback resource and whether to remove it on
 * failure, a maximum fail count, and free-form data. A Builder creates and changes a single
 * instance, and the static setXxxOf methods change an instance that already exists. writeToParcel
 * and the Parcel constructor must read and write fields in the same order. The Builder keeps
 * amount and the transactional flag consistent and reports any mismatch through CrashReporter
 * instead of throwing.
 */
package com.quanerex.android.security.security_preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class TransactionInformation implements Parcelable {

    private final String flowId;

    /**
     * Starts at ZERO, and putNonTransactional resets it to ZERO.
     */
    private BigDecimal amount;

    private boolean transactional;

    private boolean ignoreWindowTime;

    private int customFallbackResource;

    private boolean removeCustomFallbackOnFailed;

    /**
     * Defaults to -1.
     */
    private int maxFails;

    /**
     * The initializer also gives the Parcel constructor a map for readMap to fill.
     */
    private Map<String, Object> data = new HashMap<>();

    /**
     * Defaults: zero amount, transactional, window time honoured, no fallback resource, no
     * fallback removal, maxFails -1 and empty data.
     */
    private TransactionInformation(String flowId) {
        this.flowId = flowId;
        this.amount = BigDecimal.ZERO;
        this.transactional = true;
        this.ignoreWindowTime = false;
        this.customFallbackResource = 0;
        this.removeCustomFallbackOnFailed = false;
        this.maxFails = -1;
        this.data = new HashMap<>();
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public int getCustomFallbackResource() {
        return customFallbackResource;
    }

    /**
     * Returns the live map, so changes made through it are parcelled with the object.
     */
    public Map<String, Object> getData() {
        return data;
    }

    public String getFlowId() {
        return flowId;
    }

    public int getMaxFails() {
        return maxFails;
    }

    public boolean isIgnoreWindowTime() {
        return ignoreWindowTime;
    }

    public boolean isRemoveCustomFallbackOnFailed() {
        return removeCustomFallbackOnFailed;
    }

    public boolean isTransactional() {
        return transactional;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Booleans are written as bytes 1 or 0. The order must match the Parcel constructor field
        // for field, or every later read gets the wrong value.
        dest.writeString(flowId);
        // BigDecimal is Serializable, so it goes through writeSerializable.
        dest.writeSerializable(amount);
        dest.writeByte((byte) (transactional ? 1 : 0));
        dest.writeByte((byte) (ignoreWindowTime ? 1 : 0));
        dest.writeInt(customFallbackResource);
        dest.writeByte((byte) (removeCustomFallbackOnFailed ? 1 : 0));
        dest.writeInt(maxFails);
        // Every value in data must be a type Parcel can write, or writeMap throws at runtime.
        dest.writeMap(data);
    }

    public static final Creator<TransactionInformation> CREATOR =
        new Creator<TransactionInformation>() {
            public TransactionInformation createFromParcel(final Parcel in) {
                return new TransactionInformation(in);
            }

            public TransactionInformation[] newArray(final int size) {
                return new TransactionInformation[size];
            }
        };

    /**
     * Called by CREATOR. It reads in the exact order used by writeToParcel.
     */
    public TransactionInformation(final Parcel in) {
        this.flowId = in.readString();
        this.amount = (BigDecimal) in.readSerializable();
        // Any non-zero byte reads as true.
        this.transactional = in.readByte() != 0;
        this.ignoreWindowTime = in.readByte() != 0;
        this.customFallbackResource = in.readInt();
        this.removeCustomFallbackOnFailed = in.readByte() != 0;
        this.maxFails = in.readInt();
        in.readMap(data, Object.class.getClassLoader());
    }

    public static boolean isTransactionalOf(final TransactionInformation information) {
        return information.transactional;
    }

    /**
     * Sets the amount as it is; callers check isTransactionalOf first.
     */
    public static void setAmountOf(final TransactionInformation information, final BigDecimal amount) {
        information.amount = amount;
    }

    /**
     * Can only turn the flag on, and the same holds for setRemoveCustomFallbackOnFailedOf.
     */
    public static void setIgnoreWindowTimeOf(final TransactionInformation information) {
        information.ignoreWindowTime = true;
    }

    public static void setCustomFallbackResourceOf(final TransactionInformation information, final int resource) {
        information.customFallbackResource = resource;
    }

    public static void setRemoveCustomFallbackOnFailedOf(final TransactionInformation information) {
        information.removeCustomFallbackOnFailed = true;
    }

    /**
     * All methods act on the one instance made in the constructor.
     */
    public static class Builder {

        public final TransactionInformation transactionInformation;

        public Builder(String flowId) {
            transactionInformation = new TransactionInformation(flowId);
        }

        public final TransactionInformation getInformation() {
            return transactionInformation;
        }

        /**
         * Returns that same instance and not a copy, so later Builder calls still change the built
         * object.
         */
        public final TransactionInformation build() {
            return transactionInformation;
        }

        public final boolean isTransactional() {
            return transactionInformation.transactional;
        }

        /**
         * An amount belongs to a transactional flow only: on a non-transactional one it is
         * reported and not set.
         */
        public final void putAmount(final BigDecimal amount) {
            if (!transactionInformation.transactional) {
                reportError("putAmount siendo no transaccional");
                return;
            }
            transactionInformation.amount = amount;
        }

        public final void setIgnoreWindowTime() {
            transactionInformation.ignoreWindowTime = true;
        }

        /**
         * Appends " FlowId: " and the flow id to the message and reports it as a
         * TrackableException. Nothing is thrown, so the caller carries on.
         */
        public final void reportError(final String message) {

            final StringBuilder messageAppended = new StringBuilder(message).append(" FlowId: ")
                                  .append(transactionInformation.flowId);

            CrashReporter.report(new TrackableException(messageAppended.toString()));
        }

        /**
         * A repeated key replaces the earlier value.
         */
        public final void putData(String key, Object object) {
            transactionInformation.data.put(key, object);
        }

        /**
         * The flag is set first, then any non-zero amount is reported and cleared. compareTo is
         * used, so 0.00 counts as zero and is not reported, while an amount of 5 is reported and
         * reset to ZERO.
         */
        public final void putNonTransactional() {
            transactionInformation.transactional = false;
            final BigDecimal amount = transactionInformation.amount;
            if (amount.compareTo(BigDecimal.ZERO) != 0) {
                reportError("putNonTransactional teniendo amount");
                transactionInformation.amount = BigDecimal.ZERO;
            }
        }
    }
}
