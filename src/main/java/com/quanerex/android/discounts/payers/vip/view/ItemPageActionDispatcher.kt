/*
 * Turns values pushed to observer callbacks into item page UI updates, choosing the branch by the
 * integer given at construction. For codes 0 to 12 the receiver is cast to ItemPageActivity; any
 * other code treats the receiver as ItemPageViewModel and the value as a Throwable. Branches 2, 7
 * and 8 show view flipper children 0, 1 and 2 (sections, landing, skeleton) and switch the
 * shimmer. Branch 3 wires the footer and reports the modifier total to the view model, and branch
 * 6 validates the rendered sections in order.
 */
package com.quanerex.android.discounts.payers.vip.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import com.google.android.gms.internal.mlkit_vision_common.t3
import androidx.core.view.isVisible
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.di.DependencyComponent
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.domain.model.Footer
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionItem
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.discounts.payers.detail.view.sections.comment.CommentView
import com.quanerex.android.discounts.payers.detail.view.sections.header.HeaderLabelsView
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.MutableCheckSection
import com.quanerex.android.discounts.payers.landing.domain.model.LandingContent
import com.quanerex.android.discounts.payers.vip.domain.SkeletonScreen
import java.math.BigDecimal

/**
 * Observer callbacks of the item page; [action] selects which one runs on [receiver].
 */
