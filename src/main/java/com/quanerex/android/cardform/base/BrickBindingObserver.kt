/*
 * Routes LiveData changes to one of many bindings through a single Observer class, picking the
 * branch by an integer kind fixed at construction. Each branch casts owner and target to the types
 * it expects, so the three constructor arguments must be chosen together; a mismatch only shows at
 * run time, when that branch first runs. Most branches copy fields from the incoming DTO into a
 * builder held by the owner and then push them onto the target view, throwing
 * IllegalStateException when a mandatory field is missing. The other branches forward a value once
 * through an atomic hasValue flag, swap an overlay or container view, update Compose state, or
 * call back when a new object arrives.
 */
package com.quanerex.android.cardform.base

import android.util.TypedValue
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.G
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.andesui.thumbnail.size.AndesThumbnailSize
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.cardscomponents.flox.bricks.containers.autoresizeBottomLayout.ContainerBrickViewBuilder
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.creditcard.changepin.components.brickviewbuilders.ImageContainerBrickViewBuilder
import com.quanerex.android.creditcard.changepin.components.models.ImageContainerModel
import com.quanerex.android.creditcard.changepin.components.views.ImageContainerView
import com.quanerex.android.creditcard.virtualcard.components.view.CardBackView
import com.quanerex.android.creditcard.virtualcard.components.view.CardFrontView
import com.quanerex.android.creditcard.virtualcard.components.view.CardInactiveView
import com.quanerex.android.creditcard.virtualcard.flox.bricks.CardBackBrickViewBuilder
import com.quanerex.android.creditcard.virtualcard.flox.bricks.CardFrontBrickViewBuilder
import com.quanerex.android.creditcard.virtualcard.flox.bricks.CardInactiveBrickViewBuilder
import com.quanerex.android.creditcard.virtualcard.flox.dto.CardFrontDTO
import com.quanerex.android.creditcard.virtualcard.flox.dto.CardInactiveDTO
import com.quanerex.android.creditcard.virtualcard.flox.dto.CardRowDTO
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorModel
import com.quanerex.android.credits.ui_components.components.models.StatusChartSkeletonShape
import com.quanerex.android.credits.ui_components.components.models.SummaryRowStyleType
import com.quanerex.android.credits.ui_components.components.models.SummaryRowTextSize
import com.quanerex.android.credits.ui_components.components.models.SummaryRowType
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.credits.ui_components.components.utils.SeparatorAnimationSource
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.ActionRowSkeletonView
import com.quanerex.android.credits.ui_components.components.views.ActivitiesSkeletonView
import com.quanerex.android.credits.ui_components.components.views.ChartSkeletonView
import com.quanerex.android.credits.ui_components.components.views.HeaderSkeletonView
import com.quanerex.android.credits.ui_components.components.views.HeaderView
import com.quanerex.android.credits.ui_components.components.views.MovementsSkeletonView
import com.quanerex.android.credits.ui_components.components.views.MultipleLinearBarView
import com.quanerex.android.credits.ui_components.components.views.SeparatorAnimationView
import com.quanerex.android.credits.ui_components.components.views.SeparatorView
import com.quanerex.android.credits.ui_components.components.views.SkeletonListView
import com.quanerex.android.credits.ui_components.components.views.SummaryRowView
import com.quanerex.android.credits.ui_components.components.views.TitleSubtitleContainerView
import com.quanerex.android.credits.ui_components.components.views.TitleView
import com.quanerex.android.credits.ui_components.flox.builders.views.ActionRowSkeletonBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.ActivitiesSkeletonBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.AndesThumbnailBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.HeaderBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.HeaderSkeletonBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.LinearProgressIndicatorBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.MovementsSkeletonBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.MultipleLinearBarBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.SeparatorAnimationBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.SeparatorBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.StatusChartSkeletonBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.SummaryRowBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.SummarySkeletonBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.TitleBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.builders.views.TitleRowListSkeletonBrickViewBuilder
import com.quanerex.android.credits.ui_components.flox.dtos.ActionRowSkeletonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ActivitiesSkeletonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.HeaderDTO
import com.quanerex.android.credits.ui_components.flox.dtos.HeaderSkeletonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.LinearProgressIndicatorDTO
import com.quanerex.android.credits.ui_components.flox.dtos.MovementsSkeletonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.MultipleLinearBarDTO
import com.quanerex.android.credits.ui_components.flox.dtos.SeparatorAnimationDTO
import com.quanerex.android.credits.ui_components.flox.dtos.StatusChartSkeletonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.SummaryRowDTO
import com.quanerex.android.credits.ui_components.flox.dtos.SummarySkeletonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TitleDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TitleRowListSkeletonDTO
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.FloxBehaviour
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.singleplayer.billpayments.common.SingleEventLiveData
import com.quanerex.android.wallet.home.api.utils.livedata.BooleanLiveData
import java.lang.ref.WeakReference

