/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.di;

public final class IntroScreenDi {}
