/*
 * Declares no methods; ArrivedTokenCallback casts its target to another type before use.
 */
package com.quanerex.android.notifications.services;

public interface RetryTarget {
}
