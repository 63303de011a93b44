/*
 * Immutable result holding a list of recharged phones, an associated CellPhoneData and a
 * PredictedInfo, created only through the nested Builder.
 */
package com.mercadopago.paybills.dto;

import com.mercadopago.contacts.dto.CellPhoneData;
import com.mercadopago.contacts.dto.PredictedInfo;

import java.io.Serializable;
import java.util.List;

public class RechargeResponse implements Serializable {

    private final List<Recharge> rechargedPhones;
    private final CellPhoneData associatedPhone;
    private final PredictedInfo predictedInfo;

    /**
     * Protected rather than private, so a subclass can also be built from a Builder. Fields are
     * taken as given and stay null when never set.
     */
    protected RechargeResponse(Builder builder) {
        this.rechargedPhones = builder.rechargedPhones;
        this.associatedPhone = builder.associatedPhone;
        this.predictedInfo = builder.predictedInfo;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show in this response.
     */
    public List<Recharge> getRechargedPhones() {
        return rechargedPhones;
    }

    public CellPhoneData getAssociatedPhone() {
        return associatedPhone;
    }

    public PredictedInfo getPredictedInfo() {
        return predictedInfo;
    }

    @Override
    public String toString() {
        return "RechargeResponse{" +
                "rechargedPhones=" + rechargedPhones +
                ", associatedPhone=" + associatedPhone +
                ", predictedInfo=" + predictedInfo +
                '}';
    }

    public static class Builder {
        private List<Recharge> rechargedPhones;
        private CellPhoneData associatedPhone;
        private PredictedInfo predictedInfo;

        public Builder withRechargePhones(List<Recharge> rechargedPhones) {
            this.rechargedPhones = rechargedPhones;

            return this;
        }

        public Builder withCellPhoneData(CellPhoneData associatedPhone) {
            this.associatedPhone = associatedPhone;

            return this;
        }

        public Builder withPredictedInfo(PredictedInfo predictedInfo) {
            this.predictedInfo = predictedInfo;

            return this;
        }

        /**
         * Each call returns a new response, but the list reference is shared with the builder and
         * with any earlier response it built.
         */
        public RechargeResponse build() {
            return new RechargeResponse(this);
        }

    }
}
