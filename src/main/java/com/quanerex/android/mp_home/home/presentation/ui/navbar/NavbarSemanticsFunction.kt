/*
 * Implements one untyped single-argument function whose behaviour is fixed by caseIndex at
 * construction. invoke casts its argument to the type the chosen case expects and returns that
 * case's last expression. The cases cover accessibility-hiding semantics blocks, AnimatedContent
 * transition specs, dependency providers that delegate to StoriesModule, ModalModule and
 * MpocCoreModule, event-data extraction for activities and FAQs, a version-status update, and
 * byte-to-hex formatting. Passing an argument of the wrong type for the chosen index throws
 * ClassCastException. Any index outside 0 to 28, including negatives, falls through to the
 * MpocCoreModule coroutine-scope provider.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.with
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_home.home.stories.di.StoriesModule
import com.quanerex.android.mp_home.modal.di.ModalModule
import com.quanerex.android.mp_home.sections.xsell.domain.XsellItem
import com.quanerex.android.mp_search.search.sections.activities.data.Activity
import com.quanerex.android.mp_search.search.sections.faqs.data.Faq
import com.quanerex.android.mpinappupdates.core.action.InAppUpdatesConfigurator2
import com.quanerex.android.mpinappupdates.core.domain.versionstatus.VersionStatus
import com.quanerex.android.mpinappupdates.module.VersionStatusModule
import com.quanerex.android.mpoc.di.MpocCoreModule

@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
class NavbarSemanticsFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Cases 0, 1 and 23 all mark the receiver's semantics node as invisible to
            // accessibility services and return Unit.
            0 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.invisibleToUser()
            }
            1 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.invisibleToUser()
            }
            // Enter and exit both fade over 500 ms while scaling, so old and new content overlap
            // in a matched cross-fade.
            2 -> {
                val p0 = p1 as AnimatedContentTransitionScope<*>
                (fadeIn(animationSpec = tween(durationMillis = 500)) + scaleIn()) togetherWith
                    (fadeOut(animationSpec = tween(durationMillis = 500)) + scaleOut())
            }
            // The enter fade uses tween's default 300 ms while the exit fade takes 150 ms, so the
            // outgoing content is gone in half the time the incoming content takes to appear.
            3 -> {
                val p0 = p1 as AnimatedContentTransitionScope<*>
                fadeIn(animationSpec = tween()) with fadeOut(animationSpec = tween(durationMillis = 150))
            }
            // Cases 4 to 12 hand the resolver unchanged to a StoriesModule provider and return
            // whatever that provider builds.
            4 -> {
                val p0 = p1 as DependencyResolver
                StoriesModule.providePrefetchStoriesUrl(p0)
            }
            5 -> {
                val p0 = p1 as DependencyResolver
                StoriesModule.provideStoriesApi(p0)
            }
            6 -> {
                val p0 = p1 as DependencyResolver
                StoriesModule.provideCompanionEnabled(p0)
            }
            7 -> {
                val p0 = p1 as DependencyResolver
                StoriesModule.provideFsuUid(p0)
            }
            8 -> {
                val p0 = p1 as DependencyResolver
                StoriesModule.provideLocationPermissionGranted(p0)
            }
            9 -> {
                val p0 = p1 as DependencyResolver
                StoriesModule.provideStoriesRepository(p0)
            }
            10 -> {
                val p0 = p1 as DependencyResolver
                StoriesModule.provideGetStoriesUseCase(p0)
            }
            11 -> {
                val p0 = p1 as DependencyResolver
                StoriesModule.provideLaunchStartupCallback(p0)
            }
            12 -> {
                val p0 = p1 as DependencyResolver
                StoriesModule.provideStoriesStorage(p0)
            }
            // Cases 13 to 15 follow the same pattern with ModalModule factories.
            13 -> {
                val p0 = p1 as DependencyResolver
                ModalModule.createModalApi(p0)
            }
            14 -> {
                val p0 = p1 as DependencyResolver
                ModalModule.createModalRepository(p0)
            }
            15 -> {
                val p0 = p1 as DependencyResolver
                ModalModule.createConfirmModalDismissedUseCase(p0)
            }
            16 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                Unit
            }
            17 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                Unit
            }
            18 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                Unit
            }
            19 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                Unit
            }
            20 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                Unit
            }
            21 -> {
                val p0 = p1 as GraphicsLayerScope
                Unit
            }
            22 -> {
                val p0 = p1 as XsellItem
                Unit
            }
            23 -> {
                val p0 = p1 as SemanticsPropertyReceiver
                p0.invisibleToUser()
            }
            24 -> {
                val p0 = p1 as Int
                Unit
            }
            // Returns the event data only when it is present and non-empty, so callers see null
            // for both a missing and an empty value.
            25 -> {
                val p0 = p1 as Activity
                p0.eventData?.takeIf { it.isNotEmpty() }
            }
            26 -> {
                val p0 = p1 as Faq
                p0.eventData?.takeIf { it.isNotEmpty() }
            }
            // Writes UPDATABLE into the shared VersionStatusModule holder, which is a global
            // change visible to every reader of that holder; the result is Unit.
            27 -> {
                val p0 = p1 as com.google.android.play.core.appupdate.AppUpdateInfo
                InAppUpdatesConfigurator2.requestCode
                VersionStatusModule.versionStatusHolder.versionStatus = VersionStatus.UPDATABLE
                Unit
            }
            // Formats the byte as two zero-padded lowercase hex digits, so 10 gives "0a". A
            // negative byte is printed as its unsigned value, so -1 gives "ff".
            28 -> {
                val p0 = p1 as Byte
                String.format("%02x", p0)
            }
            else -> {
                val p0 = p1 as DependencyResolver
                MpocCoreModule.provideMpocCoroutineScope(p0)
            }
        }
    }
}
