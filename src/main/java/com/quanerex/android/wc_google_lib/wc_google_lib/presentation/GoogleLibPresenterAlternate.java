/*
 * Provides one shared, stateless instance of an empty presenter implementation, and the private
 * constructor blocks creating others.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib.presentation;

public final class GoogleLibPresenterAlternate implements GoogleLibPresenter {

    public static final GoogleLibPresenterAlternate INSTANCE = new GoogleLibPresenterAlternate();

    private GoogleLibPresenterAlternate() {}

}
