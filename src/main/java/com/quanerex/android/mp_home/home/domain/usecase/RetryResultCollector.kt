/*
 * Collects the results of re-fetching one home section, puts the loaded section into the shared
 * sections list and publishes a rebuilt home result through onResult. It reports back to
 * RetrySectionUseCase's retry loop only through the shared completed flag, which the loop checks
 * after each attempt.
 */
package com.quanerex.android.mp_home.home.domain.usecase

import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.getOrNull
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import com.quanerex.android.mp_home.home.domain.model.SectionDomain
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class RetryResultCollector(
    private val sections: MutableList<SectionDomain>,
    private val home: HomeDomain,
    private val useCase: RetrySectionUseCase,
    private val result: FujiResult<HomeDomain>,
    private val onResult: suspend (FujiResult<HomeDomain>) -> Unit,
    private val completed: Ref.BooleanRef,
    private val sectionId: String
) : FlowCollector<FujiResult<*>> {

    override suspend fun emit(value: FujiResult<*>) {
        // Each emission overwrites the flag, so a Failure arriving after a successful emission
        // sets it back to false and the loop retries.
        when (value) {
            is FujiResult.Cached,
            is FujiResult.Fetched -> {
                val sectionData = value.getOrNull() as SectionDomain?
                if (sectionData != null) {
                    val index = sections.indexOfFirst { it.id == sectionId }
                    // If no section has this id, nothing is replaced or published, but completed
                    // is still set below, so retrying stops anyway.
                    if (index != -1) {
                        sections[index] = sectionData
                        // toList gives the new home its own copy, so later replacements in the
                        // shared mutable list do not change an already published home.
                        val newHome = home.copy(sections = sections.toList())
                        val newResult = useCase.wrapResult(result, newHome)
                        onResult(newResult)
                    }
                    completed.element = true
                }
            }
            is FujiResult.Failure -> completed.element = false
        }
    }
}
