/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

public final class IdleLinker {}
