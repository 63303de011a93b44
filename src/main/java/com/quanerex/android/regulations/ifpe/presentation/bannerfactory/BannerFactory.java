/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.quanerex.android.regulations.ifpe.presentation.bannerfactory;

public final class BannerFactory {}
