/*
 * Runs one of many small behaviours behind a single function type, choosing it by caseIndex and
 * treating obj and extraArgument as that behaviour's captured values. Most cases bind a DTO passed
 * as props onto a view or builder, or forward an event to a Flox instance. Other cases complete a
 * deferred, rewrite regex matches into indexed colour markers, or gate LiveData delivery. Every
 * case casts obj, extraArgument and props to the types it expects, so the three values must be
 * created for the same caseIndex. A mismatch fails with ClassCastException.
 */
package com.quanerex.android.cpg.manager

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen2
import com.quanerex.android.andesui.feedback.screen.header.FeedbackScreenAsset
import com.quanerex.android.cpg.model.dto.NavigationHeaderDTO
import com.quanerex.android.cpg.views.discovery.NavigationHeaderView
import com.quanerex.android.credit_card.statements.components.models.HeaderRowModel
import com.quanerex.android.credit_card.statements.components.views.StatementsHeaderView
import com.quanerex.android.credits.floxclient.core.FloxFragmentIds
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOption
import com.quanerex.android.credits.merchant.enrollment.viewmodel.AmountInputSimulatorStepViewModel
import com.quanerex.android.credits.rud.components.models.AndesMessageModel
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.builders.FeedbackScreenBuilder
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetView2
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleShape
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleSize
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleTypes
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.AndesFeedbackScreenImageType
import com.quanerex.android.credits.ui_components.components.utils.ColoredText
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerContentModeType
import com.quanerex.android.credits.ui_components.components.utils.ImageContainerType
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView
import com.quanerex.android.credits.ui_components.components.views.ChartView
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView
import com.quanerex.android.credits.ui_components.components.views.MilestoneTrackerView
import com.quanerex.android.credits.ui_components.components.views.ThumbnailMultipleView
import com.quanerex.android.credits.ui_components.flox.builders.views.AndesBadgeBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.AndesThumbnailMultipleBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.ImageContainerBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.InformationChartSkeletonBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.MilestoneTrackerBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.OnboardingSheetBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.TextareaBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.dtos.AmountFieldDTO
import com.quanerex.android.credits.ui_components.flox.dtos.AndesBadgeDTO
import com.quanerex.android.credits.ui_components.flox.dtos.AndesBodyLinksDTO
import com.quanerex.android.credits.ui_components.flox.dtos.AndesThumbnailMultipleDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ImageContainerDTO
import com.quanerex.android.credits.ui_components.flox.dtos.InformationChartSkeletonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.MilestoneTrackerDTO
import com.quanerex.android.credits.ui_components.flox.dtos.OnboardingSheetDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextfieldDTO
import com.quanerex.android.credits.ui_components.flox.utils.StorageEventUtils
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet.FujiOnboardingSheetView
import com.quanerex.android.da_management.commons.viewmodel.PendingLiveData
import com.quanerex.android.debit_credit_cards_eng.commons.OnDemandResult
import com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.model.BannerRightImageData
import com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.model.CardActionRowData
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox.CardInfoView
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoData
import com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.model.CardsBadgeBannerData
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model.CardsSelectorMessageData
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.BaseCarouselRenderer
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.CarouselItemRenderer
import com.quanerex.android.debit_credit_cards_eng.components.databinding.DynamicCarouselItemBinding
import com.quanerex.android.debit_credit_cards_eng.components.defaultrow.model.DefaultRowData
import com.quanerex.android.debit_credit_cards_eng.components.descriptionrow.DescriptionRowViewBuilder
import com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model.DismissibleBannerData
import com.quanerex.android.debit_credit_cards_eng.components.feedbackinapp.model.FeedbackInApp
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.setup.FloxCommonSetup
import com.quanerex.android.flox.flows.fragments.FloxFlowFragment
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import unnamed.ToStringHelper

/**
 * Shared callback whose behaviour is selected by [caseIndex]; [obj] and [extraArgument]
 * are the values captured for that behaviour.
 */
