/*
 * Empty interface with no members, usable only as a type for declarations.
 */
package com.quanerex.android.userbiometric.interfaces;

public interface BiometricConfigSource {
}
