/*
 * Declares an empty modal repository type; implementers need add no methods.
 */
package com.quanerex.android.mp_home.modal.domain.repository;

public interface ModalRepository {
}
