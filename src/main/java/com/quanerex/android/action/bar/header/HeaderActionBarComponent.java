package com.quanerex.android.action.bar.header;

/**
 * Marker for components that are notified about the header's offset state.
 */
public interface HeaderActionBarComponent {
}
