package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider

/**
 * The name under which the radio button slot list's content and its action dispatcher know
 * [FloxAndesXListRadiobuttonSlotContentProvider].
 */
internal typealias AndesXListRadiobuttonSlotContentProvider = FloxAndesXListRadiobuttonSlotContentProvider
