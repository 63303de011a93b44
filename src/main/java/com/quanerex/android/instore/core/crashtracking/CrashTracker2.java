/*
 * Final class with no members; it holds no state and defines no behaviour.
 */
package com.quanerex.android.instore.core.crashtracking;

public final class CrashTracker2 {

}
