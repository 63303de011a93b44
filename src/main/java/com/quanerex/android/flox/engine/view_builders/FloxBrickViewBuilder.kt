package com.quanerex.android.flox.engine.view_builders

/**
 * The builder of a view brick under the name some builders give it: the same contract as
 * [BrickViewBuilder].
 */
typealias FloxBrickViewBuilder = BrickViewBuilder
