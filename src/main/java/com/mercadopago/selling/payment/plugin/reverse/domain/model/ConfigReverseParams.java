/*
 * Immutable value holding a retry count and a request delay, compared by value: equals, hashCode
 * and toString all use both fields.
 */
package com.mercadopago.selling.payment.plugin.reverse.domain.model;

import org.jetbrains.annotations.NotNull;

/**
 * Parameters for the reverse retry mechanism.
 *
 * @param maxRetryAttempts The maximum number of retry attempts.
 * @param delayRequestApi The delay between API requests.
 */
public final class ConfigReverseParams {
    private final int maxRetryAttempts;
    private final long delayRequestApi;

    public ConfigReverseParams(int maxRetryAttempts, long delayRequestApi) {
        this.maxRetryAttempts = maxRetryAttempts;
        this.delayRequestApi = delayRequestApi;
    }

    public final long getDelayRequestApi() {
        return delayRequestApi;
    }

    public final int getMaxRetryAttempts() {
        return maxRetryAttempts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final and instanceof is false for null, so null or any other type returns
        // false.
        if (!(other instanceof ConfigReverseParams)) {
            return false;
        }

        ConfigReverseParams reverseParams = (ConfigReverseParams) other;
        if (this.maxRetryAttempts != reverseParams.maxRetryAttempts) {
            return false;
        } else {
            return this.delayRequestApi == reverseParams.delayRequestApi;
        }
    }

    @Override
    public final int hashCode() {
        // For 3 attempts and a delay of 1000: 3 * 31 = 93, plus 1000 folded to an int, gives 1093.
        int result = this.maxRetryAttempts * 31;
        long local = this.delayRequestApi;
        // XOR of the high and low 32 bits before the int cast lets delays beyond the int range
        // still change the hash.
        result += (int)(local ^ local >>> 32);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "ConfigReverseParams(maxRetryAttempts=" + this.maxRetryAttempts + ", delayRequestApi=" + this.delayRequestApi + ")";
    }
}
