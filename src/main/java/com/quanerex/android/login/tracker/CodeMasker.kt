package com.quanerex.android.login.tracker

/**
 * Held by MeliLoginTracker next to its tracks; the tracker masks the transaction code itself
 * (trackResponse keeps the first half), so no member is called on it.
 */
internal class CodeMasker
