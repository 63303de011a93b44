/*
 * Declares an empty public interface; it has no members at all.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases;

public interface IntroScreenCallback {}
