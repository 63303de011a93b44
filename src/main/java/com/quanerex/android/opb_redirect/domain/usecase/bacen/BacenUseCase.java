/*
 * Declares an empty contract with no methods, so any class can implement it without adding
 * members.
 */
package com.quanerex.android.opb_redirect.domain.usecase.bacen;

public interface BacenUseCase {

}
