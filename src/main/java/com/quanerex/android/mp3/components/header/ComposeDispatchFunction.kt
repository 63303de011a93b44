/*
 * Routes a single two-argument callback to one of many composables, or to a widget-icon cache
 * write, chosen by an integer fixed when the object is built. The three constructor fields are the
 * only state, and each call reads them without changing them. In most branches the first argument
 * is cast to a Composer, `target` to the receiver or parameter type of the chosen composable, and
 * `changedBits` is passed on as that composable's change flags. One branch instead treats its
 * arguments as a drawable and a success flag, encodes the drawable and saves it under a key built
 * from `changedBits`.
 */
package com.quanerex.android.mp3.components.header

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.andesui.utils.ColorUtils2
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactExtraInfo
import com.quanerex.android.mp3.components.listrow.contact.extraInfoContentScoped
import com.quanerex.android.mp3.components.message.FujiMessageAction
import com.quanerex.android.mp3.components.message.invokeMessageAction
import com.quanerex.android.mp3.components.suggestion.FujiSuggestionProperties
import com.quanerex.android.mp3.components.suggestion.recomposeRightIcon
import com.quanerex.android.mp3.components.textfield.TextFieldContentType
import com.quanerex.android.mp3.components.textfield.invokeDropdown
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel
import com.quanerex.android.mp3.components.title.updateFujiSecondLevel
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.BannerProperties
import com.quanerex.android.mp_drawer.drawer.presentation.component.banner.ContentWithFlags
import com.quanerex.android.mp_gadgets.gadgets.data.source.cache.CollectWidgetCache2
import com.quanerex.android.mp_gadgets.gadgets.data.source.cache.CollectWidgetCacheSource
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables.WidgetContent
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain2
import com.quanerex.android.mp_home.home.presentation.HomeViewModel
import com.quanerex.android.mp_home.home.presentation.ui.HomeScreen
import com.quanerex.android.mp_home.home.presentation.ui.navbar.HeaderNavBarPreview
import com.quanerex.android.mp_home.modal.domain.model.ModalDomain
import com.quanerex.android.mp_home.modal.presentation.ui.ModalComponentPreview
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardContainer
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillItem
import com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard.BalanceCardPreview
import com.quanerex.android.mp_home.sections.creditcard.presentation.pill.PillItemRowPreview
import com.quanerex.android.mp_home.sections.delivery.domain.StatusTrackerCard
import com.quanerex.android.mp_home.sections.delivery.presentation.StatusTrackerCardPreview
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.AcquisitionCardModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.presentation.AcquisitionCardPreview
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.data.BottomSheetResponse
import com.quanerex.android.mp_home.sections.extracomponents.bottomsheet.presentation.BottomSheetPreview
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringCardModel
import com.quanerex.android.mp_home.sections.scoring.fake.NumericScoreChartConfig
import com.quanerex.android.mp_home.sections.scoring.presentation.NumericScoreChartPreview
import com.quanerex.android.mp_home.sections.scoring.presentation.ScoringSectionPreview
import com.quanerex.android.mp_home.sections.xsell.domain.XSellModel
import com.quanerex.android.mp_home.sections.xsell.presentation.XSellSectionPreview
import com.quanerex.android.mp_home.ui.sectionheader.SectionHeaderPreview
import com.quanerex.android.mp_home.ui.sectionheader.fake.SectionHeaderModel
import com.quanerex.android.mp_search.search.sections.activities.data.Activity
import com.quanerex.android.mp_search.search.sections.activities.ui.recomposeActivityPreview
import com.quanerex.android.one_experience.simpleinput.domain.entity.SimpleInputScreen
import com.quanerex.android.one_experience.simpleinput.ui.composables.HeaderContent
import com.quanerex.android.one_experience.simpleinput.ui.composables.SimpleInputRestyledViewLoadingContent
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.SelectorV2
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.SelectorState
import com.quanerex.android.remedy.core.activitiesx.BaseMvvmActivityX
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation.FaceValidationScreen
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationState
import com.quanerex.android.remedychallenge.feature.threeds.v2.presentation.ThreeDomainServerScreen
import com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel.ThreeDomainServerState
import com.quanerex.android.scanner.base.internal.ui.loading.ScannerLoadingContent
import com.quanerex.android.scanner.base.internal.ui.loading.ScannerLoadingState2
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.uistate.QrEnrollmentSettingsContent
import java.io.ByteArrayOutputStream

/**
 * Shared two-argument callback that, depending on [caseIndex], recomposes one of several
 * composables for [target] or caches a widget icon.
 */
