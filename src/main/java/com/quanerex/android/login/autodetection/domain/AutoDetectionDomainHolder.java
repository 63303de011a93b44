/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.quanerex.android.login.autodetection.domain;

public final class AutoDetectionDomainHolder {
}
