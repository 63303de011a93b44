package com.quanerex.android.dami_ui_components.grouping_cards_view

/**
 * The adapter a cell view or group view is given, held by type only: CellView and GroupView keep
 * it, and no caller reads a member of it.
 */
interface CellAdapter
