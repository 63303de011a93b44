/*
 * Pairs a button label with the callback ContextualHelpView runs on click.
 */
package com.quanerex.android.instore.core.ui.contextualhelp

data class SingleAction(
    val title: String,
    val hanlder: () -> Unit
)
