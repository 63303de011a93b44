/*
 * Mutable holder exposing a single public int code, which starts at zero.
 */
package com.quanerex.android.facevalidation.obfuscated.holder;

public final class FVErrorFVAudioInitializationError {
    public int code;
}
