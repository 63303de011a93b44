/*
 * Declares an interface with no members, so an implementing class must provide nothing.
 */
package com.quanerex.android.activation.core.service.repository.createpin;

public interface CreatePinDataSource {
}
