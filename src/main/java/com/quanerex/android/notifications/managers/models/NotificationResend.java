/*
 * Holds a notification id, its validation key and a retry count as a mutable, serializable value
 * object; the constructor and setters store values as given, and the getters return them
 * unchanged.
 */
package com.quanerex.android.notifications.managers.models;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@Model
public class NotificationResend implements Serializable {

    @NonNull private String id;
    @NonNull private String validationKey;
    /**
     * Any int is kept as passed, including zero or negative values, since nothing here checks a
     * range.
     */
    private int retryCount;

    public NotificationResend(@NonNull final String id, @NonNull final String validationKey, final int retryCount) {
        this.id = id;
        this.validationKey = validationKey;
        this.retryCount = retryCount;
    }

    @NotNull
    public String getId() {
        return id;
    }

    public int getRetryCount() {
        return retryCount;
    }

    @NotNull
    public String getValidationKey() {
        return validationKey;
    }

    public void setId(@NotNull final String id) {
        this.id = id;
    }

    /**
     * Replaces the count outright, so a caller that wants to increment must read getRetryCount
     * first.
     */
    public void setRetryCount(final int retryCount) {
        this.retryCount = retryCount;
    }

    public void setValidationKey(@NotNull final String validationKey) {
        this.validationKey = validationKey;
    }
}
