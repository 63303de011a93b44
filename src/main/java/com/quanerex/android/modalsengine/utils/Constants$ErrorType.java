/*
 * The error kinds the error screen tells apart: network failures, and everything else.
 */
package com.quanerex.android.modalsengine.utils;

public enum Constants$ErrorType {
    NETWORK,
    GENERIC;
}
