/*
 * Holds two class-wide public ints, initialized to zero, with no methods here.
 */
package com.quanerex.android.facevalidation.obfuscated.counters;

public class FVSelfieSessionParseError {
    public static int callCount0 = 0;
    public static int returnValue0 = 0;
}