class ComposeDispatchFunction(
    @JvmField val target: Any?,
    @JvmField val changedBits: Int,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns whatever the selected call returns. Every branch casts its arguments without
     * checking them first, so a `target`, `first` or `second` of an unexpected type, or a null
     * where a non-null type is cast, throws instead of being skipped.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? {
        // `caseIndex` is a val, so each instance takes the same branch on every call; the wrong
        // index for a given `target` fails at the cast rather than falling through.
        return when (caseIndex) {
            // Branches 0 through 5 pass `changedBits` ahead of the Composer and forward `second`
            // as an Int, so they need a non-null Int second argument.
            0 -> recomposeActionButtonRow(target as BaseFujiHeaderProperties, changedBits, first as Composer, second as Int)
            1 -> extraInfoContentScoped(target as FujiListRowContactExtraInfo, changedBits, first as Composer, second as Int)
            2 -> invokeMessageAction(target as FujiMessageAction, changedBits, first as Composer, second as Int)
            3 -> recomposeRightIcon(target as FujiSuggestionProperties, changedBits, first as Composer, second as Int)
            4 -> invokeDropdown(target as TextFieldContentType.Dropdown, changedBits, first as Composer, second as Int)
            5 -> updateFujiSecondLevel(target as FujiTitleSecondLevel, changedBits, first as Composer, second as Int)
            // Branch 6 passes `changedBits` unchanged, after the Composer, and ignores `second`.
            6 -> ContentWithFlags(target as BannerProperties, first as Composer, changedBits)
            // Here `first` is a nullable Drawable, `second` a Boolean, and `changedBits` serves as
            // the widget id in the cache key rather than as composition flags.
            7 -> {
                // Stores the loaded widget icon as a Base64-encoded PNG keyed by the widget id.
                val drawable = first as Drawable?
                if ((second as Boolean) && drawable != null) {
                    // Holds the encoded image bytes in memory only until they are turned into a
                    // Base64 string below.
                    val stream = ByteArrayOutputStream()
                    val bitmap = ColorUtils2.drawableToBitmap(drawable)
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val base64Image = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                    // The storage behind the source is cast to the concrete cache type; a source
                    // backed by any other storage throws here after the image work is already
                    // done.
                    val cache = (target as CollectWidgetCacheSource).storage as CollectWidgetCache2
                    // With a widget id of 42 the key is `buildKey(42, "widget_icon_")`, so a later
                    // save for the same widget id writes under the same key as the earlier one.
                    cache.saveValue(CollectWidgetCache2.buildKey(changedBits, "widget_icon_"), base64Image)
                }
                // Returned on both paths, so a false flag or a null drawable makes this branch a
                // silent no-op with the same result as a successful save.
                Unit
            }
            // This and most later branches pass `updateChangedFlags(changedBits or 1)`, which sets
            // the lowest bit before the flags are passed on: `changedBits` 4 becomes 5, while 5
            // stays 5. `second` is ignored.
            8 -> WidgetContent(target as AssistantWidgetModel, first as Composer, updateChangedFlags(changedBits or 1))
            // Same call shape as the branch above, with the view model as the only parameter
            // besides the Composer and flags.
            9 -> HomeScreen(target as HomeViewModel, first as Composer, updateChangedFlags(changedBits or 1))
            10 -> HeaderNavBarPreview(target as HeaderDomain2, first as Composer, updateChangedFlags(changedBits or 1))
            11 -> ModalComponentPreview(target as ModalDomain, first as Composer, updateChangedFlags(changedBits or 1))
            12 -> BalanceCardPreview(target as BalanceCardContainer, first as Composer, updateChangedFlags(changedBits or 1))
            13 -> PillItemRowPreview(target as PillItem, first as Composer, updateChangedFlags(changedBits or 1))
            14 -> StatusTrackerCardPreview(target as StatusTrackerCard, first as Composer, updateChangedFlags(changedBits or 1))
            15 -> AcquisitionCardPreview(target as AcquisitionCardModel, first as Composer, updateChangedFlags(changedBits or 1))
            16 -> BottomSheetPreview(target as BottomSheetResponse, first as Composer, updateChangedFlags(changedBits or 1))
            17 -> NumericScoreChartPreview(target as NumericScoreChartConfig, first as Composer, updateChangedFlags(changedBits or 1))
            18 -> ScoringSectionPreview(target as ScoringCardModel, first as Composer, updateChangedFlags(changedBits or 1))
            19 -> XSellSectionPreview(target as XSellModel, first as Composer, updateChangedFlags(changedBits or 1))
            20 -> SectionHeaderPreview(target as SectionHeaderModel, first as Composer, updateChangedFlags(changedBits or 1))
            // Branch 21 passes `changedBits` as received, without setting the lowest bit, unlike
            // the branches around it.
            21 -> recomposeActivityPreview(target as Activity, first as Composer, changedBits)
            // Branches 22 to 24 call extension composables, so `target` is the receiver and must
            // be the exact receiver type named in the cast.
            22 -> (target as SimpleInputScreen).HeaderContent(first as Composer, updateChangedFlags(changedBits or 1))
            // `target` must be a ColumnScope here, so this branch only works when the object was
            // built inside a column's content.
            23 -> (target as ColumnScope).SimpleInputRestyledViewLoadingContent(first as Composer, updateChangedFlags(changedBits or 1))
            24 -> (target as SelectorState).SelectorV2(first as Composer, updateChangedFlags(changedBits or 1))
            // Branch 25 calls through the activity class with the activity as an explicit
            // argument, passing `changedBits` before the Composer and unchanged.
            25 -> BaseMvvmActivityX.renderBaseScreenContent(target as BaseMvvmActivityX, changedBits, first as Composer)
            // Branches 26 to 28 follow the same extension-receiver pattern as 22 to 24, with
            // `target` holding the screen's state object.
            26 -> (target as FaceValidationState).FaceValidationScreen(first as Composer, updateChangedFlags(changedBits or 1))
            27 -> (target as ThreeDomainServerState).ThreeDomainServerScreen(first as Composer, updateChangedFlags(changedBits or 1))
            // Any `caseIndex` not matched above, including negative values and anything past 28,
            // reaches the final branch, so an out-of-range index fails only when `target` cannot
            // be cast to the type that branch expects.
            28 -> (target as ScannerLoadingState2).ScannerLoadingContent(first as Composer, updateChangedFlags(changedBits or 1))
            else -> (target as QrEnrollmentSettingsContent).LoadingOverlay(first as Composer, updateChangedFlags(changedBits or 1))
        }
    }
}
