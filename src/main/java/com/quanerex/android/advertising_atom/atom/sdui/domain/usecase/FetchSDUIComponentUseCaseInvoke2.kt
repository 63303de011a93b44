package com.quanerex.android.advertising_atom.atom.sdui.domain.usecase

import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent
import com.quanerex.android.advertising_atom.atom.sdui.domain.repository.SDUIRepository

/**
 * Fetches an SDUI component from the given url through the [SDUIRepository].
 *
 * The fetch runs in its own "sdui.fetch_component" trace under [parent]; the component's
 * print id is recorded on that trace (empty when the component has none).
 */
class FetchSDUIComponentUseCase(
    private val repository: SDUIRepository,
) {
    /**
     * print_id is set only after fetch returns, so a failed fetch never records it; a null printId
     * is recorded as an empty string.
     */
    suspend operator fun invoke(url: String, parent: SDUISpan): SDUIComponent =
        SDUITracer.trace("sdui.fetch_component", emptyMap(), parent) { span ->
            repository.fetch(url).also { component ->
                span.setAttribute("print_id", component.printId ?: "")
            }
        }
}
