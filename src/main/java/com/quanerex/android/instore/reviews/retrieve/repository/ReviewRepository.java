/*
 * Repository contract for reviews; it declares no methods.
 */
package com.quanerex.android.instore.reviews.retrieve.repository;

public interface ReviewRepository {
}