/**
 * Shared observer whose [kind] selects which binding runs when the observed value changes;
 * [owner] and [target] carry the objects that binding works on.
 */
class BrickBindingObserver(
    val owner: Any,
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * Runs on every emission of the observed LiveData, with value possibly null. Kinds 0 to 25
     * each have their own branch, and any other kind falls through to the Boolean branch at the
     * end.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val liveData = owner as CardFormLiveData
                @Suppress("UNCHECKED_CAST")
                val downstream = target as Observer<Any?>
                // Forwards the value only if hasValue is true, clearing it in the same atomic
                // step. For example, when the flag is true the first change flips it to false and
                // is delivered; a later change while it is still false is dropped until hasValue
                // is set back to true.
                if (liveData.hasValue.compareAndSet(true, false)) {
                    downstream.onChanged(value)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val weakContainer = owner as WeakReference<ConstraintLayout>
                // A null brick returns before the container or the engine is touched, so the
                // current overlay stays.
                val brick = value as FloxBrick? ?: return
                // The container is only weakly held, so once it has been collected the change is
                // ignored rather than keeping the layout alive.
                val container = weakContainer.get() ?: return
                val flox = target as Flox
                // Builds a fresh view for the brick on every change and passes it to
                // Utils.setOverlayView together with the container.
                Utils.setOverlayView(container, flox.buildBrick(brick))
            }
            2 -> {
                val brick = value as FloxBrick?
                val brickBuilder = owner as ContainerBrickViewBuilder
                val flox = target as Flox
                // Without an activity there is nowhere to look up the placeholder, so nothing is
                // built.
                val safeActivity = flox.safeActivity ?: return
                val mainFrameLayout = safeActivity.findViewById<FrameLayout>(R.id.flox_container_placeholder)
                // The container view is built whether or not the placeholder exists; if
                // findViewById returns null it is simply never attached.
                val containerView = brickBuilder.build(flox)
                mainFrameLayout?.apply {
                    // Clearing first leaves the placeholder holding only the new container, so
                    // repeated changes never stack containers.
                    removeAllViews()
                    addView(containerView)
                }
                // A null brick still installs an empty container; bind runs only when there is a
                // brick to show.
                if (brick != null) {
                    brickBuilder.bind(flox, containerView!!, brick)
                }
            }
            3 -> {
                val dto = value as ImageContainerModel
                val builder = (owner as ImageContainerBrickViewBuilder).builder
                val view = target as ImageContainerView
                // The DTO values go through the builder's fields before reaching the view, so the
                // builder keeps the last bound state. The name is mandatory, while a null
                // withPadding leaves the view's padding untouched.
                builder.text = dto.name
                builder.enabled = dto.withPadding
                view.name = builder.text ?: error("Image name is needed for ImageContainerView.")
                builder.enabled?.let { view.applyPadding(it) }
            }
            4 -> {
                val data = value as CardRowDTO
                val ownerBuilder = (owner as CardBackBrickViewBuilder).cardBackBuilder
                val targetView = target as CardBackView
                // The row is stored on the builder first and then read back, so a row that
                // converts to null throws instead of clearing the CVV.
                ownerBuilder.row = data.toCardInfoRow()
                targetView.setCvv(ownerBuilder.row ?: error("cvv row can't be null"))
            }
            5 -> {
                val dto = value as CardFrontDTO
                val builder = (owner as CardFrontBrickViewBuilder).cardFrontBuilder
                // Each optional part is converted to a row only when present; bindTo then applies
                // the whole builder to the front view in one step.
                builder.nameRow = dto.name?.toCardInfoRow()
                builder.panRow = dto.pan?.toCardInfoRow()
                builder.expirationRow = dto.expiration?.toCardInfoRow()
                builder.brandImage = dto.brandImage
                builder.backgroundImg = dto.backgroundImg
                builder.bindTo(target as CardFrontView)
            }
            6 -> {
                val dto = value as CardInactiveDTO
                val builder = (owner as CardInactiveBrickViewBuilder).cardInactiveBuilder
                val view = target as CardInactiveView
                // brandImg is staged in the builder's title and backgroundImg in its value, and
                // they are read back from those fields below.
                builder.title = dto.brandImg
                builder.value = dto.backgroundImg
                builder.row = dto.shortenedPan?.toCardInfoRow()
                builder.pill = dto.badge
                // The shortened pan and brand image are mandatory. The badge is assigned even when
                // null, while the background is set only when present, so a null one keeps the
                // view's current background.
                view.shortenedPan = builder.row ?: error("shortened pan row is mandatory for this view")
                view.brandImage = builder.title ?: error("brand image is mandatory for this view")
                view.badge = builder.pill
                builder.value?.let { view.backgroundImg = it }
            }
            7 -> {
                // A null DTO is ignored and the skeleton keeps its previous state.
                val dto = value as ActionRowSkeletonDTO? ?: return
                val builder = (owner as ActionRowSkeletonBrickViewBuilder).builder
                builder.showSubtitle = dto.showSubtitle
                builder.showThumbnail = dto.showThumbnail
                val view = target as ActionRowSkeletonView
                builder.bindTo(view)
                // refresh runs after bindTo so the view redraws with the flags just set.
                view.refresh()
            }
            8 -> {
                val dto = value as ActivitiesSkeletonDTO? ?: return
                val builder = (owner as ActivitiesSkeletonBrickViewBuilder).builder
                builder.numberOfActivities = dto.numberOfActivities
                val view = target as ActivitiesSkeletonView
                // The count goes through toInt() before it reaches the view; a null count leaves
                // the view's current number of activities.
                builder.numberOfActivities?.let { view.numberOfActivities = it.toInt() }
                view.refresh()
            }
            9 -> {
                val dto = value as AndesThumbnailModel
                val builder = (owner as AndesThumbnailBrickViewBuilder).builder
                builder.image = dto.image
                builder.accentColor = AndesColorMapper.fromString(dto.accentColor)
                // Each enum name is parsed inside runCatching, with null turned into an empty
                // string first. If fromString throws, for an unknown or empty name, null is passed
                // to the apply call instead of failing the whole binding.
                builder.applyHierarchy(
                    runCatching { AndesThumbnailHierarchy.fromString(dto.hierarchy.orEmpty()) }.getOrNull()
                )
                builder.applyType(runCatching { AndesThumbnailType.fromString(dto.type.orEmpty()) }.getOrNull())
                builder.applySize(runCatching { AndesThumbnailSize.fromString(dto.size.orEmpty()) }.getOrNull())
                builder.applyState(runCatching { AndesThumbnailState.fromString(dto.state.orEmpty()) }.getOrNull())
                builder.bindTo(target as AndesThumbnail)
            }
            10 -> {
                val dto = value as HeaderDTO
                val builder = (owner as HeaderBrickViewBuilder).builder
                val view = target as HeaderView
                builder.text = dto.task
                builder.hint = dto.detail
                // A missing background colour becomes an empty string before it is handed to
                // ViewUtils.setGroupBackgroundColor.
                builder.description = dto.backgroundColor.orEmpty()
                builder.required = dto.withPadding
                builder.accessibility = dto.accessibilityData
                view.task = builder.text ?: error("Cannot build HeaderView without a task.")
                view.detail = builder.hint.orEmpty()
                ViewUtils.setGroupBackgroundColor(view, builder.description)
                // Padding defaults to true when the DTO leaves it null, while the task text is
                // mandatory.
                view.withPadding = builder.required ?: true
                builder.accessibility?.let {
                    // The description is built with the view's own context, so resources resolve
                    // for the screen the header is on.
                    view.accessibilityDescription = AccessibilityUtils.buildDescription(it, view.context)
                }
            }
            11 -> {
                val dto = value as HeaderSkeletonDTO? ?: return
                val builder = (owner as HeaderSkeletonBrickViewBuilder).builder
                val view = target as TitleSubtitleContainerView
                builder.multipleLine = dto.multiline
                builder.withPadding = dto.withPadding
                builder.customWidth = dto.width
                builder.customHeight = dto.height
                builder.backgroundColor = dto.backgroundColor
                // All five skeleton settings are staged first and applied together, then refresh
                // redraws the view with them.
                builder.apply(view)
                view.refresh()
            }
            12 -> {
                val dto = value as LinearProgressIndicatorDTO
                val builder = (owner as LinearProgressIndicatorBrickViewBuilder).builder
                val view = target as AndesLinearProgressIndicatorDeterminate
                builder.currentStep = dto.currentStep
                builder.numberOfSteps = dto.numberOfSteps
                builder.size = dto.size
                builder.indicatorTint = dto.indicatorTint
                builder.trackTint = dto.trackTint
                builder.split = dto.isSplit
                // Every progress field is copied, including nulls, and bindTo applies them all to
                // the indicator at once.
                builder.bindTo(view)
            }
            13 -> {
                val dto = value as MovementsSkeletonDTO? ?: return
                val builder = (owner as MovementsSkeletonBrickViewBuilder).builder
                builder.count = dto.numberOfRows
                val view = target as MovementsSkeletonView
                builder.count?.let { view.numberOfRows = it.toInt() }
                view.refresh()
            }
            14 -> {
                val dto = value as MultipleLinearBarDTO
                val builder = (owner as MultipleLinearBarBrickViewBuilder).builder
                builder.title = dto.backgroundColor
                builder.bars = dto.bars
                builder.height = dto.height
                builder.description = dto.trackTint
                builder.enabled = dto.withPadding
                val view = target as MultipleLinearBarView
                // Only the bar list is mandatory. Height, track tint and padding are applied only
                // when present, and a null background colour becomes an empty string.
                view.bars = builder.bars ?: error("BarList is required to build MultipleLinearBarView")
                builder.height?.let { view.setHeight(it) }
                builder.description?.let { view.trackTint = it }
                view.backgroundColor = builder.title.orEmpty()
                builder.enabled?.let { view.applyPadding(it) }
            }
            15 -> {
                val dto = value as SeparatorAnimationDTO
                val builder = (owner as SeparatorAnimationBrickViewBuilder).builder
                val view = target as SeparatorAnimationView
                builder.tag = dto.backgroundColor
                builder.title = dto.title
                builder.subtitle = dto.subtitle
                builder.url = dto.animationName
                builder.animationSource = dto.animationSource
                // Only an explicit false turns looping off: null and true both give true, so a DTO
                // that omits the flag loops.
                builder.visible = dto.isLoopAnimation != false
                view.backgroundColor = builder.tag.orEmpty()
                view.title = builder.title ?: error("Title is needed for SeparatorAnimationView.")
                view.subtitle = builder.subtitle ?: error("subtitle is needed for SeparatorAnimationView.")
                // Title, subtitle and animation name are all mandatory, and each one throws with
                // its own message when absent.
                val animationResource = builder.url ?: error("animationResource is needed for SeparatorAnimationView.")
                // Without an explicit source, a locally bundled resource wins over on-demand download.
                val animationSource = builder.animationSource
                    ?: if (G.b(view.context, animationResource) != 0) {
                        SeparatorAnimationSource.LOCAL
                    } else {
                        SeparatorAnimationSource.ODR
                    }
                // The loop flag and the chosen source are passed together with the resource name
                // in a single call.
                view.setAnimationResource(
                    animationResource,
                    builder.visible,
                    animationSource
                )
            }
            16 -> {
                // A null model is ignored; otherwise colour and size are staged and applied by
                // bindTo.
                val dto = value as SeparatorModel? ?: return
                val builder = (owner as SeparatorBrickViewBuilder).builder
                builder.backgroundColor = dto.backgroundColor
                builder.size = dto.size
                builder.bindTo(target as SeparatorView)
            }
            17 -> {
                val dto = value as StatusChartSkeletonDTO? ?: return
                val builder = (owner as StatusChartSkeletonBrickViewBuilder).builder
                // The shape name is upper-cased before valueOf, so "rect" maps to RECT. A name
                // with no matching constant makes valueOf throw IllegalArgumentException.
                builder.shape = dto.chartShape?.uppercase()?.let { StatusChartSkeletonShape.valueOf(it) }
                val view = target as ChartSkeletonView
                // A missing shape falls back to RECT, so the chart skeleton always has a shape
                // before refresh.
                view.chartShape = builder.shape ?: StatusChartSkeletonShape.RECT
                view.refresh()
            }
            18 -> {
                val dto = value as SummaryRowDTO
                val builder = (owner as SummaryRowBrickViewBuilder).builder
                val view = target as SummaryRowView

                // Each name is upper-cased and looked up with valueOf, which throws
                // IllegalArgumentException for an unknown name. A null field falls back to the
                // defaults chosen just below.
                val rowType = dto.rowType?.uppercase()?.let { SummaryRowType.valueOf(it) }
                val textSize = dto.rowType?.uppercase()?.let { SummaryRowTextSize.valueOf(it) }
                val styleType = dto.rowStyle?.uppercase()?.let { SummaryRowStyleType.valueOf(it) }

                builder.title = dto.label
                builder.subtitle = dto.value
                builder.amount = dto.detail.orEmpty()
                builder.caption = dto.subvalue.orEmpty()
                builder.rowType = rowType ?: SummaryRowType.REGULAR
                builder.textSize = textSize ?: SummaryRowTextSize.MEDIUM
                builder.styleType = styleType ?: SummaryRowStyleType.REGULAR

                // Label and value are mandatory; detail and subvalue are passed through orEmpty,
                // so null ones show as empty text.
                view.label = builder.title ?: error("Label is needed for SummaryRowView.")
                view.value = builder.subtitle ?: error("Value is needed for SummaryRowView.")
                view.detail = builder.amount.orEmpty()
                view.subvalue = builder.caption.orEmpty()
                // The row type supplies a text appearance style for the value view, and the text
                // size is then set separately.
                view.valueView.setTextAppearance(view.context, builder.rowType.format.resId)
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled a second time.
                view.valueView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    view.context.resources.getDimension(builder.textSize.format.resId)
                )
                // Card elevation is read as a dimension resource whose id comes from the style
                // type.
                view.setCardElevation(view.context.resources.getDimension(builder.styleType.type.value))
            }
            19 -> {
                // A null DTO is ignored; otherwise only the showHeader flag is staged before
                // binding and refreshing.
                val source = value as SummarySkeletonDTO? ?: return
                val builder = (owner as SummarySkeletonBrickViewBuilder).viewBuilder
                builder.showHeader = source.showHeader
                val view = target as HeaderSkeletonView
                builder.bindTo(view)
                view.refresh()
            }
            20 -> {
                val dto = value as TitleDTO
                val builder = (owner as TitleBrickViewBuilder).titleBrickBuilder
                val view = target as TitleView
                builder.text = dto.title
                builder.bold = dto.withPadding
                builder.alignment = dto.alignment
                // The title text is mandatory, while padding and alignment are applied only when
                // present, so absent ones keep the view's settings.
                view.text = builder.text ?: error("Text is needed for TitleView.")
                builder.bold?.let { view.withPadding = it }
                builder.alignment?.let { view.setTextAlignment(it) }
            }
            21 -> {
                // A null DTO is ignored. The row count goes through toInt(), and a null count
                // keeps the view's current rows before refresh.
                val dto = value as TitleRowListSkeletonDTO? ?: return
                val builder = (owner as TitleRowListSkeletonBrickViewBuilder).viewBuilder
                builder.count = dto.numberOfRows
                val view = target as SkeletonListView
                builder.count?.let { view.numberOfRows = it.toInt() }
                view.refresh()
            }
            22 -> {
                // Anything that is not a ComposeBrickBuilder, null included, ends the branch
                // without touching either state.
                val composeNode = when (value) {
                    is ComposeBrickBuilder -> value
                    else -> null
                } ?: return

                @Suppress("UNCHECKED_CAST")
                val dynamicTemplate = owner as MutableState<ComposeBrickBuilder>
                // The builder state holds the template to render, and the version counter below
                // changes alongside it.
                dynamicTemplate.value = composeNode

                @Suppress("UNCHECKED_CAST")
                val composeVersion = target as MutableState<Int>
                // Bumping the counter always produces a new value, for example 4 becomes 5, so
                // readers of the version see a change even when the same builder instance is set
                // again.
                composeVersion.value = composeVersion.value + 1
            }
            23 -> {
                // Passes the owner behaviour, the engine and the possibly null brick straight to
                // FloxBehaviour.onOverlayBrickChanged, which decides what to do with them.
                FloxBehaviour.onOverlayBrickChanged(
                    owner as FloxBehaviour,
                    target as Flox,
                    value as FloxBrick?
                )
            }
            24 -> {
                // Null values are skipped and leave the stored hash unchanged.
                if (value != null) {
                    // Identity hashes compare object instances, not contents, so an equal but new
                    // object still counts as a change.
                    val currentHash = System.identityHashCode(value)
                    @Suppress("UNCHECKED_CAST")
                    val stateHolder = target as MutableState<Int?>
                    // The callback fires only for a different instance. For example, with 123
                    // stored, the same object again is skipped, while a new object hashing to 456
                    // stores 456 and invokes the callback.
                    if (stateHolder.value == null || stateHolder.value != currentHash) {
                        stateHolder.value = currentHash
                        @Suppress("UNCHECKED_CAST")
                        (owner as (Any?) -> Unit).invoke(value)
                    }
                }
            }
            25 -> {
                val liveData = owner as SingleEventLiveData
                @Suppress("UNCHECKED_CAST")
                val downstream = target as Observer<Any?>
                // Same one-shot gate as kind 0, but the flag lives on a SingleEventLiveData. Only
                // a change that finds hasValue true is forwarded, and that change clears it.
                if (liveData.hasValue.compareAndSet(true, false)) {
                    downstream.onChanged(value)
                }
            }
            else -> {
                // Reached for any kind outside 0 to 25. The value is cast to a nullable Boolean,
                // and BooleanLiveData.dispatchIfTrue decides whether the downstream observer is
                // called.
                val flag = value as Boolean?
                @Suppress("UNCHECKED_CAST")
                BooleanLiveData.dispatchIfTrue(
                    owner as BooleanLiveData,
                    target as Observer<Any?>,
                    flag
                )
            }
        }
    }
}
