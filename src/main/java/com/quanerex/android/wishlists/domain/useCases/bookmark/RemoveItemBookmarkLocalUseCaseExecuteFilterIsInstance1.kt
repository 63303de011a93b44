/*
 * Predicate that returns true only when its argument is a String.
 */
package com.quanerex.android.wishlists.domain.useCases.bookmark

internal object RemoveItemBookmarkLocalUseCaseExecuteFilterIsInstance1 : (Any?) -> Boolean {
  override fun invoke(it: Any?): Boolean = it is String
}
