/*
 * Declares an empty presenter type with no methods, implemented by two singleton classes.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib.presentation;

public interface GoogleLibPresenter {}
