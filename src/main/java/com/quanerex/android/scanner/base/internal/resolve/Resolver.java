/*
 * Contract for resolving a ScannerResult against a named template, with a loading flag and
 * optional serializable extras. Outcomes arrive on the ResolveCallback passed to setCallback, and
 * CachingResolver forwards each of these calls to another implementation.
 */
package com.quanerex.android.scanner.base.internal.resolve;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.scanner.base.ui.ScannerResult;

import java.io.Serializable;
import java.util.Map;

/**
 *****************************************************************************
 * A Resolver resolves a scanner result and reports the outcome to its
 * callback.
 *****************************************************************************
 */
public interface Resolver {

    void setCallback(@NonNull final ResolveCallback callback);

    void resolve(
            @NonNull final ScannerResult data,
            @NonNull final String templateName,
            final boolean showLoading,
            @Nullable final Map<String, Serializable> optionalExtensions);

    void cancel();
}
