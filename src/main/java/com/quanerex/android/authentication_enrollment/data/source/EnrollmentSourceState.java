package com.quanerex.android.authentication_enrollment.data.source;

import com.quanerex.android.andesui.searchbox.behavior.ActionDispatchFunction;

/**
 * Represents enrollment source state.
 */
public final class EnrollmentSourceState {
    public Boolean enrollmentEnabled;
    public Boolean biometricEnabled;

    public final ActionDispatchFunction searchboxBehavior = new ActionDispatchFunction(13);
}
