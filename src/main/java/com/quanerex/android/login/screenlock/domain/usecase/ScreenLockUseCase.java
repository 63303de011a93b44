/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.quanerex.android.login.screenlock.domain.usecase;

public final class ScreenLockUseCase {}
