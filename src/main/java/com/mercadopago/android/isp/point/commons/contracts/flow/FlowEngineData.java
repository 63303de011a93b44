/*
 * Immutable wrapper around one int, with equality, hashing and text all derived from that int
 * alone. For example, two instances built from 7 are equal, both hash to 7, and both print as
 * FlowEngine(data=7).
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

import org.jetbrains.annotations.NotNull;

public final class FlowEngineData implements FlowEngineContract {
    public final int data;

    public FlowEngineData(int data) {
        this.data = data;
    }

    @Override
    @NotNull
    public String toString() {
        return "FlowEngine(data=" + this.data + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlowEngineData)) {
            return false;
        } else {
            FlowEngineData otherData = (FlowEngineData)other;
            if (this.data != otherData.data) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Returning the int itself keeps hashCode consistent with equals, which compares only this
        // field.
        return this.data;
    }
}
