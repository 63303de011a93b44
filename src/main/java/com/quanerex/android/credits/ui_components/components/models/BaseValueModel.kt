/*
 * Sealed root for subtypes that each carry a fixed integer value.
 */
package com.quanerex.android.credits.ui_components.components.models

sealed class BaseValueModel(val value: Int)
