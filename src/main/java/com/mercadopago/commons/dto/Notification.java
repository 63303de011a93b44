/*
 * Immutable, serializable description of a notification that may carry SMS details with a phone.
 * Each level is created through its own builder, innermost first: build a Phone, pass it to the
 * Sms builder, then pass that Sms to the Notification builder. Fields never given to a builder
 * stay null.
 */
package com.mercadopago.commons.dto;

import java.io.Serializable;

public class Notification implements Serializable {

    public final Long id;

    public final String type;

    public final Sms sms;

    /**
     * Copies the builder's current values, so reusing or changing the builder afterwards does not
     * alter this object.
     */
    private Notification(Builder builder) {

        id = builder.id;
        type = builder.type;
        sms = builder.sms;
    }

    /**
     * Static nested and Serializable, like Phone, so it serializes along with the enclosing
     * notification.
     */
    public static class Sms implements Serializable {

        public final String referenceId;

        public final String state;

        public final String status;

        public final Phone phone;

        private Sms(Builder builder) {

            referenceId = builder.referenceId;
            state = builder.state;
            status = builder.status;
            phone = builder.phone;
        }

        public static class Phone implements Serializable {

            public final String number;

            public final String countryCode;

            private Phone(Builder builder) {

                number = builder.number;
                countryCode = builder.countryCode;
            }

            public static class Builder {

                private String number;

                private String countryCode;

                public Builder withNumber(String number) {

                    this.number = number;
                    return this;
                }

                public Builder withCountryCode(String countryCode) {

                    this.countryCode = countryCode;
                    return this;
                }

                /**
                 * Each call returns a new Phone holding whatever number and country code have been
                 * set so far.
                 */
                public Phone build() {

                    return new Phone(this);
                }
            }
        }

        public static class Builder {

            private String referenceId;

            private String state;

            private String status;

            private Phone phone;

            public Builder withReferenceId(String referenceId) {

                this.referenceId = referenceId;
                return this;
            }

            public Builder withState(String state) {

                this.state = state;
                return this;
            }

            public Builder withStatus(String status) {

                this.status = status;
                return this;
            }

            public Builder withPhone(Phone phone) {

                this.phone = phone;
                return this;
            }

            public Sms build() {

                return new Sms(this);
            }
        }
    }

    /**
     * Setters can be called in any order and repeated; the last value wins.
     */
    public static class Builder {

        private String type;

        private Long id;

        private Sms sms;

        public Builder withType(String type) {

            this.type = type;
            return this;
        }

        public Builder withId(Long id) {

            this.id = id;
            return this;
        }

        public Builder withSms(Sms sms) {

            this.sms = sms;
            return this;
        }

        public Notification build() {

            return new Notification(this);
        }
    }
}
