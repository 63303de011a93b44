/*
 * Result of makeSafeRequest; DomainSuccess data is typed to allow null.
 */
package com.quanerex.android.acquisition.commons.clean.domain

sealed class Result {
    class DomainError(val failure: Failure) : Result()
    class DomainSuccess(val data: Any?) : Result()
}
