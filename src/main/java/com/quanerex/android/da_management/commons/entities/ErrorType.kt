/*
 * Broad categories of failure: connection, server, or generic error.
 */
package com.quanerex.android.da_management.commons.entities

enum class ErrorType {
    CONNECTION_ERROR, SERVER_ERROR, GENERIC_ERROR
}
