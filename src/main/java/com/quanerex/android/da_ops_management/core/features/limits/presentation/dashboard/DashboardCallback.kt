/*
 * Turns a single function object into whichever callback its fixed index selects; each branch
 * casts the captured receiver and the argument to the types that branch expects. The targets are
 * unrelated: UI event emission, shimmer placeholders, permission results, tracking, address
 * saving, module bookkeeping, badge styling and Flox modal and switch handlers. A mismatched
 * receiver or argument fails with a ClassCastException instead of being skipped. Branches that
 * return a value, such as the resolver, address-saving and helper-forwarding ones, hand it back;
 * the rest fall through to a final Unit.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import com.quanerex.android.andesui.badge.AndesBadgeDot
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.backgroundType.AndesBadgeBackgroundType
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeDotHierarchy
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.iconcolor.AndesBadgeIconColor
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmountDiscount
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.features.limits.presentation.di.LimitsCommonPresentationModule
import com.quanerex.android.dami_ui_components.amount_edit.AmountEditText
import com.quanerex.android.dami_ui_components.utils.PriceFormatter2
import com.quanerex.android.debit_credit_cards_eng.commons.OnDemandResult
import com.quanerex.android.debit_credit_cards_eng.components.ElementClickHandler
import com.quanerex.android.debit_credit_cards_eng.components.databinding.OptionsListDefaultBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.OptionsListSwitchBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.RowBannerBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.RowHighlightedBinding
import com.quanerex.android.discounts.payers.addresses.ftu.view.FtuActivity
import com.quanerex.android.discounts.payers.addresses.ftu.view.FtuViewModel
import com.quanerex.android.discounts.payers.checkout.ui.CheckoutWaitingPresenter
import com.quanerex.android.discounts.payers.checkout.ui.CheckoutWaitingUiState
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityAndesModalBuilder
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityModalListener
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.detail.view.sections.map.MapPresenter
import com.quanerex.android.discounts.payers.home.interactor.HomeInteractor
import com.quanerex.android.discounts.payers.home.view.items.headband_banner.HeadbandBannerItem
import com.quanerex.android.discounts.payers.home.view.items.headband_banner.view.HeadbandBannerView
import com.quanerex.android.discounts.payers.summary.interactor.OrderSummaryInteractor
import com.quanerex.android.dynamic.core.internal.DynamicModuleHolder
import com.quanerex.android.dynamic.core.internal.DynamicModuleInstaller
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.entities.LocalStorageConfigDataEntity
import com.quanerex.android.errorhandler.v2.ui.FailureScreenView
import com.quanerex.android.everest_canvas.core.base.disk.DiskLruCache
import com.quanerex.android.facevalidation.obfuscated.challenge.ChallengeResultHandler
import com.quanerex.android.facevalidation.obfuscated.j.ChallengeResultFailure
import com.quanerex.android.flox.andes_components.andes_badge.badge_dot.AndesBadgeDotBrickData
import com.quanerex.android.flox.andes_components.andes_badge.badge_dot.AndesBadgeDotConfiguration
import com.quanerex.android.flox.andes_components.andes_badge.icon.AndesBadgeIconConfiguration
import com.quanerex.android.flox.andes_components.andes_badge.icon.AndesBadgeIconPillBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.provider.FloxAndesFileUploaderContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.provider.FloxAndesModalConfirmationContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.provider.FloxAndesModalEventualContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.provider.FloxAndesModalSlotContentProvider
import com.quanerex.android.flox.andes_components_declarative.andes_modal.utils.AndesModalUtils
import com.quanerex.android.flox.andes_components_declarative.andes_switch.provider.FloxAndesSwitchContentProvider
import com.quanerex.android.flox.engine.MeliToolbarFloxActivity
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.location.core.model.Geolocation
import java.io.IOException

/**
 * Silences static-analysis rules that the single large when in invoke would otherwise trip.
 */
@Suppress(
    "ComplexCondition",
    "ComplexMethod",
    "LargeClass",
    "MaxLineLength",
    "MayBeConst",
    "NestedBlockDepth",
    "TooManyFunctions",
    "ReturnCount",
    "CyclomaticComplexMethod"
)
/**
 * The wrapped value is the receiver for the chosen branch and may be null only where a branch
 * allows it, as index 6 does; implementing (Any?) -> Any? lets an instance stand wherever a
 * one-argument lambda is expected.
 */
class DashboardCallback(val wrapped: Any?, val index: Int) : (Any?) -> Any? {

