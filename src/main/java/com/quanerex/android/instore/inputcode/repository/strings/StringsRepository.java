/*
 * Final class with no fields or methods in the strings repository package.
 */
package com.quanerex.android.instore.inputcode.repository.strings;

public final class StringsRepository {
}
