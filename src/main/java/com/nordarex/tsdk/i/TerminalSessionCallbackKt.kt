/*
 * Checked exception wrapping an optional cause, whose string form becomes the message.
 */
package com.nordarex.tsdk.i

public class TerminalSessionCallbackKt(cause: Throwable? = null) : Exception(cause)