@Suppress("UNCHECKED_CAST")
class FloxViewCallback(
    val obj: Any?,
    val extraArgument: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Each branch of the when reads props as its input. Cases 3, 7 and 17 return their own result.
     * Every other case falls through to return Unit. Any caseIndex outside 0 to 28 reaches the
     * else branch.
     */
    override fun invoke(props: Any?): Any? {
        when (caseIndex) {
            // Stores the header on the manager before binding the view, so both hold the same DTO.
            // A null props clears the stored header and is also passed to bindData.
            0 -> {
                (obj as CpgManager).navigationHeader = props as NavigationHeaderDTO?
                val navigationHeaderView = extraArgument as NavigationHeaderView
                navigationHeaderView.bindData(props as NavigationHeaderDTO?)
            }
            1 -> {
                // Binds a statements header row. The title is always set; font and margin settings
                // are applied only when the model provides them.
                val viewModel = props as HeaderRowModel
                val headerView = obj as StatementsHeaderView
                headerView.setTitle(viewModel.title)

                // The lambda parameter shadows the outer props, so inside this block props means
                // the font properties, not the invoke argument.
                viewModel.fontProperties?.let { props ->
                    headerView.setFontStyle(props.fontStyle)
                    headerView.setFontSize(FontSize.Companion.parse(props.fontSize))
                    headerView.setAlignment(props.alignment)
                    // Missing line spacing or letter spacing falls back to 0f, so any value set
                    // earlier on the view is overwritten rather than kept.
                    headerView.setLineSpacing(props.lineSpacing ?: 0f)
                    headerView.setLetterSpacing(props.letterSpacing ?: 0f)
                }

                // The Flox instance is used only for its current context, which supplies the
                // resources that turn size names into pixels.
                val flox = extraArgument as Flox

                // Each margin string is parsed into a ContainerLayoutPaddingSize and turned into
                // pixels through its resource id. A null margin leaves that side of the view as it
                // was.
                viewModel.marginTop?.let {
                    headerView.setTopMargin(
                        flox.currentContext.resources.getDimensionPixelSize(
                            ContainerLayoutPaddingSize.Companion.fromString(it).format.resourceId
                        )
                    )
                }

                viewModel.marginStart?.let {
                    headerView.setStartMargin(
                        flox.currentContext.resources.getDimensionPixelSize(
                            ContainerLayoutPaddingSize.Companion.fromString(it).format.resourceId
                        )
                    )
                }

                viewModel.marginEnd?.let {
                    headerView.setEndMargin(
                        flox.currentContext.resources.getDimensionPixelSize(
                            ContainerLayoutPaddingSize.Companion.fromString(it).format.resourceId
                        )
                    )
                }

                viewModel.marginBottom?.let {
                    headerView.setBottomMargin(
                        flox.currentContext.resources.getDimensionPixelSize(
                            ContainerLayoutPaddingSize.Companion.fromString(it).format.resourceId
                        )
                    )
                }
            }
            // Builds a flow fragment from the incoming event and the FloxCommonSetup held in obj,
            // then hosts it in the activity's flox container.
            2 -> {
                val floxEvent = props as FloxEvent<Any>
                val fragment = FloxFlowFragment.newInstance2(floxEvent, obj as FloxCommonSetup)
                val activity = extraArgument as AbstractFloxInitActivity
                // Adds the flow fragment into the flox container and commits right away
                val supportFragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                transaction.k(FloxFragmentIds.fragment_flox_container_view, fragment, null, 1)
                transaction.s(false)
            }
            3 -> {
                val view = extraArgument as AndesBottomSheet
                // Delegates the dropdown choice to the view model with the bottom sheet. The
                // returned value becomes the result of invoke instead of Unit.
                return AmountInputSimulatorStepViewModel.onDropdownOptionSelected(
                    obj as AmountInputSimulatorStepViewModel,
                    view,
                    props as SimulatorDropdownOption
                )
            }
            // Fires the event carried by the message model. props is ignored in this case.
            4 -> {
                (obj as Flox).performEvent(
                    (extraArgument as AndesMessageModel).event
                )
            }
            5 -> {
                // A null drawable skips the update entirely, so the feedback screen keeps its
                // current asset.
                val image = props as Drawable?

                image?.let {
                    extraArgument as FeedbackScreenBuilder
                    // The builder's imageType is upper-cased with the default locale and looked up
                    // by enum name. A name that matches no constant makes valueOf throw
                    // IllegalArgumentException.
                    val headerAsset = FeedbackScreenAsset.Thumbnail(
                        image,
                        AndesFeedbackScreenImageType.valueOf(extraArgument.imageType.uppercase(Locale.getDefault()))
                            .format
                    )
                    (obj as FeedbackScreen2).setFeedbackScreenAsset(headerAsset)
                }
            }
            6 -> {
                // A null bitmap yields a null drawable. The deferred is still completed, so a
                // caller awaiting it receives null instead of waiting forever.
                val drawable = (props as Bitmap?)?.let { b ->
                    val resources = (extraArgument as View).resources
                    // Wrapping the bitmap with the view's resources gives the drawable that view's
                    // display density.
                    BitmapDrawable(resources, b)
                }
                (obj as CompletableDeferred<Any?>).complete(drawable)
            }
            7 -> {
                // Group 1 of the match holds the colour string and group 2 holds the text to
                // colour.
                val matchResult = props as MatchResult
                val hexColor = matchResult.groupValues[1]
                val item = matchResult.groupValues[2]
                // The shared counter gives each match its own index. For example, the first match
                // reads 0 and leaves 1, and the second reads 1 and leaves 2.
                val ref = obj as Ref.IntRef
                val idx = ref.element
                ref.element += 1

                // The start and end markers are both built from the same index, so later code can
                // pair them with the ColoredText that carries that index.
                val lead = ToStringHelper.concat(idx, "\u2983COLORSTART", "\u2984")
                val tail = ToStringHelper.concat(idx, "\u2983COLOREND", "\u2984")
                // The colour falls back to white when parseColor rejects the string. The exception
                // message is read but not used.
                var color = Color.WHITE
                try {
                    color = Color.parseColor(hexColor)
                } catch (e: IllegalArgumentException) {
                    e.message
                }
                val coloredText = ColoredText(idx, color)
                (extraArgument as ArrayList<ColoredText>).add(coloredText)
                // The returned string wraps the original text between its markers and replaces the
                // match.
                return "$lead$item$tail"
            }
            8 -> {
                // The entered text is written to Flox storage only when the DTO defines a storage
                // key. Without a key the value is dropped.
                val value = props as String
                (obj as AmountFieldDTO).storageKey?.let { key ->
                    StorageEventUtils.updateStorage(
                        extraArgument as Flox,
                        key,
                        value
                    )
                }
            }
            9 -> {
                val dto = props as AndesBadgeDTO
                // The badge builder held by the view builder has each of these six fields
                // overwritten from the DTO before it is bound to the badge view.
                with(obj as AndesBadgeBrickViewBuilder) {
                    andesBadgeBuilder.apply {
                        modifier = dto.modifier
                        type = dto.type
                        hierarchy = dto.hierarchy
                        border = dto.border
                        text = dto.text
                        size = dto.size
                    }.bindTo(extraArgument as AndesBadgeView)
                }
            }
            10 -> {
                val andesThumbnailMultipleDTO = props as AndesThumbnailMultipleDTO
                // Items are mandatory. Without them the case throws before any other builder field
                // is touched.
                if (andesThumbnailMultipleDTO.items != null) {
                    (obj as AndesThumbnailMultipleBrickViewBuilder).builder.apply {
                        items = andesThumbnailMultipleDTO.items!!.map {
                            it.toModel()
                        }
                    }
                } else {
                    throw IllegalStateException("Required items for AndesThumbnailMultiple")
                }

                // The shape name is upper-cased with Locale.ROOT, so the enum lookup does not
                // depend on the device language.
                andesThumbnailMultipleDTO.shape?.let {
                    (obj as AndesThumbnailMultipleBrickViewBuilder).builder.shape =
                        AndesThumbnailMultipleShape.valueOf(it.uppercase(Locale.ROOT)).format
                }

                // Size is read only when a type is present. A missing size defaults to SIZE_56,
                // and the type combines with the size to give the final thumbnail type.
                if (andesThumbnailMultipleDTO.type != null) {
                    val size =
                        andesThumbnailMultipleDTO.size?.uppercase(Locale.ROOT)?.let {
                            AndesThumbnailMultipleSize.valueOf(it)
                                ?: AndesThumbnailMultipleSize.SIZE_56
                        } ?: AndesThumbnailMultipleSize.SIZE_56
                    val type = AndesThumbnailMultipleTypes.valueOf(
                        (andesThumbnailMultipleDTO.type as String).uppercase(Locale.ROOT)
                    )
                    (obj as AndesThumbnailMultipleBrickViewBuilder).builder.type =
                        type.getAndesThumbnailMultipleType(size)
                }

                // When overflow is present it is converted to Int. Otherwise the builder keeps its
                // current overflow.
                andesThumbnailMultipleDTO.overflow?.let {
                    (obj as AndesThumbnailMultipleBrickViewBuilder).builder.overflow = it.toInt()
                }

                (obj as AndesThumbnailMultipleBrickViewBuilder).builder.buildWith(
                    extraArgument as ThumbnailMultipleView
                )
            }
            11 -> {
                // Copies the DTO's image fields onto the builder's image model, then binds the
                // builder to the container view.
                val dto = props as ImageContainerDTO
                (obj as ImageContainerBrickViewBuilder).builder.apply {
                    imageModel.apply {
                        imageId = dto.imageId
                        withPadding = dto.withPadding
                        backgroundColor = dto.backgroundColor
                        // Image size and content mode become null when the DTO omits them,
                        // replacing any earlier value.
                        imageSize = dto.imageSize?.let { ImageSize.parse(it) }
                        contentMode = dto.contentMode?.let {
                            ImageContainerContentModeType.fromValue(it)
                        }
                        // Looping is on unless the DTO explicitly sets it.
                        loopAnimation = dto.isLoopAnimation ?: true
                    }

                    // The image type is replaced only when the DTO has one. Otherwise
                    // imageModel.type keeps whatever it held before.
                    dto.type?.let { imageType ->
                        imageModel.type = ImageContainerType.fromValue(imageType)
                    }
                }.bind(extraArgument as ImageContainerView)
            }
            12 -> {
                val dto = props as InformationChartSkeletonDTO

                with((obj as InformationChartSkeletonBrickViewBuilder).builder) {
                    // The chart type is copied first so that the check below reads the value just
                    // taken from the DTO.
                    chartType = dto.type
                }

                val informationChartSkeletonView = extraArgument as ChartView
                with((obj as InformationChartSkeletonBrickViewBuilder).builder) {
                    // A null chart type throws IllegalStateException instead of setting up the
                    // chart.
                    informationChartSkeletonView.setupChartView(
                        chartType
                            ?: throw IllegalStateException("Chart type is mandatory for building the InformationChartSkeleton.")
                    )
                }
            }
            13 -> {
                // The builder's three fields take the DTO's milestones, withPadding and
                // backgroundColor. Below they decide the items, the padding and the background.
                val dto = props as MilestoneTrackerDTO

                (obj as MilestoneTrackerBrickViewBuilder).builder.apply {
                    options = dto.milestones
                    enabled = dto.withPadding
                    selectedOption = dto.backgroundColor
                }.let { milestoneTrackerBuilder ->
                    val view = extraArgument as MilestoneTrackerView
                    // A view without layout params gets full width and wrapped height. Params that
                    // are already set are kept.
                    if (view.layoutParams == null) {
                        view.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    }

                    // With no milestones, a missing-field entry is recorded on the builder's lazy
                    // value and an empty list is bound, so the view still renders.
                    val milestones =
                        milestoneTrackerBuilder.options ?: milestoneTrackerBuilder.lazyValue.value
                            .addKeyValue(
                                "milestones",
                                "Milestones are needed for MilestoneTracker."
                            ).let {
                                emptyList()
                            }
                    view.setMilestones(milestones)

                    // When padding is enabled the view gets 20dp on the left and right and 12dp on
                    // the top and bottom. When it is disabled all four sides are 0.
                    val paddingLeft =
                        if (milestoneTrackerBuilder.enabled) view.resources.getDimension(
                            ComponentDimenIds.credits_ui_components_20dp
                        ).toInt() else 0

                    val paddingTop =
                        if (milestoneTrackerBuilder.enabled) view.resources.getDimension(
                            ComponentDimenIds.credits_ui_components_12dp
                        ).toInt() else 0

                    val paddingRight =
                        if (milestoneTrackerBuilder.enabled) view.resources.getDimension(
                            ComponentDimenIds.credits_ui_components_20dp
                        ).toInt() else 0

                    val paddingBottom =
                        if (milestoneTrackerBuilder.enabled) view.resources.getDimension(
                            ComponentDimenIds.credits_ui_components_12dp
                        ).toInt() else 0

                    view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                    ViewUtils.setGroupBackgroundColor(view, milestoneTrackerBuilder.selectedOption)
                    // Runs after binding, so any entry recorded above for missing milestones is
                    // reported once the view is already set up.
                    milestoneTrackerBuilder.lazyValue.value.reportError()
                }
            }
            14 -> {
                val dto = props as OnboardingSheetDTO
                // Only the two onboarding sheet view types are handled. Any other
                // ComponentFrameLayout is left unchanged.
                when (val view = obj as ComponentFrameLayout) {
                    is OnboardingSheetView2 -> {
                        view.bindModel(dto.model)
                    }
                    is FujiOnboardingSheetView -> {
                        // The Fuji variant cannot take the DTO model directly, so it is converted
                        // with toFujiModel first.
                        val component = dto.model
                        extraArgument as OnboardingSheetBrickViewBuilder
                        view.bindModel(
                            OnboardingSheetBrickViewBuilder.toFujiModel(component)
                        )
                    }
                }
            }
            15 -> {
                // props is the current character count of the text area.
                val lengthCharacters = (props as Int)

                extraArgument as TextareaBrickViewBuilder

                // The count is sent as a post_notification event whose payload maps
                // number_of_characters to the count. This lets the flow react to typing.
                val eventData = PostNotificationEventData.Builder().apply {
                    name = "send_number_of_character_on_textarea"
                    payload = hashMapOf(
                        "number_of_characters" to lengthCharacters
                    )
                }
                val postNotification =
                    FloxEvent.FloxEventBuilder().apply {
                        data = PostNotificationEventData(eventData)
                    }.create("post_notification")
                (obj as Flox).performEvent(postNotification)
            }
            16 -> {
                // Same storage path as case 8, but the key comes from a TextfieldDTO.
                val value = props as String
                (obj as TextfieldDTO).storageKey?.let { key ->
                    StorageEventUtils.updateStorage(
                        extraArgument as Flox,
                        key,
                        value
                    )
                }
            }
            17 -> {
                // Returns whatever the DTO's listener handling produces for this Flox.
                return AndesBodyLinksDTO.performListener(
                    obj as Flox,
                    extraArgument as AndesBodyLinksDTO
                )
            }
            18 -> {
                // compareAndSet clears the pending flag atomically. Each time the flag is set, at
                // most one value reaches the observer, and values arriving while the flag is false
                // are dropped.
                if ((obj as PendingLiveData).pending.compareAndSet(true, false)) {
                    (extraArgument as Observer<Any?>).onChanged(props)
                }
            }
            19 -> {
                val bannerRightImageData = obj as BannerRightImageData
                // Each of the next cases fires an event only when the data holds one. Missing data
                // or a missing event does nothing.
                bannerRightImageData.event?.let { (extraArgument as Flox).performEvent(it) }
            }
            20 -> {
                (obj as CardActionRowData).button?.event?.let { event ->
                    (extraArgument as Flox).performEvent(event)
                }
            }
            21 -> {
                // Updates the card view's freeze state only when a status is present.
                val cardInfoData = obj as CardInfoData
                cardInfoData.status?.let { status ->
                    (extraArgument as CardInfoView).updateFreezeState(status)
                }
            }
            // obj itself may be null here. A null banner, button or event list skips the call.
            22 -> {
                (obj as CardsBadgeBannerData?)?.button?.events?.let { events ->
                    (extraArgument as Flox).performEvents(events)
                }
            }
            23 -> {
                val data = obj as CardsSelectorMessageData
                // props names what was tapped: "close_button", or a button's position as a string.
                // For example, "1" runs the events of the second button.
                if ((props as String) == "close_button") {
                    data.closeButton?.event?.let { event ->
                        (extraArgument as Flox).performEvent(event)
                    }
                } else {
                    // A value that matches no index, or a null buttons list, runs nothing.
                    data.buttons?.forEachIndexed { index, button ->
                        if ((props as String) == index.toString()) {
                            button.events?.let {
                                (extraArgument as Flox).performEvents(it)
                            }
                        }
                    }
                }
            }
            24 -> {
                val result = props as OnDemandResult
                // Only a Success2 result changes the views. Any other result leaves the shimmer
                // showing and the badge as it is.
                if (result is OnDemandResult.Success2) {
                    val dynamicCarouselItemBinding = extraArgument as DynamicCarouselItemBinding

                    val carouselBadgeShimmerFrame = dynamicCarouselItemBinding.shimmerCarouselBadge
                    val ivBadge = dynamicCarouselItemBinding.ivCarouselBadge

                    obj as CarouselItemRenderer
                    // Autostart is turned off and the shimmer is made INVISIBLE, so it keeps its
                    // layout space while the badge image is shown in its place.
                    carouselBadgeShimmerFrame.run {
                        setAutoStart(false)
                        visibility = View.INVISIBLE
                    }

                    ivBadge.visibility = View.VISIBLE
                }
            }
            25 -> {
                val result = props as OnDemandResult
                // Same reaction as case 24, but the shimmer is looked up through the renderer. A
                // null shimmer is skipped.
                if (result is OnDemandResult.Success2) {
                    obj as BaseCarouselRenderer
                    obj.getShimmerView(extraArgument as View)?.run {
                        setAutoStart(false)
                        visibility = View.INVISIBLE
                    }
                }
            }
            // obj may be null. The row's event fires only when both the data and the event exist.
            26 -> {
                (obj as DefaultRowData?)?.event?.let { event ->
                    (extraArgument as Flox).performEvent(event)
                }
            }
            27 -> {
                obj as DescriptionRowViewBuilder
                (extraArgument as ShimmerFrameLayout).run {
                    // Unlike cases 24 and 25, the shimmer is set to GONE, so it also gives up its
                    // layout space.
                    setAutoStart(false)
                    visibility = View.GONE
                }
            }
            28 -> {
                val bannerData = obj as DismissibleBannerData
                val flox = extraArgument as Flox
                // Only these two actions are handled. Any other string does nothing.
                when ((props as String)) {
                    "button_action_clicked" -> {
                        bannerData.closeButton?.event?.let { flox.performEvent(it) }
                    }
                    "main_button_clicked" -> {
                        bannerData.event?.let { flox.performEvent(it) }
                    }
                }
            }
            else -> (obj as FeedbackInApp?)?.button?.event?.let { event ->
                (extraArgument as Flox).performEvent(event)
            }
        }
        // Reached by every case that did not return earlier or throw.
        return Unit
    }
}
