/*
 * An interface whose body is empty, so it declares no members.
 */
package com.quanerex.android.instore.data.repository.tips;

public interface TipsSource {
}
