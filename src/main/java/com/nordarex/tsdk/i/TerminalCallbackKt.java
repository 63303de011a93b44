/*
 * Declares a checked exception with no message or cause, since only the implicit no-argument
 * constructor exists.
 */
package com.nordarex.tsdk.i;

public final class TerminalCallbackKt extends Exception {
}
