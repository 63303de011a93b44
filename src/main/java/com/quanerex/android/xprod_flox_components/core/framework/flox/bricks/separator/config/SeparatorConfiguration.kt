/*
 * Pairs a resolved color integer with the width and height the separator view is given.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.separator.config

data class SeparatorConfiguration(val color: Int, val params: SeparatorConfigFactory.SeparatorSize)
