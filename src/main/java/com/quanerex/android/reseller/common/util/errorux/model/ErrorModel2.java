/*
 * Contract for error models that report their ErrorType through a single getter.
 */
package com.quanerex.android.reseller.common.util.errorux.model;

public interface ErrorModel2 {
    ErrorType getErrorType();
}
