/*
 * Wraps one read-only Int; only code inside this class can call the private constructor.
 */
package com.quanerex.android.credits.ui_components.components.models

abstract class CountModel private constructor(val value: Int)
