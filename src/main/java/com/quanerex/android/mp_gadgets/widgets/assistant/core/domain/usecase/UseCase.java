/*
 * Marker interface with no methods, so implementing it adds no obligations.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase;

public interface UseCase {
}
