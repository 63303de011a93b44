/*
 * Declares an internal class with no constructor parameters or members.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.verification.wrapper

internal class TokenStateUpdaterWrapper
