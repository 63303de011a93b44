/*
 * Holds three payment settings: a list of recommended AID indexes, an installments map from string
 * keys to float values, and per-country document-type values. Instances come only from the nested
 * Builder. Each Builder method stores one value and returns the Builder for chaining, and build()
 * hands the current values to the private constructor. Fields are final but refer to the same list
 * and map objects that were passed in, so changes made to those objects show through the getters.
 */
package com.mercadopago.payment.flow.core.vo;

import com.mercadopago.payment.flow.core.vo.juros.DocTypesCountryValues;
import com.mercadopago.point.pos.data.RecommendedIndexAid;

import java.util.HashMap;
import java.util.List;

public class PaymentConfigurations {
    private final List<RecommendedIndexAid> recommendedIndexAids;
    private final HashMap<String, Float> installments;
    private final DocTypesCountryValues docTypesCountryValues;

    /**
     * Private, so the Builder is the only way to create an instance.
     */
    private PaymentConfigurations(List<RecommendedIndexAid> recommendedIndexAids,
            HashMap<String, Float> installments,
            DocTypesCountryValues docTypesCountryValues) {
        this.recommendedIndexAids = recommendedIndexAids;
        this.installments = installments;
        this.docTypesCountryValues = docTypesCountryValues;
    }

    public List<RecommendedIndexAid> getRecommendedIndexAids() {
        return recommendedIndexAids;
    }

    public HashMap<String, Float> getInstallments() {
        return installments;
    }

    public DocTypesCountryValues getDocTypesCountryValues() {
        return docTypesCountryValues;
    }

    public static class Builder {
        private List<RecommendedIndexAid> recommendedIndexAids;
        private HashMap<String, Float> installments;
        private DocTypesCountryValues docTypesCountryValues;

        public Builder recommendedIndexAids(List<RecommendedIndexAid> recommendedIndexAids) {
            this.recommendedIndexAids = recommendedIndexAids;
            return this;
        }

        public Builder installments(HashMap<String, Float> installments) {
            this.installments = installments;
            return this;
        }

        public Builder docTypes(DocTypesCountryValues docTypesCountryValues) {
            this.docTypesCountryValues = docTypesCountryValues;
            return this;
        }

        /**
         * Does no validation, so any setting never supplied stays null. Each call returns a new
         * instance that shares the same list and map references.
         */
        public PaymentConfigurations build() {
            return new PaymentConfigurations(recommendedIndexAids, installments,
                    docTypesCountryValues);
        }

    }

}
