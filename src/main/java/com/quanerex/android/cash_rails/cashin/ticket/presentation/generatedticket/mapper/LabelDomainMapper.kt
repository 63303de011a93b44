/*
 * Converts a nullable LabelDomain into LabelComponentAttrs. It copies the text, accessibility
 * text, typography fields and max lines, and turns the links into AndesBodyLinks whose click
 * handling is a ConfiguratorLambda built from the same filtered links, the listener and
 * AndesBodyLinkDomainMapper.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.mapper

import com.quanerex.android.accountrelationships.commons.webview.actions.showmodal.configurator.ConfiguratorLambda
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain
import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

internal class LabelDomainMapper(
    private val andesBodyLinkDomainMapper: AndesBodyLinkDomainMapper,
) {

    /**
     * A null domain returns null; the listener is never invoked here, only stored in the
     * configurator.
     */
    fun toLabelAttrs(
        domain: LabelDomain?,
        listener: ((String?, String?) -> Unit),
    ): LabelComponentAttrs? {
        return if (domain != null) {
            LabelComponentAttrs(
                text = domain.text,
                accessibilityText = domain.accessibilityText,
                size = domain.typographyDomain?.size,
                weight = domain.typographyDomain?.weight,
                color = domain.typographyDomain?.color,
                links = domain.links?.takeIf { it.isNotEmpty() }?.let { itList ->
                    // Only links with both indices become clickable ranges
                    val validLinks = itList.filter { it?.startIndex != null && it.endIndex != null }
                    // A null or empty links list leaves links null, but if every link lacks an
                    // index, AndesBodyLinks is still built with no ranges. The hashCode of a
                    // non-null Int is its value, so start 4 and end 9 give AndesBodyLink(4, 9).
                    // The ranges and the configurator share validLinks, which keeps them in the
                    // same order.
                    AndesBodyLinks(
                        validLinks.map { itLinkDomain ->
                            AndesBodyLink(itLinkDomain?.startIndex.hashCode(), itLinkDomain?.endIndex.hashCode())
                        },
                        ConfiguratorLambda(
                            links = validLinks,
                            listener = listener,
                            domainMapper = andesBodyLinkDomainMapper,
                        ),
                    )
                },
                maxLine = domain.maxLine,
            )
        } else {
            null
        }
    }
}
