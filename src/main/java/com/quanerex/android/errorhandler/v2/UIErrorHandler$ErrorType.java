/*
 * Three error kinds, declared as CUSTOM, SERVER and NETWORKING, which gives them ordinals 0, 1 and
 * 2.
 */
package com.quanerex.android.errorhandler.v2;

public enum UIErrorHandler$ErrorType {
    CUSTOM,
    SERVER,
    NETWORKING
}
