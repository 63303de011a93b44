/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.quanerex.android.cash_rails.business_component.modal.domain.repository;

public interface ModalRepository {
}
