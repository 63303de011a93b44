package com.quanerex.android.dami_ui_components.grouping_cards_view;

/**
 * Interfaz marcadora sin miembros.
 */
public interface GroupingCardsMarker {
}
