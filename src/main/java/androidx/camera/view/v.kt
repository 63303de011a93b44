/*
 * Applies every frame of a ValueAnimator to one of many unrelated targets through a single shared
 * update listener. The constructor stores a target object and an integer selector. On each frame
 * the selector picks a branch that casts the target to one concrete type and pushes the animator's
 * current value into it. Most branches read animatedValue either as a Float (alpha, progress,
 * corner radius) or as an Int (pixel height, packed ARGB color). They then request a redraw, a
 * layout pass or an outline refresh so the change becomes visible. The selector must match both
 * the target's real type and the value type the animator produces, otherwise the cast throws
 * ClassCastException on the first frame.
 */
package androidx.camera.view

import android.animation.ValueAnimator
import android.widget.LinearLayout
import androidx.camera.camera2.internal.o
import androidx.camera.core.c0
import androidx.core.view.get
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardform.presentation.ui.custom.CardShapeOverlayView
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.LayoutHeightAnimation
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageAssetView
import com.quanerex.android.credits.ui_components.components.composite.basics.bar.BarBasicView
import com.quanerex.android.credits.ui_components.components.composite.containers.expandadable_container.ExpandableContainerView
import com.quanerex.android.credits.ui_components.components.composite.rows.expandable.base.ExpandableRowAnimator
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowView
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.ArcChartView
import com.quanerex.android.credits.ui_components.components.views.RoundProgressBar
import com.quanerex.android.credits.ui_components.flox.builders.views.FloxBrickLambda
import com.quanerex.android.cx.support.daisy.presentation.CxDaisyComponent
import com.quanerex.android.da_management.features.scanner.RoundRectOutlineProvider
import com.quanerex.android.da_management.features.scanner.RoundedOutlineProvider
import com.quanerex.android.debit_credit_cards_eng.components.databinding.CardsSelectorMessageLayoutBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.DismissableBannerBinding
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerDrawable
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.SwitchLambda
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.OrderCarouselCardView
import com.quanerex.android.mlbusinesscomponents.components.loyalty.LoyaltyProgress
import com.quanerex.android.modalsengine.ui.activities.FullModalActivity
import com.quanerex.android.navigation_manager.tabbar.tab.MpCenterTabUi
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.NextProgress
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.PreviousProgress
import com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.RollingTextView
import com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.view.AnimatedLinearProgressView
import com.quanerex.android.wallet.home.sections.tabs.ui.ResponsiveViewPager
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.CardScannerOutlineProvider

/**
 * Animator update listener that applies each update to [K]; [J] selects how the
 * animated value is applied.
 */
