/*
 * Fills the semantics of one indicator item with a description, a button role and a selected flag
 * taken from a float position.
 */
package com.quanerex.android.mp.banking.presentation.ui.component

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

class ItemSelectedSemantics(private val value: Float, private val contentDescription: String, private val index: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contentDescription
        receiver.role = Role.Button
        // toInt truncates toward zero. A value of 1.7 selects index 1 but not index 2.
        receiver.selected = value.toInt() == index
    }
}
