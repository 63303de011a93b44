/*
 * Implements ErrorContract with no members, adding no behaviour.
 */
package com.quanerex.android.dogfooding.configure.presentation.error;

public final class ErrorPresenter2 implements ErrorContract {
}
