/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.kmp.checker;

public final class KmpChecker {
}
