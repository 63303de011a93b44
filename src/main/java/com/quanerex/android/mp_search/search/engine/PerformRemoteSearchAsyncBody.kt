/*
 * Runs one remote search as a coroutine body, driven by the label field as a state machine. The
 * steps are: wait for engine.loadingDelay, call engine.performRemoteSearch, merge the returned
 * sections into loadingWithLocalResults by id, then hand the list to engine.publish. Before the
 * remote call it saves the merge strategy and local sections in fields, because they must still be
 * there when invokeSuspend is resumed at state 2. PerformRemoteSearchAsyncLaunch creates one
 * instance and passes it to launch as the block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quanerex.android.mp_search.search.engine

import com.quanerex.android.mp_search.search.engine.configurations.SearchConfigProviderImpl
import com.quanerex.android.mp_search.search.sections.SearchSection
import com.quanerex.android.mp_search.search.sections.actions.data.ActionsSection
import com.quanerex.android.mp_search.search.sections.actions.data.ActionsSectionAndes
import com.quanerex.android.mp_search.search.sections.actions.data.ActionsSectionContent
import com.quanerex.android.mp_search.search.sections.activities.data.ActivitiesCategory
import com.quanerex.android.mp_search.search.sections.activities.data.ActivitiesCategoryAndes
import com.quanerex.android.mp_search.search.sections.activities.data.ActivitiesCategoryContent
import com.quanerex.android.mp_search.search.sections.faqs.data.FaqsSection
import com.quanerex.android.mp_search.search.sections.faqs.data.FaqsSectionContent
import com.quanerex.android.mp_search.search.sections.fintechsdui.data.FintechSDUISection
import com.quanerex.android.mp_search.search.sections.fintechsdui.data.FintechSDUISectionContent
import com.quanerex.android.mp_search.search.sections.fujisdui.data.FujiSDUISection
import com.quanerex.android.mp_search.search.sections.fujisdui.data.FujiSDUISectionContent
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.HorizontalCardsSection
import com.quanerex.android.mp_search.search.sections.horizontalcards.data.HorizontalCardsSectionContent

import kotlin.collections.emptyList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Body of the launched job: waits, runs the remote search, merges it into the loading sections and publishes them
internal class PerformRemoteSearchAsyncBody(
	private val engine: SearchUseCaseImpl,
	private val loadingWithLocalResults: List<SearchSection>,
	private val query: String,
	continuation: Continuation<PerformRemoteSearchAsyncBody>?,
) : SuspendLambda(
	2,
	continuation as Continuation<Any?>?,
),
	Function2<CoroutineScope, Continuation<Unit>, Any?> {
	// values kept across the suspension of the remote search
	private var savedMergeStrategy: Any? = null

	/**
	 * Together with savedMergeStrategy, this is written just before the remote search and read
	 * back only in the state-2 branch.
	 */
	private var savedSections: Any? = null

	/**
	 * Each value picks the step that the next invokeSuspend call resumes at; any value other than
	 * 0, 1 or 2 throws.
	 */
	var label: Int = 0

	// State 0 waits for the loading delay, state 1 runs the remote search, state 2 merges its results
	override fun invokeSuspend(result: Result<Any?>): Any? {
		val mergeStrategy: Any?
		val localSections: List<SearchSection>
		val remoteResults: Any?
		if (label == 2) {
			// Resumed after the remote search, so result carries its list, and getOrThrow rethrows
			// any failure from that call.
			localSections = savedSections as List<SearchSection>
			mergeStrategy = savedMergeStrategy
			remoteResults = result.getOrThrow()
		} else {
			when (label) {
				0 -> {
					// Rethrows if the coroutine was started with a failed result.
					result.getOrThrow()
					label = 1
					val delayBlock: suspend Long.() -> Unit = { delay(this) }
					// If the delay suspends, the coroutine returns here, and the next resume
					// enters with label 1 and falls through to the search.
					if (delayBlock.startCoroutineUninterceptedOrReturn(engine.loadingDelay.millis, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				1 -> result.getOrThrow()
				else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			mergeStrategy = engine.mergeStrategy
			localSections = loadingWithLocalResults
			// The fields are saved and label is set to 2 before the call, so that a suspended
			// performRemoteSearch resumes straight into the merge branch.
			savedMergeStrategy = mergeStrategy
			savedSections = localSections
			label = 2
			// Passing this as the continuation means a suspended call later re-enters
			// invokeSuspend with the remote list as result.
			remoteResults = engine.performRemoteSearch(query, this)
			if (remoteResults === COROUTINE_SUSPENDED) {
				return COROUTINE_SUSPENDED
			}
		}

		val merger = mergeStrategy as SearchSectionsMerger
		val remoteSections = remoteResults as List<SearchSection>
		// Merge the remote sections into the loading sections by id
		val remoteById = remoteSections.associateBy { it.id }
		// associateBy keeps the last remote section for an id that appears twice, and local order
		// decides the output order.
		val mergedSections: List<SearchSection> = localSections.mapNotNull { section ->
			if (!remoteById.containsKey(section.id) && section.content?.items.isNullOrEmpty()) {
				// A local section with no remote match and no items is dropped; with no remote
				// match but some local items, it is kept.
				return@mapNotNull null
			}
			val remoteContent = remoteById[section.id]?.content
			// Actions sections merge their item lists, and the two SDUI kinds fall back to local
			// content. The other listed kinds take the remote content only if its type matches,
			// otherwise null. Unlisted section types are dropped.
			when (section) {
				is ActionsSection -> {
					val content = section.content
					var mergedContent: ActionsSectionContent? = null
					if (content != null) {
						// The remote header wins when present, otherwise the local one is kept.
						val header = remoteContent?.header ?: content.header
						val items = content.items ?: emptyList()
						// Remote items count only when the remote content is
						// ActionsSectionContent; otherwise an empty list is merged.
						val remoteItems = (remoteContent as? ActionsSectionContent)?.items ?: emptyList()
						mergedContent = content.copy(
							header,
							SearchSectionsMerger.mergeActions(items, remoteItems),
							(merger.configProvider as SearchConfigProviderImpl).getConfiguration().actionsConfig,
						)
					}
					// A section whose local content is null keeps null content, even when a remote
					// match exists.
					section.copy(section.id, mergedContent, false)
				}
				is ActionsSectionAndes -> {
					val content = section.content
					var mergedContent: ActionsSectionContent? = null
					if (content != null) {
						val header = remoteContent?.header ?: content.header
						val items = content.items ?: emptyList()
						val remoteItems = (remoteContent as? ActionsSectionContent)?.items ?: emptyList()
						mergedContent = content.copy(
							header,
							SearchSectionsMerger.mergeActions(items, remoteItems),
							(merger.configProvider as SearchConfigProviderImpl).getConfiguration().actionsConfig,
						)
					}
					section.copy(section.id, mergedContent, false)
				}
				is HorizontalCardsSection ->
					section.copy(section.id, remoteContent as? HorizontalCardsSectionContent, false)
				is ActivitiesCategory ->
					section.copy(section.id, remoteContent as? ActivitiesCategoryContent, false)
				is ActivitiesCategoryAndes ->
					section.copy(section.id, remoteContent as? ActivitiesCategoryContent, false)
				is FaqsSection ->
					section.copy(section.id, remoteContent as? FaqsSectionContent, false)
				is FujiSDUISection ->
					section.copy(section.id, (remoteContent as? FujiSDUISectionContent) ?: section.content, false)
				is FintechSDUISection ->
					section.copy(section.id, (remoteContent as? FintechSDUISectionContent) ?: section.content, false)
				else -> null
			}
		}
		val sections = mergedSections.toMutableList()
		// Keep the selected section in the list
		if (sections.isNotEmpty()) {
			val selected = engine.selectedSection.value
			// contains uses equals, so the selected section is appended at the end only when no
			// equal section is already in the list.
			if (selected != null && !sections.contains(selected)) {
				sections.add(selected)
			}
		}
		// Called even when the merged list is empty.
		engine.publish(sections, false, false)
		// Returning Unit rather than COROUTINE_SUSPENDED marks the body as finished.
		return Unit
	}

	/**
	 * The value argument is ignored, and each call builds a fresh instance that starts at label 0.
	 */
	override fun create(
		value: Any?,
		completion: Continuation<*>,
	): Continuation<Unit> = PerformRemoteSearchAsyncBody(
		engine,
		loadingWithLocalResults,
		query,
		completion as Continuation<PerformRemoteSearchAsyncBody>,
	)

	/**
	 * Starts a fresh copy at state 0 with a successful Unit result, so the original instance's
	 * state is left untouched.
	 */
	override fun invoke(
		p1: CoroutineScope,
		p2: Continuation<Unit>,
	) = (create(p1, p2) as PerformRemoteSearchAsyncBody).invokeSuspend(Result.success(Unit))
}
