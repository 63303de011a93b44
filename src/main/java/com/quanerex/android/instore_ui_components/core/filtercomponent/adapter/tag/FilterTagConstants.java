/*
 * Final class with no members, holding no constants or state.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.tag;

public final class FilterTagConstants {
}
