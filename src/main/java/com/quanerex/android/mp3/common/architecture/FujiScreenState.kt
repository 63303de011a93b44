package com.quanerex.android.mp3.common.architecture

/**
 * Marks the state class of a Fuji screen; LocalFujiScreenState holds the class of the nearest one.
 */
interface FujiScreenState
