/*
 * Declares an empty stories repository type; implementers need add no methods.
 */
package com.quanerex.android.mp_home.home.stories.domain.repository;

public interface StoriesRepository {
}
