/*
 * Sealed parent of every parsed score content type, ScoreContentResponse included.
 */
package com.quanerex.android.mp_home.sections.scoringX.data

sealed interface ScoringConfigResponse
