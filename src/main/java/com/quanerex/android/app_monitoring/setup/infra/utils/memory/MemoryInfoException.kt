package com.quanerex.android.app_monitoring.setup.infra.utils.memory

/**
 * The runtime's memory figures could not be read.
 */
class MemoryInfoException(message: String) : Exception(message)
