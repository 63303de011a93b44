/*
 * Pairs a flag key with a Boolean default, false unless given.
 */
package com.quanerex.android.login.featureflag.domain

data class FeatureFlag(val key: String, val defaultValue: Boolean = false)
