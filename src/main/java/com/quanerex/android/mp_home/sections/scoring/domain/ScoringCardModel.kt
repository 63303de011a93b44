/*
 * Immutable data for one scoring card, built from server-driven UI fields that may each be absent.
 */
package com.quanerex.android.mp_home.sections.scoring.domain

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * When not passed, onTap is null and eventData is an empty map, but callers may still pass a null
 * eventData.
 */
internal data class ScoringCardModel(
    val title: Title?,
    val backgroundColor: String?,
    val contentPadding: ContentPadding?,
    val scoreContent: ScoringModel?,
    val accessibilityText: String?,
    val onTap: FujiSDUIActionModel? = null,
    val eventData: Map<String, Any?>? = mapOf(),
)
