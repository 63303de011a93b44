/*
 * Lets a modal take a button group built in advance: the library's argument is ignored and the
 * same stored content is returned on every call.
 */
package com.quanerex.android.nfcpayments.flows.modal.view

import com.quanerex.android.andesui.modal.common.AndesButtonGroupCreator

internal class AwarenessButtonGroupCreator(
    private val buttonGroupContent: com.quanerex.android.andesui.modal.common.a
) : AndesButtonGroupCreator {

    override fun a(it: com.quanerex.android.andesui.modal.common.b): com.quanerex.android.andesui.modal.common.a {
        return buttonGroupContent
    }
}
