package com.quanerex.android.instore_ui_components.core.section_header;

/**
 * Marker interface for section headers.
 */
public interface SectionHeaderMarker {}
