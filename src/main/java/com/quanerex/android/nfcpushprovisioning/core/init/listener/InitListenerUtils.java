/*
 * Empty final class with no fields or methods, only the implicit constructor.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.listener;

public final class InitListenerUtils {
}
