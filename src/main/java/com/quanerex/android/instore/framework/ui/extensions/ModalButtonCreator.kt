/*
 * Wraps a Ref.ObjectRef, so the modal receives whatever element the ref holds when a is called,
 * not what it held when this creator was built.
 */
package com.quanerex.android.instore.framework.ui.extensions

import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator
import com.quanerex.android.andesui.modal.common.a
import com.quanerex.android.andesui.modal.common.b
import kotlin.jvm.internal.Ref

// Hands the modal the button group prepared beforehand
internal class ModalButtonCreator(
    val buttonGroup: Ref.ObjectRef<a>
) : AndesButtonGroupCreator {

    override fun a(it: b): a = buttonGroup.element

}
