package com.quanerex.android.authentication_enrollment.usecase.strategy;

import com.quanerex.android.authentication_enrollment.data.model.EnrollmentSession;

import kotlin.coroutines.Continuation;

/** Defines methods to perform operations within the enrollment process. */
public interface EnrollmentStrategy {
    Object execute(EnrollmentSession enrollment, Continuation continuation);
}
