/*
 * Empty marker interface; implementers such as RSIErrorFactory gain no required methods from it.
 */
package com.quanerex.android.reseller.common.util.errorux;

public interface ErrorUxFactory {
}
