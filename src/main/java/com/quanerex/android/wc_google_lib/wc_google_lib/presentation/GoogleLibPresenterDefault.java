/*
 * Exposes a single shared instance of a method-free presenter implementation through INSTANCE,
 * with construction kept private.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib.presentation;

public final class GoogleLibPresenterDefault implements GoogleLibPresenter {

    public static final GoogleLibPresenterDefault INSTANCE = new GoogleLibPresenterDefault();

    private GoogleLibPresenterDefault() {}
}
