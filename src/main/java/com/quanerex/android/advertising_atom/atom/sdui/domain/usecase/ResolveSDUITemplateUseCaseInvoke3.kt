package com.quanerex.android.advertising_atom.atom.sdui.domain.usecase

import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent

/**
 * Resolves the SDUI component to render for the given url.
 *
 * The component is fetched by [FetchSDUIComponentUseCase] under [span], wrapped into a
 * [Resolution.Component], and its print id is recorded on [span] (empty when it has none).
 */
class ResolveSDUITemplateUseCase(
    private val fetchSDUIComponent: FetchSDUIComponentUseCase,
) {
    /**
     * Sealed, so a when over Resolution is exhaustive; Component is its only subtype.
     */
    sealed class Resolution {
        class Component(val component: SDUIComponent) : Resolution()
    }

    suspend operator fun invoke(url: String, span: SDUISpan): Resolution.Component {
        val result = Resolution.Component(fetchSDUIComponent(url, span))
        // Also recorded on span itself, besides the trace the fetch opens with span as parent;
        // reached only when the fetch succeeded.
        span.setAttribute("print_id", result.component.printId ?: "")
        return result
    }
}