class ItemPageActionDispatcher(private val receiver: Any, private val action: Int ): (Any?) -> Any {
    /**
     * Each branch casts the value and the receiver before use, so an observer wired with the wrong
     * type for its code throws ClassCastException; the nullable casts let null through.
     */
    override fun invoke(value: Any?): Any {
        when(action) {
            0 -> {
                val title = value as String?
                receiver as ItemPageActivity
                receiver.binding.titleView?.text = title
            }
            1 -> {
                // The list is stored on the component returned by DependencyProvider rather than
                // on the activity; a null value fails this non-null cast.
                val kits = value as List<*>
                receiver as ItemPageActivity
                (DependencyProvider.getComponent() as DependencyComponent).kits = kits
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val sections = value as List<SectionItem>
                receiver as ItemPageActivity
                // The shimmer is hidden and flipper child 0 shown before any section view is
                // added.
                receiver.binding.shimmerLayout?.let { it.isVisible = false }
                receiver.binding.viewFlipper?.displayedChild = 0
                // Views are appended in list order without clearing the container, so each
                // emission adds to the views already present; every view gets the activity as its
                // print, tap, modifier and text-input listener.
                sections.forEach { item ->
                    val sectionView = item.type.getViewFromType(
                        receiver.binding.containerLayout?.context,
                        item.content,
                        item.config
                    ).apply {
                        setPrintListener(receiver)
                        setTapListener(receiver)
                        setModifierSectionListener(receiver)
                        setTextInputSectionListener(receiver)
                        updateOverlay(item.overlay)
                    }
                    // If containerLayout is null the section view is still built but never added.
                    receiver.binding.containerLayout?.addView(sectionView as View)
                    // The comment view is handed to the keyboard helper, whose layout listener is
                    // then registered on the root view's tree observer.
                    if (sectionView is CommentView) {
                        val keyboardUtil = receiver.keyboardUtl
                        keyboardUtil.commentView = sectionView
                        keyboardUtil.rootView.viewTreeObserver
                            .addOnGlobalLayoutListener(keyboardUtil.layoutListener)
                    }
                    if (sectionView is HeaderLabelsView) {
                        sectionView.layoutState.isExpanded = true
                    }
                }
            }
            3 -> {
                val footer = value as Footer
                receiver as ItemPageActivity
                receiver.binding.footerView?.visibility = View.VISIBLE
                receiver.binding.footerView?.bindFooter(footer)
                receiver.binding.footerView?.footerListener = ItemPageFooterListener(receiver, footer)
                receiver.binding.footerView?.let { footerView ->
                    val bottomFooter = t3.b(footerView)
                    receiver.binding.containerLayout?.setPadding(0,0,0,bottomFooter)
                }
                (receiver.viewModel as ItemPageViewModel).onAmountModified(receiver.getTotalModifierAmount())
                // After the modifier total is reported, a disabled footer has its stepper listener
                // and both stepper button click listeners removed, its three texts greyed and its
                // button tint changed.
                if (footer.isDisabled) {
                    receiver.binding.footerView?.let { footerView ->
                        footerView.binding.apply {
                            stepper.listener = null
                            stepper.binding.minusButton.setOnClickListener(null)
                            stepper.binding.plusButton.setOnClickListener(null)
                            val disabledColor = ContextCompat.getColor(
                                customButton.context,
                                R.color.andes_gray_450_solid
                            )
                            val buttonTint = customButton.resources.getString(R.color.andes_gray_070_solid)
                            customButton.binding.run {
                                mainText.setTextColor(disabledColor)
                                secondaryText.setTextColor(disabledColor)
                                accessorySecondaryText.setTextColor(disabledColor)
                            }
                            customButton.setButtonTint(buttonTint)
                        }
                    }
                }
            }
            4 -> {
                // A null amount reaches the !! only when footerView exists, and then throws
                // NullPointerException.
                val amount = value as BigDecimal?
                receiver as ItemPageActivity
                receiver.binding.footerView?.updateAmount(amount!!)
            }
            5 -> {
                val clickable = value as Boolean?
                receiver as ItemPageActivity
                receiver.binding.footerView?.setClickableFooter(clickable!!)
            }
            6 -> {
                // Kits are cleared first, then each child of containerLayout is checked in order.
                // For example, children [header, valid check, invalid check, invalid check] give
                // one onSectionValid, two onInvalidSection, a scroll to the first invalid check
                // only, and no onSectionsValid.
                receiver as ItemPageActivity
                (receiver.viewModel as ItemPageViewModel).clearItemKits()
                var propagate = true
                receiver.binding.containerLayout?.let { containerLayout ->
                    for (view in containerLayout) {
                        val valid: Boolean
                        if (view is MutableCheckSection) {
                            valid = view.isValid
                            view.isValid = valid
                            val section = view as SectionLayout<*>
                            if (valid) {
                                (receiver.viewModel as ItemPageViewModel).onSectionValid(
                                    section.sectionId, view.selectedOptions)
                            } else {
                                (receiver.viewModel as ItemPageViewModel).onInvalidSection(
                                    section.sectionId, view.selectedOptions)
                            }
                        } else {
                            // An invalid comment view sends no text but still counts as valid, so
                            // it never blocks the final step.
                            if (view is CommentView && view.isValid) {
                                (receiver.viewModel as ItemPageViewModel)
                                    .onCommentTextChanged(view.getText())
                            }
                            valid = true
                        }

                        // Only the first invalid section is scrolled into view
                        if (!valid && propagate) {
                            // The view's y inside the container is used as the scroll offset, and
                            // the app bar collapses with animation.
                            val y = view.y
                            receiver.scrollView.get()?.scrollTo(0, y.toInt())
                            receiver.binding.appBarLayout?.setExpanded(false, true)
                            propagate = false
                        }
                    }
                }

                // This runs only when no invalid section was found, including when containerLayout
                // is null. The footer is made unclickable before onSectionsValid is called.
                if (propagate) {
                    receiver.binding.footerView?.setClickableFooter(false)
                    (receiver.viewModel as ItemPageViewModel).onSectionsValid()
                }
            }
            7 -> {
                // Shows flipper child 1 and lets the landing layout's own binder fill it.
                val content = value as LandingContent
                receiver as ItemPageActivity
                receiver.binding.shimmerLayout?.let { it.isVisible = false }
                receiver.binding.viewFlipper?.displayedChild = 1
                receiver.binding.landingLayout?.let { landingLayout ->
                    landingLayout.binder.bind(content, landingLayout)
                }
            }
            8 -> {
                // Any state other than "cover" uses the layout without a cover. Flipper child 2 is
                // shown after the stub is inflated.
                val skeleton = value as SkeletonScreen
                receiver as ItemPageActivity
                receiver.binding.shimmerLayout?.let { it.isVisible = true }
                receiver.binding.skeletonView?.let { skeletonView ->
                    val layoutRes = when(skeleton.state) {
                        "without_cover" -> R.layout.discounts_payers_item_page_skeleton_without_cover
                        "cover" -> R.layout.discounts_payers_item_page_skeleton_with_cover
                        else -> R.layout.discounts_payers_item_page_skeleton_without_cover
                    }
                    skeletonView.stub.apply {
                        layoutResource = layoutRes
                        inflate()
                    }
                }
                receiver.binding.viewFlipper?.displayedChild = 2
            }
            9 -> {
                val message = value as SnackbarMessage
                receiver as ItemPageActivity
                // Error messages go to the bottom coordinator and all others go to the content
                // coordinator; nothing is shown if that layout is null.
                val target = when(message) {
                    is SnackbarMessage.ErrorMessage -> receiver.binding.bottomCoordinatorLayout
                    else -> receiver.binding.contentCoordinatorLayout
                }

                target?.let { receiver.showSnackbar(it, message) }
            }
            10 -> {
                // The image loads only when both the image view and the URL are non-null; a null
                // URL leaves the current image unchanged.
                val imageUrl = value as String?
                receiver as ItemPageActivity
                receiver.binding.imageView?.let { imageView ->
                    imageUrl?.let { url ->
                        with(ImageLoader.Builder()){
                            imageContainer = imageView
                            imageSource = url
                            load()
                        }
                    }
                }
            }
            11 -> {
                // A non-null cast, so a null value throws.
                val visible = value as Boolean
                receiver as ItemPageActivity
                receiver.setBottomViewsVisible(visible)
            }
            12 -> {
                val expanded = value as Boolean
                receiver as ItemPageActivity
                // Skipped entirely when displayId is "markets". measuredHeight is 0 before the
                // toolbar is measured. For example, a 56px toolbar and a 16px margin give a 72px
                // top padding when expanded and 0 when collapsed.
                if (receiver.displayId != "markets") {
                    val toolbarHeight = receiver.binding.toolbar?.measuredHeight ?: 0
                    receiver.binding.appBarLayout?.setExpanded(expanded)
                    val topPadding = if (expanded) {
                        toolbarHeight + receiver.resources.getDimensionPixelSize(R.dimen.discounts_payers_detail_header_margin_top)
                    } else {
                        0
                    }
                    receiver.binding.titleView?.setPadding(0, topPadding, 0, 0)
                }
            }
            else -> {
                // Codes outside 0 to 12 route the error to the view model, with a retry action
                // that reloads the item page.
                val error = value as Throwable
                receiver as ItemPageViewModel
                receiver.onError(error, ItemPageRetryAction(receiver))
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
