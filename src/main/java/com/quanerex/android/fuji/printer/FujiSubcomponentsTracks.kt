/*
 * Maps each printable subcomponent to a component; the vararg constructor builds that map from
 * pairs, and a later duplicate key overwrites an earlier one.
 */
package com.quanerex.android.fuji.printer

import com.quanerex.android.fuji.printer.subcomponent.PrintableSubcomponent

data class FujiSubcomponentsTracks(val tracks: Map<PrintableSubcomponent, PrintableComponent>) {

    constructor(
        vararg tracks: Pair<PrintableSubcomponent, PrintableComponent> = emptyArray(),
    ) : this(tracks.toMap())
}
