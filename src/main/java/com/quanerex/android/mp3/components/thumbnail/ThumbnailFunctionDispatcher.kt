/*
 * Packs many unrelated one-argument functions into one class, where the integer fixed at
 * construction decides which branch invoke runs. Each branch casts the untyped argument to the
 * type it needs and then calls one helper. The helpers cover thumbnail sizing, graphics and draw
 * scope helpers, resolver-based factories, list item keys, Json setup, a logout action built from
 * a Uri, and a content transition. The selector is the only state, so one instance always runs the
 * same branch.
 */
package com.quanerex.android.mp3.components.thumbnail

import android.net.Uri

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.with
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.components.utils.applyFadingAlpha
import com.quanerex.android.mp3.components.view.invokeEmptyDrawContent
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationAction
import com.quanerex.android.mp3.migrationassistant.audienceff.di.AudienceFFDataModule
import com.quanerex.android.mp3.migrationassistant.audienceff.di.AudienceFFDomainModule
import com.quanerex.android.mp3.migrationassistant.audienceff.di.AudienceFFModule
import com.quanerex.android.mp3.migrationassistant.featureflag.di.FeatureFlagModule
import com.quanerex.android.mp3.sdui.components.container.ContainerComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel
import com.quanerex.android.mp3.sdui.core.di.DIModule
import com.quanerex.android.mp_drawer.drawer.action.DrawerActionHandler
import com.quanerex.android.mp_drawer.drawer.di.DrawerDIModule

import kotlinx.serialization.json.JsonBuilder

// Shared one-argument function object; [selector] picks which body runs.
class ThumbnailFunctionDispatcher(
    val selector: Int,
) : (Any?) -> Any? {
    /**
     * The caller must pass the type the selector expects; a mismatched argument, or null where a
     * non-null type is cast, makes the cast throw before any work is done.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> FujiThumbnailSize.contentSizeFor80(p1 as FujiThumbnailContent)
        1 -> (p1 as GraphicsLayerScope).applyFadingAlpha()
        2 -> (p1 as ContentDrawScope).invokeEmptyDrawContent()
        // The argument must still be a Uri because the cast runs first, and each call returns a
        // new RestylingMigrationAction.
        3 -> {
            p1 as Uri
            RestylingMigrationAction()
        }
        // Selectors 4 through 12 pass the resolver to audience and feature flag factories and
        // return whatever each one builds.
        4 -> AudienceFFDataModule.createSharedPreferences(
            p1 as DependencyResolver,
        )
        5 -> AudienceFFDataModule.createFeatureFlagLocalDataSource(
            p1 as DependencyResolver,
        )
        6 -> AudienceFFDataModule.createFeatureFlagsService(
            p1 as DependencyResolver,
        )
        7 -> AudienceFFDataModule.createRemoteAudienceNetworkDataSource(
            p1 as DependencyResolver,
        )
        8 -> AudienceFFDataModule.createCacheRepository(
            p1 as DependencyResolver,
        )
        9 -> AudienceFFDomainModule.createAudienceFeatureFlagUseCase(
            p1 as DependencyResolver,
        )
        10 -> AudienceFFDomainModule.createAudienceRefreshHooks(
            p1 as DependencyResolver,
        )
        11 -> AudienceFFModule.createAudienceFeatureFlag(
            p1 as DependencyResolver,
        )
        12 -> FeatureFlagModule.createFeatureFlagChecker(
            p1 as DependencyResolver,
        )
        // Selectors 13 and 14 return the item key computed from a component model, one for lazy
        // rows and one for lazy columns.
        13 -> ContainerComponent.lazyRowItemKey(p1 as FujiSDUIComponentModel)
        14 -> ContainerComponent.lazyColumnItemKey(p1 as FujiSDUIComponentModel)
        // Selector 15 builds Json from the resolver, while selector 16 applies configuration to a
        // JsonBuilder it is handed.
        15 -> DIModule.createJson(p1 as DependencyResolver)
        16 -> DIModule.configureJson(p1 as JsonBuilder)
        17 -> DrawerActionHandler.buildLogoutAction(p1 as Uri)
        // Selectors 18 through 28 forward the resolver to the drawer providers, one provider per
        // selector.
        18 -> DrawerDIModule.provideMockProvider(
            p1 as DependencyResolver,
        )
        19 -> DrawerDIModule.provideSimpleKVS(
            p1 as DependencyResolver,
        )
        20 -> DrawerDIModule.provideSeenBadgesRepository(
            p1 as DependencyResolver,
        )
        21 -> DrawerDIModule.provideMapper(
            p1 as DependencyResolver,
        )
        22 -> DrawerDIModule.provideCompanionProvider(
            p1 as DependencyResolver,
        )
        23 -> DrawerDIModule.provideNfcPaymentsProvider(
            p1 as DependencyResolver,
        )
        24 -> DrawerDIModule.provideAuthentication(
            p1 as DependencyResolver,
        )
        25 -> DrawerDIModule.provideService(
            p1 as DependencyResolver,
        )
        26 -> DrawerDIModule.provideUpdateTrackingUseCase(
            p1 as DependencyResolver,
        )
        27 -> DrawerDIModule.provideRepository(
            p1 as DependencyResolver,
        )
        28 -> DrawerDIModule.provideTrackingFacade(
            p1 as DependencyResolver,
        )
        else -> (p1 as AnimatedContentTransitionScope<*>).run {
            // Every selector outside 0 to 28, for example 29 or -1, lands here. The `with` call
            // pairs a 500 ms fade-in plus scale-in as the enter transition with a 500 ms fade-out
            // plus scale-out as the exit transition.
            fadeIn(animationSpec = tween(500)).plus(scaleIn()) with
                fadeOut(animationSpec = tween(500)).plus(scaleOut())
        }
    }
}
