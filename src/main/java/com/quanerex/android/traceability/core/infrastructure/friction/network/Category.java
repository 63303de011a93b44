/*
 * Five package-private labels, usable only by code inside this network package.
 */
package com.quanerex.android.traceability.core.infrastructure.friction.network;

enum Category {
    TIMEOUT,
    SERVER_ERROR,
    CLIENT_ERROR,
    SLOW_RESPONSE,
    UNKNOWN_CONNECTION
}
