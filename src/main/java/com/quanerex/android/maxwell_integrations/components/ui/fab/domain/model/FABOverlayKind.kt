package com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model

/**
 * Kind of overlay that can be shown on the FAB.
 */
enum class FABOverlayKind { HINT, STARTER }