    // Records the installed module id of a successful result.
    private fun handleModuleResult(p1: Any?): Any {
        // The holder's pendingModules collects ids only from successful results; a failed Result
        // is ignored and the caller gets Unit either way.
        with((wrapped as DynamicModuleHolder)) {
            val result = p1 as Result<*>
            if (result.isSuccess) {
                // A success holding null throws a NullPointerException here, and a non-Number
                // value throws a ClassCastException; a Long 7L is stored as the Int 7.
                val moduleId = (result.getOrNull()!! as Number).toInt()
                // Locking on the collection itself serializes this add with any other code that
                // synchronizes on the same object.
                synchronized(pendingModules) { pendingModules.add(moduleId) }
            }
            return Unit
        }
    }

    /**
     * The index never changes after construction, so every call on one instance runs the same
     * branch, and values outside 0 to 28, negatives included, reach the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                with((wrapped as LimitsDashboardFragment)) {
                    // A null deeplink becomes an empty string, so the redirect event is still
                    // emitted rather than skipped.
                    with(((p1 as ButtonApiModel)).deeplink ?: "") {
                        emitUiEvent(LimitsDashboardUiEvent.EmptyStateRedirectUiEvent(this))
                        return Unit
                    }
                }
            }

            1 -> {
                // Unlike most branches, this returns whatever provideFromResolver builds from the
                // resolver.
                return LimitsCommonPresentationModule.provideFromResolver(
                    wrapped as LimitsCommonPresentationModule,
                    p1 as DependencyResolver
                )
            }


            2 -> {
                with((wrapped as AmountEditText)) {
                    with((p1 as String)) {
                        // The optional listener runs before the currency colour refresh; when it
                        // is null, only the refresh happens.
                        onAmountChanged?.invoke()
                        updateCurrencyColor()
                        return Unit
                    }
                }
            }

            3 -> {
                (p1 as com.quanerex.android.andesui.utils.e.a).run {
                    // Mutates the argument in place, copying the formatter's customCurrency into a
                    // and customCountry into b; the branch then falls through to Unit.
                    a = (wrapped as PriceFormatter2).customCurrency
                    b = (wrapped as PriceFormatter2).customCountry
                }
            }

            4 -> {
                with((wrapped as OptionsListDefaultBinding)) {
                    // Any OnDemandResult, whatever it holds, ends the loading state: the shimmer
                    // row stops auto-starting and GONE removes it from layout.
                    with((p1 as OnDemandResult)) {
                        shimmerDefaultRow.setAutoStart(false)
                        shimmerDefaultRow.visibility = View.GONE
                        return Unit
                    }
                }
            }

            // Only the icon placeholder is hidden here; its auto-start setting is left untouched.
            5 -> {
                (wrapped as RowHighlightedBinding).shimmerMessageIcon.visibility = View.GONE
            }

            6 -> {
                with((wrapped as ElementClickHandler?)) {
                    // A null handler makes this a no-op; the element is reported by its number as
                    // text, so 3 becomes "3".
                    this?.reportElement((p1 as Int).toString())
                    return Unit
                }
            }

            7 -> {
                (wrapped as RowBannerBinding).shimmer.visibility = View.GONE
            }

            8 -> {
                with((wrapped as OptionsListSwitchBinding)) {
                    with((p1 as OnDemandResult)) {
                        shimmerSwitchRow.setAutoStart(false)
                        shimmerSwitchRow.visibility = View.GONE
                        return Unit
                    }
                }
            }

            9 -> {
                // Keys map to grant flags, and each value must be a Boolean or the all check
                // throws.
                val permissions = p1 as Map<*, *>
                (wrapped as FtuActivity).run {
                    // all returns true for an empty map, so an empty permission result takes the
                    // granted path.
                    if (permissions.entries.all { (it.value as Boolean) }) {
                        requestLocationPermission()
                    } else {
                        // The rationale dialog appears only when the activity says it should, but
                        // onLocationPermissionDenied runs on every denial.
                        if (shouldShowLocationRationale()) {
                            // The builder is stored in permissionsDialogBuilder before its modal
                            // is shown; the view model must implement ProximityModalListener and
                            // also be an FtuViewModel.
                            ProximityAndesModalBuilder.PermissionsDialogBuilder(
                                this,
                                getViewModel() as ProximityModalListener
                            ).also { permissionsDialogBuilder = it }
                                .modal.show(this)
                        }
                        (getViewModel() as FtuViewModel).onLocationPermissionDenied()
                    }
                }
            }

            10 -> {
                val data = p1 as CheckoutWaitingUiState.Data
                (wrapped as CheckoutWaitingPresenter).apply {
                    pageName = data.pageName
                    pageState = data.pageState
                    // Page name and state are always copied; the view is tracked only when
                    // tracking data is present, and viewTracker.tracker must be an
                    // AnalyticsTracker.
                    data.tracking?.run { (viewTracker.tracker as AnalyticsTracker).trackView(path, null, eventData) }
                }
            }

            11 -> {
                // Whatever trackMapError returns, the caller gets Unit.
                MapPresenter.trackMapError(wrapped as MapPresenter, p1 as Throwable)
                return Unit
            }

            12 -> {
                // The Geolocation is mapped to an address model first, and the result of
                // saveAddress is returned to the caller.
                return (wrapped as HomeInteractor).run {
                    addressInteractor.saveAddress(
                        addressMapper.toAddressModel(p1 as Geolocation)
                    )
                }
            }

            13 -> {
                (p1 as String?)?.let { link ->
                    (wrapped as HeadbandBannerView).apply {
                        presenter.apply {
                            view.apply {
                                // Tracking happens before launch; with no item listener the click
                                // goes untracked but the link is still opened, and a listener that
                                // isn't a HeadbandBannerItem throws.
                                itemListener?.let { (it as HeadbandBannerItem).itemTracker.trackClick(tracking) }
                                // The link is launched with the banner view's own context.
                                ActionLauncher.launch(context, link, null)
                            }
                        }
                    }
                }
            }

            14 -> {
                // Same mapping and save as index 12, but through the order summary's
                // addressesInteractor, again returning the save result.
                return (wrapped as OrderSummaryInteractor).run {
                    addressesInteractor.saveAddress(
                        addressMapper.toAddressModel(p1 as Geolocation)
                    )
                }
            }

            15 -> {
                // Repeats handleModuleResult's steps against a DynamicModuleInstaller's
                // pendingModules instead of a DynamicModuleHolder's.
                with((wrapped as DynamicModuleInstaller)) {
                    val result = p1 as Result<*>
                    if (result.isSuccess) {
                        val moduleId = (result.getOrNull()!! as Number).toInt()
                        synchronized(pendingModules) { pendingModules.add(moduleId) }
                    }
                    return Unit
                }
            }

            16 -> {
                // handleModuleResult needs wrapped to be a DynamicModuleHolder.
                return handleModuleResult(p1)
            }

            17 -> {
                with((p1 as LocalStorageConfigDataEntity)) {
                    // Acts as a predicate matching entries that share the wrapped entity's team
                    // code; Kotlin == compares null-safely, so two null codes would match.
                    return teamCode == (wrapped as LocalStorageConfigDataEntity).teamCode
                }
            }

            // Indices 18 to 20 forward to static helpers on the wrapped type and return their
            // results unchanged.
            18 -> {
                return FailureScreenView.showErrorCode(wrapped as FailureScreenView, (p1 as Int))
            }

            19 -> {
                return DiskLruCache.a(wrapped as DiskLruCache, p1 as IOException)
            }

            20 -> {
                return ChallengeResultHandler.onFailure(wrapped as ChallengeResultHandler, p1 as ChallengeResultFailure)
            }

            21 -> {
                (p1 as AndesBadgeDotBrickData).run {
                    AndesBadgeDotConfiguration(
                        badgeColor = (color?.lowercase()?.let {
                            // Known names match in any case, so "Caution" gives
                            // AndesBadgeColor.a.b; an unknown string is passed as an AndesColor
                            // for both arguments of AndesBadgeColor.b, and a null colour falls
                            // back to g.b. For hierarchy, only "quiet" in any case picks b.a.
                            when (it) {
                                "informative" -> AndesBadgeColor.c.b
                                "neutral" -> AndesBadgeColor.f.b
                                "caution" -> AndesBadgeColor.a.b
                                "positive" -> AndesBadgeColor.g.b
                                "negative" -> AndesBadgeColor.e.b
                                "inverted" -> AndesBadgeColor.d.b
                                else -> null

                            }
                        } ?: color?.let { AndesBadgeColor.b(AndesColor(it), AndesColor(it)) })
                            ?: AndesBadgeColor.g.b,
                        hierarchy = hierarchy?.let { if (it.lowercase() == "quiet") AndesBadgeDotHierarchy.b.a else AndesBadgeDotHierarchy.a.a }
                            ?: AndesBadgeDotHierarchy.a.a,
                        backgroundType = (p1 as AndesBadgeDotBrickData).backgroundType?.lowercase().let {
                            // let runs even when the lowercased value is null, so null or any text
                            // other than "complex_background" gives b.a.
                            if (it == "complex_background") AndesBadgeBackgroundType.a.a else AndesBadgeBackgroundType.b.a
                        }
                    )
                }.let {
                    (wrapped as AndesBadgeDot).apply {
                        // The configuration is built completely before any property of the badge
                        // view is assigned.
                        color = it.badgeColor
                        hierarchy = it.hierarchy
                        backgroundType = it.backgroundType
                    }
                }
            }

            22 -> {
                (p1 as AndesBadgeIconPillBrickData).run {
                    AndesBadgeIconConfiguration(
                        color = color?.lowercase()?.let {
                            // Unrecognized colour names get e.b, the same value a null colour
                            // gets.
                            when (it) {
                                "informative" -> AndesBadgeIconColor.b.b
                                "neutral" -> AndesBadgeIconColor.d.b
                                "caution" -> AndesBadgeIconColor.a.b
                                "negative" -> AndesBadgeIconColor.c.b
                                else -> AndesBadgeIconColor.e.b
                            }
                        }
                            ?: AndesBadgeIconColor.e.b,
                        size = size?.let {
                            try {
                                // Matching is by upper-cased enum name, so "small" becomes SMALL;
                                // a name with no constant throws IllegalArgumentException and
                                // falls back to SMALL.
                                AndesBadgePillSize.valueOf(it.uppercase())
                            } catch (e: IllegalArgumentException) {
                                AndesBadgePillSize.SMALL
                            }
                        }
                            ?: AndesBadgePillSize.SMALL,
                        hierarchy = hierarchy?.let {
                            try {
                                // Same lookup for hierarchy: "loud" becomes LOUD, and an unknown
                                // name also falls back to LOUD.
                                AndesBadgeIconHierarchy.valueOf(it.uppercase())
                            } catch (e: IllegalArgumentException) {
                                AndesBadgeIconHierarchy.LOUD
                            }
                        }
                            ?: AndesBadgeIconHierarchy.LOUD,
                        backgroundType = backgroundType?.let { if (it.lowercase() == "complex_background") AndesBadgeBackgroundType.a.a else AndesBadgeBackgroundType.b.a }
                            ?: AndesBadgeBackgroundType.b.a
                    )
                }.let {
                    (wrapped as AndesBadgeIconPill).apply {
                        color = it.color
                        size = it.size
                        hierarchy = it.hierarchy
                        backgroundType = it.backgroundType
                    }
                }
            }

            // A null drawable is passed to setIcon unchanged.
            23 -> {
                (wrapped as AndesMoneyAmountDiscount).setIcon(p1 as Drawable?)
            }

            // Runs as grid content: one lazy item is registered per entry of brickData.value, each
            // drawn by FileItemContent.
            24 -> {
                (wrapped as FloxAndesFileUploaderContentProvider).let { provider ->
                    (p1 as LazyGridScope).items(provider.brickData.value) { item ->
                        provider.FileItemContent(item)
                    }
                }
                return Unit
            }

            // handleDismiss always runs first, and the brick's onDismiss event fires only when one
            // is configured; indices 26 and 27 follow the same order.
            25 -> {
                (wrapped as FloxAndesModalConfirmationContentProvider).apply {
                    AndesModalUtils.handleDismiss(flox, brickId)
                    data.onDismiss?.let {
                        flox.performEvent(it)
                    }
                }
            }

            26 -> {
                (wrapped as FloxAndesModalEventualContentProvider).apply {
                    AndesModalUtils.handleDismiss(flox, brickId)
                    data.onDismiss?.let {
                        flox.performEvent(it)
                    }
                }
            }

            27 -> {
                (wrapped as FloxAndesModalSlotContentProvider).apply {
                    AndesModalUtils.handleDismiss(flox, brickId)
                    // Here the dismiss event comes from slotData rather than data.
                    slotData.onDismiss?.let { flox.performEvent(it) }
                }
            }

            28 -> {
                (wrapped as FloxAndesSwitchContentProvider).apply {
                    // The new checked state is stored and pushed to the brick before onChange
                    // fires, so the event runs after the data carries the new value.
                    brickData.value = (p1 as Boolean)
                    brick.updateData(brickData)
                    brickData.onChange?.let(flox::performEvent)
                }
            }

            else -> {
                // Only the brick whose id equals the toolbar container id triggers
                // setupMeliToolbar; every other brick is ignored.
                if ((p1 as FloxBrick).id == (wrapped as MeliToolbarFloxActivity).floxBehaviour.containerBrickId)
                    (wrapped as MeliToolbarFloxActivity).setupMeliToolbar()
            }
        }
        // Every branch that doesn't return early ends here, so the caller receives Unit.
        return Unit
    }
}
