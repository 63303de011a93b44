/*
 * Runs a Validation as a Kotlin suspend-style call taking a Continuation.
 */
package com.quanerex.android.remedy.data.source;

import com.quanerex.android.remedy.dtos.Validation;

import kotlin.coroutines.Continuation;

public interface ValidationSource {

    Object validate(Validation validation, Continuation continuation);
}
