package com.quanerex.android.data_dispatcher.core.base

/**
 * The engine some subscribers name: delivers like [BaseEventDispatcher].
 */
open class BaseEngine : BaseEventDispatcher()
