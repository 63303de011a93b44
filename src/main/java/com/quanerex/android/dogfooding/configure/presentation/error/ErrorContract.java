/*
 * Error handling type that declares no methods for implementers.
 */
package com.quanerex.android.dogfooding.configure.presentation.error;

public interface ErrorContract {
}
