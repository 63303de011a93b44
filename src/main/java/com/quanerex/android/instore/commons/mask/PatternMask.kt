/*
 * A Mask whose maskPattern is a format string given the matched text as its argument.
 */
package com.quanerex.android.instore.commons.mask

internal class PatternMask(val maskPattern: String) : Mask
