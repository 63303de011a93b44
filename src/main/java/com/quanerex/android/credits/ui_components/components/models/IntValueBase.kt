package com.quanerex.android.credits.ui_components.components.models

/**
 * The base class for an int value
 * @param value the value
 */
abstract class IntValueBase(val value: Int)
