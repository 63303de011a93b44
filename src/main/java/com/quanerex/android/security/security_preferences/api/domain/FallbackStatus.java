/*
 * Holds the fallback settings that Gson maps from the snake_case JSON keys named in each
 * @SerializedName; ScreenlockStatus carries one under its fallback_status key. Two lock modes are
 * Strings, one flag is a Boolean, and the seven thresholds and retry periods are boxed Longs, so a
 * key missing from the JSON leaves its field null instead of 0. equals and hashCode both use all
 * ten fields by value. The fixed serialVersionUID keeps Java serialization of stored instances
 * working while the field set is unchanged.
 */
package com.quanerex.android.security.security_preferences.api.domain;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import java.io.Serializable;

/**
 * Represent the current security status of fallback.
 */
public class FallbackStatus implements Serializable {

    /**
     * The serial used to validate this class in (de)serialization.
     */
    private static final long serialVersionUID = 3890173151521439167L;

    /**
     * These are plain public constants. appLock and flowLock are free Strings, and nothing in this
     * class limits them to these four values.
     */
    public static final String NONE = "none";

    public static final String FORCE_ENABLE_FALLBACK = "force_enable_fallback";

    public static final String FORCE_DISABLE_FALLBACK = "force_disable_fallback";

    public static final String ASK_DISABLE_FALLBACK = "ask_disable_fallback";

    /**
     * App lock status.
     */
    @SerializedName("app_lock")
    private String appLock;

    /**
     * Flow lock status.
     */
    @SerializedName("flow_lock")
    private String flowLock;

    /**
     * Indicates if the facetec is required.
     */
    @SerializedName("required_facetec")
    private Boolean requiredFacetec;

    /**
     * Biometric threshold min. count.
     */
    @SerializedName("biometric_threshold_min_count")
    private Long biometricThresholdMinCount;

    /**
     * Biometric threshold percentage.
     */
    @SerializedName("biometric_threshold_percentage")
    private Long biometricThresholdPercentage;

    /**
     * Biometric threshold percentage for mixed use.
     */
    @SerializedName("biometric_threshold_mixed_use_percentage")
    private Long biometricThresholdMixedUsePercentage;

    /**
     * Basic screen lock threshold min. count.
     */
    @SerializedName("basic_screenlock_threshold_min_count")
    private Long basicScreenlockThresholdMinCount;

    /**
     * Days to retry the basic screen lock.
     */
    @SerializedName("basic_screenlock_days_retry")
    private Long basicScreenlockDaysRetry;

    /**
     * Days to retry the mixed use.
     */
    @SerializedName("mixed_use_days_retry")
    private Long mixedUseDaysRetry;

    /**
     * Biometric threshold percentage without facetec.
     */
    @SerializedName("biometric_threshold_without_facetec_percentage")
    private Long biometricThresholdWithoutFacetecPercentage;

    /**
     * Two statuses are equal only when every one of the ten fields matches. Any field added later
     * must also go here and in hashCode.
     */
    @Override
    public boolean equals(final Object obj) {
        // This identity shortcut skips the ten field comparisons when an instance is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // getClass is used rather than instanceof, so a subclass instance is never equal to a
        // plain FallbackStatus.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final FallbackStatus that = (FallbackStatus) obj;
        // Each term is negated and the whole OR is negated again, so this returns true only if no
        // field differs. Objects.equals treats two nulls as equal. For example, two statuses with
        // appLock "none", flowLock null and the same eight other values are equal, but one with
        // flowLock null and one with flowLock "none" are not.
        return !(!Objects.equals(appLock, that.appLock) || !Objects.equals(flowLock, that.flowLock) || !Objects.equals(requiredFacetec, that.requiredFacetec) || !Objects.equals(biometricThresholdMinCount, that.biometricThresholdMinCount) || !Objects.equals(biometricThresholdPercentage, that.biometricThresholdPercentage) || !Objects.equals(biometricThresholdMixedUsePercentage, that.biometricThresholdMixedUsePercentage) || !Objects.equals(basicScreenlockThresholdMinCount, that.basicScreenlockThresholdMinCount) || !Objects.equals(basicScreenlockDaysRetry, that.basicScreenlockDaysRetry) || !Objects.equals(mixedUseDaysRetry, that.mixedUseDaysRetry) || !Objects.equals(biometricThresholdWithoutFacetecPercentage, that.biometricThresholdWithoutFacetecPercentage));
    }

    public String getAppLock() {
        return this.appLock;
    }

    public Long getBasicScreenlockDaysRetry() {
        return this.basicScreenlockDaysRetry;
    }

    public Long getBasicScreenlockThresholdMinCount() {
        return this.basicScreenlockThresholdMinCount;
    }

    public Long getBiometricThresholdMinCount() {
        return this.biometricThresholdMinCount;
    }

    public Long getBiometricThresholdMixedUsePercentage() {
        return this.biometricThresholdMixedUsePercentage;
    }

    public Long getBiometricThresholdPercentage() {
        return this.biometricThresholdPercentage;
    }

    public Long getBiometricThresholdWithoutFacetecPercentage() {
        return this.biometricThresholdWithoutFacetecPercentage;
    }

    public String getFlowLock() {
        return this.flowLock;
    }

    public Long getMixedUseDaysRetry() {
        return this.mixedUseDaysRetry;
    }

    public Boolean getRequiredFacetec() {
        return this.requiredFacetec;
    }

    @Override
    public int hashCode() {
        // This hashes the same ten fields that equals compares, so equal statuses always share a
        // hash. Objects.hash counts a null field as 0, which matches equals treating two nulls as
        // the same.
        return Objects.hash(appLock, flowLock, requiredFacetec, biometricThresholdMinCount, biometricThresholdPercentage, biometricThresholdMixedUsePercentage, basicScreenlockThresholdMinCount, basicScreenlockDaysRetry, mixedUseDaysRetry, biometricThresholdWithoutFacetecPercentage);
    }

    public void setAppLock(final String appLock) {
        this.appLock = appLock;
    }

    public void setBasicScreenlockDaysRetry(final Long basicScreenlockDaysRetry) {
        this.basicScreenlockDaysRetry = basicScreenlockDaysRetry;
    }

    public void setBasicScreenlockThresholdMinCount(final Long basicScreenlockThresholdMinCount) {
        this.basicScreenlockThresholdMinCount = basicScreenlockThresholdMinCount;
    }

    public void setBiometricThresholdMinCount(final Long biometricThresholdMinCount) {
        this.biometricThresholdMinCount = biometricThresholdMinCount;
    }

    public void setBiometricThresholdMixedUsePercentage(final Long biometricThresholdMixedUsePercentage) {
        this.biometricThresholdMixedUsePercentage = biometricThresholdMixedUsePercentage;
    }

    public void setBiometricThresholdPercentage(final Long biometricThresholdPercentage) {
        this.biometricThresholdPercentage = biometricThresholdPercentage;
    }

    public void setBiometricThresholdWithoutFacetecPercentage(final Long biometricThresholdWithoutFacetecPercentage) {
        this.biometricThresholdWithoutFacetecPercentage = biometricThresholdWithoutFacetecPercentage;
    }

    public void setFlowLock(final String flowLock) {
        this.flowLock = flowLock;
    }

    public void setMixedUseDaysRetry(final Long mixedUseDaysRetry) {
        this.mixedUseDaysRetry = mixedUseDaysRetry;
    }

    public void setRequiredFacetec(final Boolean requiredFacetec) {
        this.requiredFacetec = requiredFacetec;
    }
}
