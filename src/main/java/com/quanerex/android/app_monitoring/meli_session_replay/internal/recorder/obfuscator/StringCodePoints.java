/*
 * Streams a string's Unicode code points, so a surrogate pair counts as one element; a character
 * outside the Basic Multilingual Plane, with length 2, yields one value.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.obfuscator;

import java.util.stream.IntStream;
import java.util.stream.IntStream$VivifiedWrapper;

public abstract class StringCodePoints {
    public static IntStream codePoints(String str) {
        return IntStream$VivifiedWrapper.convert(str.codePoints());
    }
}
