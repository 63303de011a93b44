/*
 * Receives the events of one validation run: signals with no arguments, and reports that carry a
 * ValidationResult, a ValidationFailure, an Error or raw bytes, each argument marked non-null.
 */
package com.quanerex.android.facevalidation.obfuscated.callback;

import com.quanerex.android.facevalidation.obfuscated.failure.ValidationFailure;
import com.quanerex.android.facevalidation.obfuscated.result.ValidationResult;

import org.jetbrains.annotations.NotNull;

public interface ValidationCallback {
    void onData(@NotNull byte[] data, @NotNull ValidationResult resultData);

    void onDone();

    void onError(@NotNull Error error);

    void onFailure(@NotNull ValidationFailure failure);

    void onStart();

    void onSuccess(@NotNull ValidationResult resultData);

    void onCancel();
}
