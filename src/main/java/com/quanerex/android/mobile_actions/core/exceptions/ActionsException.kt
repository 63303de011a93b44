package com.quanerex.android.mobile_actions.core.exceptions

/**
 * Base exception that groups all possible thrown exceptions by this module.
 * @param message Exception message.
 */
internal abstract class ActionsException(message: String) : Exception(message)