public class v(@JvmField val K: Any, @JvmField val J: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Called by the animator once per frame on the thread that runs the animation. No branch
     * checks types before casting, so a mismatched target, selector or evaluator fails here rather
     * than at construction.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator becomes an implicit receiver, so branches can write animatedValue or
        // getAnimatedValue(name) without a prefix, as branches 5, 12, 21 and 28 do. An inner with
        // receiver that has a member of the same name would take precedence.
        with(valueAnimator) {
            // J is fixed at construction, so a given listener instance takes the same branch on
            // every frame.
            when (J) {
                0 -> {
                    with(K as ScreenFlashView) {
                        c0.b("ScreenFlashView")
                        // Expects a Float animator, for example ofFloat(0f, 1f), which fades from
                        // transparent to opaque.
                        alpha = valueAnimator.animatedValue as Float
                    }
                }
                1 -> {
                    with(K as androidx.media3.ui.e) {
                        r0 = valueAnimator.animatedValue as Float
                        invalidate(this.J)
                    }
                }
                2 -> {
                    with(K as LottieDrawable) {
                        // Exactly one of the two actions runs per frame. The else path does
                        // nothing when a0 is null.
                        if (this.t0 == AsyncUpdates.ENABLED) {
                            invalidateSelf()
                        } else {
                            this.a0?.s(this.K.c())
                        }
                    }
                }
                3 -> {
                    (K as AndesButton).getTextComponent().apply {
                        // Needs a packed ARGB Int, as produced by ValueAnimator.ofArgb or an
                        // ArgbEvaluator. A Float animator throws on this cast.
                        setTextColor(valueAnimator.getAnimatedValue() as Int)
                    }
                }
                4 -> {
                    with(K as CardShapeOverlayView) {
                        val progress = valueAnimator.animatedValue as Float
                        animationProgress = progress
                        // Assigning the field alone does not redraw, so invalidate schedules
                        // onDraw with the new progress.
                        invalidate()
                    }
                }
                5 -> {
                    with(K as LayoutHeightAnimation) {
                        // The height is in pixels. Mutating layoutParams in place does not trigger
                        // a layout pass, so the explicit requestLayout is what makes the new
                        // height take effect.
                        layout.layoutParams.height = animatedValue as Int
                        layout.requestLayout()
                    }
                }
                6 -> {
                    with(K as BarBasicView) {
                        val progress = valueAnimator.animatedValue as Int
                        // Reassigning the same params object through the setter is what requests
                        // layout, because View.setLayoutParams calls requestLayout.
                        fillBar.apply {
                            layoutParams.apply {
                                height = progress
                            }.also {
                                layoutParams = it
                            }
                        }
                    }
                }
                7 -> {
                    with(K as ExpandableContainerView) {
                        val height = valueAnimator.animatedValue as Int
                        collapsibleContainer.apply {
                            layoutParams.apply {
                                this.height = height
                            }.also {
                                layoutParams = it
                            }
                        }
                        collapsibleContainer.requestLayout()
                    }
                }
                8 -> {
                    with(K as TextAmountRowView) {
                        val progress = valueAnimator.animatedValue as Float
                        // The Float value is used directly as the row's alpha, where 0 means
                        // invisible and 1 means opaque.
                        alpha = progress
                    }
                }
                9 -> {
                    with(K as ExpandableRowAnimator) {
                        val progress = valueAnimator.animatedValue as Float

                        // A null model yields null, but a non-null model of any type other than
                        // AssetBasicModel makes this cast throw.
                        val assetModel = this.asset?.model as AssetBasicModel?

                        val thumbnail = assetModel?.thumbnail

                        // The thumbnail view gets the full progress size and its first child gets
                        // half of it. For example, 48.7f truncates to 48 px for the outer view and
                        // 24 px for the child.
                        if (thumbnail != null) {
                            val thumbnailView = findThumbnailView()

                            thumbnailView?.let {
                                ViewUtils.setViewWidth(progress.toInt(), it)
                            }

                            thumbnailView?.let {
                                ViewUtils.setViewHeight(progress.toInt(), it)
                            }

                            thumbnailView?.let {
                                // ViewGroup.get throws IndexOutOfBoundsException when the
                                // thumbnail view has no children, so that view must already hold
                                // its content.
                                val childView = it.get(0)
                                ViewUtils.setViewWidth(progress.toInt() / 2, childView)
                            }

                            thumbnailView?.let {
                                val childView = it.get(0)
                                ViewUtils.setViewHeight(progress.toInt() / 2, childView)
                            }
                        }

                        val imageAsset = asset
                        val assetModelImage = imageAsset?.model as AssetBasicModel?
                        val image = assetModelImage?.image

                        // This check is independent of the thumbnail block, so both resizes can
                        // run in the same frame. The image is kept square at progress × progress
                        // pixels.
                        if (imageAsset != null && image != null) {
                            // If the first child of the asset is not an ImageAssetView, the resize
                            // is silently skipped for this frame.
                            val assetChild = imageAsset.get(0)
                            (assetChild as? ImageAssetView)?.let { imageAssetView ->
                                ViewUtils.setViewHeight(progress.toInt(), imageAssetView.get(0))
                                ViewUtils.setViewWidth(progress.toInt(), imageAssetView.get(0))
                            }
                        }
                    }
                }
                10 -> {
                    with(K as ArcChartView) {
                        val progress = valueAnimator.animatedValue as Float
                        setProgress(progress)
                    }
                }
                11 -> {
                    with(K as RoundProgressBar) {
                        val progress = valueAnimator.animatedValue as Float
                        setProgress(progress)
                    }
                }
                12 -> {
                    with(K as CxDaisyComponent) {
                        val height = animatedValue as Int
                        // The !! throws if the binding has been cleared, so the animation must be
                        // cancelled before the binding is released.
                        binding!!.daisyList.layoutParams.height = height
                        binding!!.daisyList.requestLayout()
                    }
                }
                13 -> {
                    with(K as RoundRectOutlineProvider) {
                        val radius = valueAnimator.animatedValue as Float
                        cornerRadius = radius
                        // Changing the radius field does not update the clip. invalidateOutline
                        // makes the view ask its outline provider again, picking up the new
                        // cornerRadius.
                        layout.invalidateOutline()
                    }
                }
                14 -> {
                    with(K as RoundedOutlineProvider) {
                        val radius = valueAnimator.animatedValue as Float
                        cornerRadius = radius
                        layout.invalidateOutline()
                    }
                }
                15 -> {
                    with(K as CardsSelectorMessageLayoutBinding) {
                        val animValue = valueAnimator.animatedValue as Int
                        // Same in-place height change plus explicit layout request as branch 5,
                        // applied to the binding's root.
                        rootLayout.layoutParams.height = animValue
                        rootLayout.requestLayout()
                    }
                }
                16 -> {
                    with(K as DismissableBannerBinding) {
                        val animatedValue = valueAnimator.animatedValue as Int
                        rootFrame.layoutParams.height = animatedValue
                        rootFrame.requestLayout()
                    }
                }
                17 -> {
                    // The value is read before entering the lambda's scope and passed as its only
                    // argument.
                    val animatedValue = valueAnimator.animatedValue as Float
                    with(K as FloxBrickLambda) {
                        invoke(animatedValue)
                    }
                }
                18 -> {
                    with(K as CanvasShimmerDrawable) {
                        // All shimmer work is delegated to the drawable's static handler, which
                        // receives the animator itself.
                        CanvasShimmerDrawable.onShimmerAnimationUpdate(this, valueAnimator)
                    }
                }
                19 -> {
                    val animatedValue = valueAnimator.animatedValue as Float
                    with(K as SwitchLambda) {
                        invoke(animatedValue)
                    }
                }
                20 -> {
                    with(K as OrderCarouselCardView) {
                        binding.label.setTextColor(valueAnimator.getAnimatedValue() as Int)
                    }
                }
                21 -> {
                    with(K as LoyaltyProgress) {
                        // Reads a named PropertyValuesHolder, so the animator must be built with a
                        // holder called "progress" that produces floats. Otherwise the value is
                        // null and the cast fails.
                        val progress = getAnimatedValue("progress") as Float
                        currentProgress = progress
                        invalidate()
                    }
                }
                22 -> {
                    (K as FullModalActivity).window.navigationBarColor =
                        valueAnimator.animatedValue as Int
                }
                23 -> {
                    MpCenterTabUi.onCrossfadeUpdate(K as MpCenterTabUi, valueAnimator)
                }
                24 -> {
                    (K as Function1<ValueAnimator, Unit>)(valueAnimator)
                }
                25 -> {
                    // The target is the LinearLayout itself, and the setter reassignment below
                    // triggers its layout pass.
                    with(K as LinearLayout) {
                        val popupHeight = valueAnimator.animatedValue as Int
                        layoutParams.apply {
                            height = popupHeight
                        }.also {
                            layoutParams = it
                        }
                    }
                }
                26 -> {
                    with(K as RollingTextView) {
                        val textManager = this.textManager
                        // The first column is seeded with the animator's overall fraction (0 to 1)
                        // instead of animatedValue, so any evaluator works for this branch.
                        var previousProgress =
                            PreviousProgress(0, 0.0, valueAnimator.animatedFraction.toDouble())
                        val textColumns = textManager.textColumns
                        if (textColumns.isNotEmpty()) {
                            // Columns are updated from last to first, each one fed with the previous column's progress
                            val iterator = textColumns.listIterator(textColumns.size)
                            while (iterator.hasPrevious()) {
                                val columnIndex = iterator.previousIndex()
                                val column = iterator.previous()
                                val charList = textManager.columns[columnIndex]
                                val progress = previousProgress.progress
                                // Maps progress onto the column's character list. For example, 11
                                // characters at progress 0.37 gives position 3.7, so index 3 and
                                // fraction 0.7.
                                val position = (charList.size - 1) * progress
                                val index = position.toInt()
                                val fraction = position - index
                                // For non-negative positions the offset percentage is just the
                                // fraction. A negative position gets 0.0 instead, such as an empty
                                // list where (0 − 1) × progress is below zero.
                                val nextProgress = NextProgress(
                                    index,
                                    if (fraction >= 0.0) fraction * 1.0 - 0.0 else 0.0,
                                    progress,
                                )
                                val nextIndex = nextProgress.currentIndex
                                // The old width is snapshotted only when the column moves to a new
                                // character. This keeps the width interpolation starting from the
                                // character that is rolling out.
                                if (column.index != nextIndex) {
                                    column.previousWidth = column.currentWidth
                                }
                                column.index = nextIndex
                                val columnChars = column.charList
                                column.currentChar = columnChars[nextIndex]
                                val nextProgressValue = nextProgress.progress
                                val baseOffset = (1.0 - nextProgressValue) * 0.0
                                val direction = column.direction
                                val offsetPercentage = nextProgress.offsetPercentage
                                val columnManager = column.manager
                                // Orientation 0 rolls horizontally by a share of the column width;
                                // otherwise it rolls by a share of the text height. For example, a
                                // text height of 40 with offset 0.7 gives 28, which is then scaled
                                // by direction.value.
                                val distance = if (direction.orientation == 0) {
                                    column.currentWidth * offsetPercentage
                                } else {
                                    columnManager.textHeight * offsetPercentage
                                }
                                column.offset = distance * direction.value + baseOffset
                                val paint = column.paint
                                // In the first half of a step the width follows the current
                                // character, and past 0.5 it follows the next one. The next index
                                // is clamped to the last character so the final step cannot
                                // overrun the list.
                                var width = if (offsetPercentage <= 0.5) {
                                    columnManager.charWidth(column.currentChar, paint)
                                } else {
                                    columnManager.charWidth(
                                        columnChars[minOf(nextIndex + 1, columnChars.lastIndex)],
                                        paint,
                                    )
                                }
                                // Blends from the previous width toward the target. For example,
                                // previous 20, target 30 and offset 0.7 gives 27. At offset 0 the
                                // target width is used without blending.
                                if (!(offsetPercentage <= 0.0)) {
                                    val previousWidth = column.previousWidth
                                    width = ((width - previousWidth) * offsetPercentage + previousWidth).toFloat()
                                }
                                column.currentWidth = width
                                // The column's results are carried into the next column to its
                                // left, which reads its progress from this value.
                                previousProgress = PreviousProgress(
                                    column.index,
                                    offsetPercentage,
                                    nextProgressValue,
                                    column.currentChar,
                                    width,
                                )
                            }
                        }
                        // Column widths may have changed, so the view re-measures before redrawing
                        // the rolled characters.
                        refreshLayout()
                        invalidate()
                    }
                }
                27 -> {
                    with(K as AnimatedLinearProgressView) {
                        val animatedValue = valueAnimator.animatedValue as Int
                        // The posted runnable runs on a later pass of the UI loop, so it sees
                        // progress already set by the next line.
                        post(o(this, animatedValue, 16))
                        progress = animatedValue
                    }
                }
                28 -> {
                    with(K as ResponsiveViewPager) {
                        // Same pixel-height update as branch 5, applied to the pager's own layout
                        // params.
                        layoutParams.height = animatedValue as Int
                        requestLayout()
                    }
                }
                else -> {
                    // Every selector not matched above lands here, including negative values and
                    // values above 28, so a wrong J surfaces as a cast failure to
                    // CardScannerOutlineProvider.
                    with(K as CardScannerOutlineProvider) {
                        val radius = valueAnimator.animatedValue as Float
                        cornerRadius = radius
                        layout.invalidateOutline()
                    }
                }
            }
        }
    }
}
