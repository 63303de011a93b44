/*
 * Returns a brand-new MessageAttrsMapper each time it is invoked, taking no inputs and keeping no
 * state between calls.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation.di

import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.mapper.MessageAttrsMapper

internal object ProviderMessageAttrsMapper : () -> MessageAttrsMapper {
    override fun invoke(): MessageAttrsMapper {
        return MessageAttrsMapper()
    }
}
