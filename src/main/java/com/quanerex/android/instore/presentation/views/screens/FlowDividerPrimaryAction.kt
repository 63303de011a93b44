/*
 * Returns onPrimaryActionFlowDivider bound to the given actions, so each call runs it there.
 */
package com.quanerex.android.instore.presentation.views.screens

import com.quanerex.android.instore.presentation.views.model.FlowDividerActions

internal fun flowDividerPrimaryAction(
  actions: FlowDividerActions
): () -> Unit {
  return actions::onPrimaryActionFlowDivider
}
