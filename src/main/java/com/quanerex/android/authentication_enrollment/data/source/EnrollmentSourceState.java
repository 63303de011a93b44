package com.quanerex.android.authentication_enrollment.data.source;

/**
 * Represents enrollment source state.
 */
public final class EnrollmentSourceState {
    public Boolean enrollmentEnabled;
    public Boolean biometricEnabled;

    /**
     * The storage error handler (written out from the merged lambda the field
     * `searchboxBehavior = new ActionDispatchFunction(13)` pointed at; nothing read that field).
     * A store that could not be opened or read leaves the in-memory values as they are; the
     * failure is logged and the next read tries the store again.
     */
    public void handleStorageError(final Throwable error) {
        android.util.Log.w("EnrollmentSourceState", "Enrollment storage unavailable", error);
    }
}
