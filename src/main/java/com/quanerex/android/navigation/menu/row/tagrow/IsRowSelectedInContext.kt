/*
 * Applies Flox's current context to the builder's isRowSelected check, returning its result.
 */
package com.quanerex.android.navigation.menu.row.tagrow

import com.quanerex.android.flox.engine.Flox

fun isRowSelectedInContext(
    setup: TagRowBuilder,
    flox: Flox
) = setup.isRowSelected(flox.currentContext)
