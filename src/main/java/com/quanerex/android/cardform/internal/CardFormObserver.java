/*
 * Empty interface with no methods, so implementing it adds no members.
 */
package com.quanerex.android.cardform.internal;

public interface CardFormObserver {
}
