// Stand-in for the card-drawer library's label model (the library is not served): the label shown
// under a card drawing. Written from the card list's use: a text with its colours, as the listing
// sends it.
package com.dalleza.android.carddrawer.model

class Label(
    val text: String,
    val color: String?,
    val backgroundColor: String?
)
