/*
 * Immutable set of five configuration sections, created only through the nested Builder because
 * the constructor is private. Each builder method stores one section and returns the builder for
 * chaining. build passes on whatever was set, leaving unset sections null, and the getters return
 * those references as stored.
 */
package com.mercadopago.payment.flow.core.vo;

public class PointConfigurations {
    private final UserProfile userProfile;
    private final MyBusiness myBusiness;
    private final PushSoftDescriptor pushSoftDescriptor;
    private final OnBoarding onBoarding;
    private final Integrations integrations;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public MyBusiness getMyBusiness() {
        return myBusiness;
    }

    public OnBoarding getOnBoarding() {
        return onBoarding;
    }

    public PushSoftDescriptor getPushSoftDescriptor() {
        return pushSoftDescriptor;
    }

    public Integrations getIntegrations() {
        return integrations;
    }

    /**
     * The parameter order puts onBoarding before pushSoftDescriptor, unlike the field order; build
     * passes its arguments in this parameter order.
     */
    private PointConfigurations(final UserProfile userProfile, final MyBusiness myBusiness, final OnBoarding onBoarding,
                                final PushSoftDescriptor pushSoftDescriptor, final Integrations integrations) {
        this.userProfile = userProfile;
        this.myBusiness = myBusiness;
        this.pushSoftDescriptor = pushSoftDescriptor;
        this.onBoarding = onBoarding;
        this.integrations = integrations;
    }

    /**
     * Mutable and reusable: calling build again after more setter calls gives a new instance with
     * the updated sections, while earlier instances keep their own references.
     */
    public static class Builder {
        private UserProfile userProfile;
        private MyBusiness myBusiness;
        private OnBoarding onBoarding;
        private PushSoftDescriptor pushSoftDescriptor;
        private Integrations integrations;

        public Builder userProfile(final UserProfile userProfile) {
            this.userProfile = userProfile;
            return this;
        }

        /**
         * Stores the MyBusiness section under the builder method name myBuisness.
         */
        public Builder myBuisness(final MyBusiness myBusiness) {
            this.myBusiness = myBusiness;
            return this;
        }

        public Builder onBoarding(final OnBoarding onBoarding) {
            this.onBoarding = onBoarding;
            return this;
        }

        public Builder pushSoftDescriptor(final PushSoftDescriptor pushSoftDescriptor) {
            this.pushSoftDescriptor = pushSoftDescriptor;
            return this;
        }

        public Builder integrations(final Integrations integrations) {
            this.integrations = integrations;
            return this;
        }

        public PointConfigurations build() {
            return new PointConfigurations(userProfile, myBusiness, onBoarding, pushSoftDescriptor, integrations);
        }
    }
}
