/*
 * Sealed, so each direct implementation must live in this module and package.
 */
package com.quanerex.android.mp_home.sections.scoring.data

sealed interface ScoringConfigResponse
