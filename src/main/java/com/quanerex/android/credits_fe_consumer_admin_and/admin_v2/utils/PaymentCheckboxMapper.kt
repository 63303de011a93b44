/*
 * Turns a payment checkbox DTO into an AdminV2Builder that carries the DTO's fields and runs the
 * given callback as its action. The section adapter applies the result to its checkbox.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.utils

import com.quanerex.android.andesui.checkbox.align.AndesCheckboxAlign
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.builders.AdminV2Builder
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSimpleCheckboxDTO

object PaymentCheckboxMapper {
    fun build(data: PaymentSimpleCheckboxDTO, event: () -> Unit): AdminV2Builder {
         return AdminV2Builder().apply {
            status = AndesCheckboxStatus.a(data.status)
            type = AndesCheckboxType.a(data.type)
            // A null align falls back to "left" before it reaches AndesCheckboxAlign.a, so that
            // lookup never receives null.
            align = AndesCheckboxAlign.a(data.align ?: "left") // NOSONAR
            title = data.title
            backgroundColor = data.backgroundColor
            withPadding = data.withPadding
            action = { event() }
        }
    }
}
