/*
 * Private constants for this file: two string keys for the cache and cache-delay switches, and a
 * delay value of 2000.
 */
@file:JvmName("FlowConstructorKt")

package com.quanerex.android.mp3.common.cache

private const val IS_CACHE_DELAY_ENABLED = "is_fuji_cache_delay_enabled"
private const val IS_CACHE_ENABLED = "is_fuji_cache_enabled"
private const val CACHE_DELAY = 2000L
