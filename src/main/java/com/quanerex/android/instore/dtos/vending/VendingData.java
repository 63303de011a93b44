/*
 * Serializable snapshot of one vending-machine session: identifiers, the address and service UUIDs
 * (main, tx and rx), codes, transaction and connection ids, telemetry, a final result, the machine
 * status and the VendingFlow. Instances come from the Builder, which takes five values up front
 * and some of the rest through chained with-methods, or from a Parcel read in a fixed order. Every
 * field except codeWritten is final, and this class has no method that changes codeWritten after
 * construction.
 */
package com.quanerex.android.instore.dtos.vending;

import android.os.Parcel;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.vending.core.flow.VendingFlow;

import java.io.Serializable;

/**
 * This class explains the needed data to compute.
 */
@Model
public class VendingData implements Serializable {

    /**
     * Fixed stream version for Java serialization. The VendingFlow field must also be serializable
     * for a whole instance to serialize.
     */
    private static final long serialVersionUID = 7373984972588884692L;
    private final String vendingId;
    private final String mac;
    private final String serviceUuid;
    private final String serviceUuidTx;
    private final String serviceUuidRx;
    private final String vendingCode;
    private final String transactionId;
    private final String connectionId;
    private final String telemetryData;
    private final String finalResult;
    private final Integer machineStatus;
    private final VendingFlow vendingFlow;
    /**
     * The only non-final field; in this class it is assigned only in the builder-based
     * constructor.
     */
    private boolean codeWritten;

    /**
     * Copies the builder's current values, so later builder calls do not change an instance that
     * was already built.
     */
    public VendingData(final Builder builder) {
        vendingId = builder.vendingId;
        mac = builder.mac;
        vendingCode = builder.vendingCode;
        transactionId = builder.transactionId;
        serviceUuid = builder.serviceUuid;
        serviceUuidTx = builder.serviceUuidTx;
        serviceUuidRx = builder.serviceUuidRx;
        connectionId = builder.connectionId;
        finalResult = builder.finalResult;
        telemetryData = builder.telemetryData;
        machineStatus = builder.machineStatus;
        codeWritten = builder.codeWritten;
        vendingFlow = builder.vendingFlow;
    }

    public String getMac() {
        return mac;
    }

    /**
     * Null when the builder never received withStatus.
     */
    public Integer getMachineStatus() {
        return machineStatus;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getServiceUuidRx() {
        return serviceUuidRx;
    }

    public String getServiceUuidTx() {
        return serviceUuidTx;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getVendingCode() {
        return vendingCode;
    }

    public VendingFlow getVendingFlow() {
        return vendingFlow;
    }

    public String getVendingId() {
        return vendingId;
    }

    /**
     * Every value, including machineStatus and codeWritten, is wrapped in quotes, so a null prints
     * as 'null'. connectionId, telemetryData, finalResult and codeWritten have no getter and are
     * visible only here.
     */
    @Override
    public String toString() {
        return "VendingData{" +
                "vendingId='" + vendingId + '\'' +
                ", mac='" + mac + '\'' +
                ", serviceUuid='" + serviceUuid + '\'' +
                ", serviceUuidTx='" + serviceUuidTx + '\'' +
                ", serviceUuidRx='" + serviceUuidRx + '\'' +
                ", vendingCode='" + vendingCode + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", connectionId='" + connectionId + '\'' +
                ", telemetryData='" + telemetryData + '\'' +
                ", finalResult='" + finalResult + '\'' +
                ", machineStatus='" + machineStatus + '\'' +
                ", codeWritten='" + codeWritten + '\'' +
                ", vendingFlow='" + vendingFlow + '\'' +
                '}';
    }

    /**
     * vendingCode, connectionId and vendingFlow have no with-method. They stay null unless code in
     * this package sets the builder fields directly.
     */
    public static class Builder {

        String vendingId;
        String mac;
        String serviceUuid;
        String serviceUuidTx;
        String serviceUuidRx;
        String vendingCode;
        String transactionId;
        String connectionId;
        String telemetryData;
        String finalResult;
        Integer machineStatus;
        boolean codeWritten;
        VendingFlow vendingFlow;

        /**
         * Takes the five values needed to reach the machine. Every other field starts null, or
         * false for codeWritten.
         */
        public Builder(final String vendingId, final String mac, final String serviceUuid,
                       final String serviceUuidTx, final String serviceUuidRx) {
            this.vendingId = vendingId;
            this.mac = mac;
            this.serviceUuid = serviceUuid;
            this.serviceUuidTx = serviceUuidTx;
            this.serviceUuidRx = serviceUuidRx;
        }

        /**
         * Each call creates a new instance from the builder's current state, so one builder can
         * produce several variants.
         */
        public VendingData build() {
            return new VendingData(this);
        }

        /**
         * Each with-method returns this for chaining. Calling one again overwrites the earlier
         * value.
         */
        public Builder withCodeWritten(final boolean codeWritten) {
            this.codeWritten = codeWritten;
            return this;
        }

        public Builder withFinalResult(final String finalResult) {
            this.finalResult = finalResult;
            return this;
        }

        public Builder withStatus(final Integer machineStatus) {
            this.machineStatus = machineStatus;
            return this;
        }

        public Builder withTelemetryData(final String telemetryData) {
            this.telemetryData = telemetryData;
            return this;
        }

        public Builder withTransactionId(final String transactionId) {
            this.transactionId = transactionId;
            return this;
        }
    }

    /**
     * Reads ten strings, then an int, then a serialized VendingFlow. Whatever wrote the parcel
     * must have used exactly this order and these types. codeWritten is not read and stays false.
     */
    public VendingData(final Parcel in) {
        vendingId = in.readString();
        mac = in.readString();
        serviceUuid = in.readString();
        serviceUuidTx = in.readString();
        serviceUuidRx = in.readString();
        vendingCode = in.readString();
        transactionId = in.readString();
        connectionId = in.readString();
        telemetryData = in.readString();
        finalResult = in.readString();
        // readInt is autoboxed, so a status built this way is never null, unlike one built with
        // the Builder.
        machineStatus = in.readInt();
        // The cast throws ClassCastException if the parcel holds a serializable of another type at
        // this position.
        vendingFlow = (VendingFlow) in.readSerializable();
    }
}
