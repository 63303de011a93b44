package com.quanerex.android.data_dispatcher.core

/**
 * An [EventListener2] under the name some subscribers use.
 */
interface EventListener : EventListener2
