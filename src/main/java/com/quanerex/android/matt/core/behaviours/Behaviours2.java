/*
 * Declares an empty final class with no members or behaviour.
 */
package com.quanerex.android.matt.core.behaviours;

public final class Behaviours2 {
}
