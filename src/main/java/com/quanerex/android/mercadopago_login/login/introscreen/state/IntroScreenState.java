/*
 * Declares an empty public interface with no methods or constants.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.state;

public interface IntroScreenState {}
