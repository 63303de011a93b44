/*
 * Immutable session context sent inside FlowParamsDTO. The constructor is private, so instances
 * come only from the nested Builder: create it with the device profile, chain any setters, then
 * call build(). Fields never set stay null. appVersion has no setter and is read from
 * AppVersionProvider when build() runs.
 */
package com.quanerex.android.registration.core.networking.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.registration.core.networking.AppVersionProvider;

@Model
public class SessionDataDTO {

    private final String itemId;
    private final String question;
    private final String origin;
    /**
     * Boxed so it stays null when setUserIdentified is never called. The setter takes a primitive,
     * so once it is called the value is never null.
     */
    private final Boolean userIdentified;
    private final String appVersion;
    private final String quantity;
    private final String unitPrice;
    private final String userId;
    private final String classifiedType;
    private final String variationId;
    private final String hash;
    private final DeviceProfileData deviceProfileData;

    private SessionDataDTO(final String itemId,
                           final String question,
                           final String origin,
                           final Boolean userIdentified,
                           final String quantity,
                           final String unitPrice,
                           final String userId,
                           final String classifiedType,
                           final String variationId,
                           final String hash,
                           final DeviceProfileData deviceProfileData) {
        this.itemId = itemId;
        this.question = question;
        this.origin = origin;
        this.userIdentified = userIdentified;
        // Looked up at construction, so each build() call reads the provider's value at that
        // moment.
        this.appVersion = AppVersionProvider.getAppVersion();
        this.quantity = quantity;
        this.unitPrice = unitPrice;
        this.userId = userId;
        this.classifiedType = classifiedType;
        this.variationId = variationId;
        this.hash = hash;
        this.deviceProfileData = deviceProfileData;

    }

    @Override
    public String toString() {
        // This text labels classifiedType as verticalType; the serialized field keeps its own
        // name.
        return "SessionDataDTO{" +
                "itemId='" + itemId + '\'' +
                ", question='" + question + '\'' +
                ", origin='" + origin + '\'' +
                ", userIdentified=" + userIdentified +
                ", appVersion='" + appVersion + '\'' +
                ", quantity='" + quantity + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", userId='" + userId + '\'' +
                ", verticalType='" + classifiedType + '\'' +
                ", variationId='" + variationId + '\'' +
                ", hash='" + hash + '\'' +
                ", deviceProfileData='" + deviceProfileData + '\'' +
                '}';
    }

    /**
     * Holds a mutable copy of every settable field. All start as null, and setters can be called
     * in any order or repeatedly, with the last call winning.
     */
    public static class Builder {
        private String itemId;
        private String question;
        private String origin;
        private Boolean userIdentified;
        private String quantity;
        private String unitPrice;
        private String userId;
        private String classifiedType;
        private String variationId;
        private String hash;
        private final DeviceProfileData deviceProfileData;

        /**
         * The device profile is fixed here, may be null, and has no setter.
         */
        public Builder(final DeviceProfileData deviceProfileData) {
            this.deviceProfileData = deviceProfileData;
        }

        public Builder setItemId(final String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder setQuestion(final String question) {
            this.question = question;
            return this;
        }

        public Builder setOrigin(final String origin) {
            this.origin = origin;
            return this;
        }

        public Builder setUserIdentified(final boolean userIdentified) {
            this.userIdentified = userIdentified;
            return this;
        }

        public Builder setQuantity(final String quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder setUnitPrice(final String unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public Builder setUserId(final String userId) {
            // A null user id becomes "". Calling setUserId(null) therefore sends an empty string,
            // while never calling it leaves the field null. No other setter does this.
            this.userId = userId == null ? "" : userId;
            return this;
        }

        public Builder setClassifiedType(final String classifiedType) {
            this.classifiedType = classifiedType;
            return this;
        }

        public Builder setVariationId(final String variationId) {
            this.variationId = variationId;
            return this;
        }

        public Builder setHash(final String hash) {
            this.hash = hash;
            return this;
        }

        /**
         * Each call makes a new DTO from the builder's current state, so one builder can produce
         * several DTOs. Later setter calls do not change DTOs already built, but they all share
         * the same DeviceProfileData instance.
         */
        public SessionDataDTO build() {
            return new SessionDataDTO(itemId, question, origin, userIdentified, quantity, unitPrice, userId, classifiedType, variationId, hash, deviceProfileData);
        }
    }
}
