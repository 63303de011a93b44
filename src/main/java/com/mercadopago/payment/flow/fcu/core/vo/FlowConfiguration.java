/*
 * Immutable value object carrying a user profile, a list of payment type names, a configuration
 * string and a Pix status. It can be created directly or through FlowConfigurationBuilder, whose
 * chainable setters each return the builder, while build passes along whatever was set and leaves
 * unset values null. The constructor's parameter order differs from the field order, so direct
 * positional calls must follow the parameter list.
 */
package com.mercadopago.payment.flow.fcu.core.vo;

import com.mercadopago.payment.flow.fcu.module.pix.PixStatus;

import java.util.List;

public class FlowConfiguration {

    private final String flowConfiguration;
    /**
     * Held by reference as given, and the getter returns that same list, so changes the caller
     * makes to it are visible here.
     */
    private final List<String> paymentTypes;
    private final PixStatus pixStatus;
    private final UserProfile2 userProfile;

    public FlowConfiguration(
            UserProfile2 userProfile,
            List<String> paymentTypes,
            String flowConfiguration,
            PixStatus pixStatus) {
        this.userProfile = userProfile;
        this.paymentTypes = paymentTypes;
        this.flowConfiguration = flowConfiguration;
        this.pixStatus = pixStatus;
    }

    public String getFlowConfiguration() {
        return flowConfiguration;
    }

    public List<String> getPaymentTypes() {
        return paymentTypes;
    }

    public PixStatus getPixV2Status() {
        return pixStatus;
    }

    public UserProfile2 getUserProfile() {
        return userProfile;
    }

    public static class FlowConfigurationBuilder {
        protected UserProfile2 userProfile;
        protected List<String> paymentType;
        protected String flowConfiguration;
        protected PixStatus pixStatus;

        /**
         * Can be called repeatedly; each call creates a new FlowConfiguration that shares the
         * builder's current list reference.
         */
        public FlowConfiguration build() {
            return new FlowConfiguration(
                    userProfile,
                    paymentType,
                    flowConfiguration,
                    pixStatus);
        }

        public FlowConfigurationBuilder flowConfiguration(String flowConfiguration) {
            this.flowConfiguration = flowConfiguration;
            return this;
        }

        /**
         * Sets the list that build passes as paymentTypes, even though the setter, field and
         * getter names differ.
         */
        public FlowConfigurationBuilder paymentsType(List<String> paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        public FlowConfigurationBuilder pixStatus(PixStatus pixStatus) {
            this.pixStatus = pixStatus;
            return this;
        }

        public FlowConfigurationBuilder userProfile(UserProfile2 userProfile) {
            this.userProfile = userProfile;
            return this;
        }
    }
}
