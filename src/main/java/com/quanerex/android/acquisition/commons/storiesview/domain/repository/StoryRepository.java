/*
 * Declares an interface with no methods.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.repository;

public interface StoryRepository {
}
