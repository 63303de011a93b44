/*
 * Bundles many small one-argument callbacks into a single Function1. Each instance holds a
 * captured target and an integer kind, and invoke switches on kind to cast target and the argument
 * p1 to the types that branch expects before running its body. A caller builds one with the
 * receiver it needs and a fixed kind, then passes it wherever a (Any?) -> Any? lambda is accepted.
 * Branches cover image placeholders, screen errors, Compose drawing, constraint setup, modal
 * headers that hide on scroll, tracking fan-out and navigation outcomes. Most branches return
 * Unit, while a few return a Boolean, a DialogDisposer or a String.
 */
package com.quanerex.android.advertising.adn.presentation.utils.image

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenV2Activity
import com.quanerex.android.amountscreen.presentation.compose.state.ErrorUiState
import com.quanerex.android.amountscreen.presentation.section.AdvanceFieldEvent
import com.quanerex.android.amountscreen.presentation.section.PresetEvent
import com.quanerex.android.amountscreen.presentation.section.body.advance.AdvanceLayout
import com.quanerex.android.amountscreen.presentation.section.body.preset.PresetView
import com.quanerex.android.andes.components.accordion.AccordionStyle
import com.quanerex.android.andes.components.bottomsheet.base.BottomSheetScope
import com.quanerex.android.andes.components.snackbar.host.SlideInSlideOutAnimationItem
import com.quanerex.android.andes.components.snackbar.host.SnackbarHostState2
import com.quanerex.android.andes.components.utils.dialog.DialogDisposer
import com.quanerex.android.andes.components.utils.dialog.DialogHost
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.amountfield.state.AmountFieldErrorState
import com.quanerex.android.andesui.amountfield.utils.AndesAmountFieldEditText
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperColor
import com.quanerex.android.andesui.currency.AndesCurrencySeparators
import com.quanerex.android.andesui.emptystate.AndesEmptyStateIllustration
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen2
import com.quanerex.android.andesui.modal.card.adapter.ModalCardAdapter
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardViewFragment
import com.quanerex.android.andesui.modal.views.AndesModalImageComponent
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.progress.factory.ProgressIndicatorConfig
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnailBadge
import com.quanerex.android.andesui.utils.AnimationsUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.SwitchedFunction0
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.extension.features.melidata.TrackingExtension
import com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.activity.DeviceGrantLandingActivity
import com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.ui.viewmodel.DeviceGrantState
import com.quanerex.android.authsocialaccount.socialaccount.CredentialManagerActivity
import com.quanerex.android.authsocialaccount.socialaccount.FinishReason
import com.quanerex.android.authsocialaccount.socialaccount.SocialAccountType
import com.quanerex.android.authsocialaccount.socialaccount.viewmodel.NavigationEvent
import com.quanerex.android.autosuggest.domain.entities.Filter
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestActivity
import com.quanerex.android.autosuggest.ui.viewHolders.FilterGroupViewHolder
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import kotlin.NoWhenBranchMatchedException

/**
 * The kind value selects the branch and must match the type of target supplied, or the cast inside
 * that branch throws ClassCastException. Any kind outside 0..28 falls to the filter-selection
 * branch, so an unexpected kind does not fail fast but casts p1 to Filter.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 configures a CanvasOptions.Builder. When the captured ImageLoadState carries
            // an errorCode, that code becomes the placeholder. Otherwise the builder is left
            // untouched.
            0 -> { val p0 = p1 as CanvasOptions.Builder
        
        val pos = (target as ImageLoadState).errorCode
        if (pos != null) {
            p0.withPlaceHolder(pos.toInt())
        }
        Unit }
            // Kind 1 ignores p1. It reads the localized unhandled-deeplink message from the
            // activity and sends it to the view model as a ShowError event.
            1 -> { val activity = target as AmountScreenV2Activity
        
        val viewModel = activity.viewModel
        val message = activity.getString(com.quanerex.android.ccapcommons.R.string.ccap_commons_unhandled_deeplink_error_message)
        viewModel.onEvent(AmountScreenEvent.ShowError(message))
        Unit }
            // Kind 2 shows a snackbar anchored on the FrameLayout p1, passing the error state's
            // first and second values and null as the last argument.
            2 -> { val p0 = p1 as FrameLayout
        
        val ui = target as ErrorUiState
        ErrorHandler.showSnackBarErrorWithAction(p0, ui.first, ui.second, null)
        Unit }
            // Kinds 3, 11, 16 and 24 delegate straight to a member of the target and return
            // whatever that member returns.
            3 -> AdvanceLayout.dispatchApply(target as AdvanceLayout, p1 as AdvanceFieldEvent)
            4 -> { val event = p1 as PresetEvent
        
        // Kind 4 accepts only PresetEvent.Update. Any other PresetEvent throws
        // NoWhenBranchMatchedException.
        if (event !is PresetEvent.Update) throw NoWhenBranchMatchedException()
        val presetView = target as PresetView
        // Old child views are removed first, so an Update with a null preset leaves the view empty
        // instead of showing stale content.
        presetView.removeAllViews()
        val preset = event.preset
        if (preset != null) {
            presetView.bindPreset(preset)
        }
        Unit }
            // Kind 5 fills the whole draw area with the style's fill color, since drawRect with no
            // offset or size covers the full scope.
            5 -> { val p0 = p1 as DrawScope
        
        p0.drawRect(color = (target as AccordionStyle).color.fillColor)
        Unit }
            // Kind 6 ignores the Throwable. It calls onDismiss only when the bottom sheet is no
            // longer visible, so a call while the sheet is still shown does nothing.
            6 -> { val p0 = p1 as Throwable?
        
        val sheet = target as BottomSheetScope
        if (sheet.bottomSheet.isVisible().not()) {
            sheet.onDismiss()
        }
        Unit }
            // Kind 7 draws the content first and then a stroked circle with BlendMode.Clear, which
            // erases the pixels under the ring. In the opposite order, the content would paint
            // over the cleared ring.
            7 -> { val p0 = p1 as ContentDrawScope
        
        p0.drawContent()
        p0.drawCircle(Color.Black, style = target as Stroke, blendMode = BlendMode.Clear)
        Unit }
            // Kind 8 is a predicate. It returns true when the item's key differs from the host's
            // lock, and false when they are equal.
            8 -> (p1 as SlideInSlideOutAnimationItem).key != (target as SnackbarHostState2).lock
            // Kind 9 shows the dialog host immediately and returns a DialogDisposer built around
            // that same host.
            9 -> { val p0 = target as DialogHost
        
        p0.show()
        DialogDisposer(p0) }
            10 -> { val p0 = p1 as ViewGroup
        
        // Kind 10 plays the amount field's error feedback. The symbol and suffix colors are
        // captured before anything is recolored, because onShakeEnd restores them. Reading them
        // after the recolor would restore the error color instead.
        with(target as AmountFieldErrorState) {
            val initialSymbolColor = p0.findViewById<AndesTextView>(R.id.amount_field_currency_symbol).textColor
            val initialSuffixColor = p0.findViewById<AndesTextView>(R.id.amount_field_suffix_text).textColor
            val editText = p0.findViewById<AndesAmountFieldEditText>(R.id.amount_field_edit_text)
            val currencySymbol = p0.findViewById<AndesTextView>(R.id.amount_field_currency_symbol)
            val suffixText = p0.findViewById<AndesTextView>(R.id.amount_field_suffix_text)
        
            // The edit text, its hint, the symbol and the suffix all switch to the negative text
            // color while the shake runs.
            val errorColor = ContextCompat.getColor(p0.context, R.color.andes_text_color_negative)
            editText.setTextColor(errorColor)
            editText.setHintTextColor(errorColor)
            currencySymbol.setTextColor(errorColor)
            suffixText.setTextColor(errorColor)
        
            val onShakeEnd = {
                with(p0.findViewById<AndesAmountFieldEditText>(R.id.amount_field_edit_text)) {
                    // The edit text does not get a captured color back. It gets fixed gray 900
                    // text and gray 300 hint colors, while the symbol and suffix return to their
                    // captured values.
                    setTextColor(ContextCompat.getColor(p0.context, R.color.andes_gray_900_solid))
                    setHintTextColor(ContextCompat.getColor(p0.context, R.color.andes_gray_300_solid))
                }
                p0.findViewById<AndesTextView>(R.id.amount_field_currency_symbol).setTextColor(initialSymbolColor)
                p0.findViewById<AndesTextView>(R.id.amount_field_suffix_text).setTextColor(initialSuffixColor)
            }
        
            // Shake the field sideways, then restore the original colors
            val halfStep = p0.context.resources.getDimensionPixelSize(R.dimen.andes_amount_field_animation_shake_half_step).toFloat()
            val wholeStep = p0.context.resources.getDimensionPixelSize(R.dimen.andes_amount_field_animation_shake_whole_step).toFloat()
            // The shake is three chained 100 ms translations, each started from the previous one's
            // end callback: half step left, whole step right, then half step left. The total is
            // 300 ms, and onShakeEnd runs only after the last translation.
            AnimationsUtils.translate(p0, AnimationsUtils.Position.LEFT, halfStep, 100L) {
                AnimationsUtils.translate(p0, AnimationsUtils.Position.RIGHT, wholeStep, 100L) {
                    AnimationsUtils.translate(p0, AnimationsUtils.Position.LEFT, halfStep, 100L, onShakeEnd)
                }
            }
        }
        Unit }
            11 -> AndesBadgePill.updateBadge(target as AndesBadgePill, p1 as Drawable?)
            12 -> { val p0 = p1 as ConstraintSet
        
        // Kind 12 lays out the card. startView is pinned to parent start, top and bottom. Header
        // and content sit to its right and reach parent end, with content below the header. The
        // footer spans the same horizontal range and is tied below the content.
        val card = target as AndesCard
        p0.connect(card.startView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        p0.connect(card.startView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        p0.connect(card.startView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        p0.connect(card.headerView.id, ConstraintSet.START, card.startView.id, ConstraintSet.END)
        p0.connect(card.headerView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        p0.connect(card.headerView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        p0.connect(card.contentView.id, ConstraintSet.START, card.startView.id, ConstraintSet.END)
        p0.connect(card.contentView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        p0.connect(card.contentView.id, ConstraintSet.TOP, card.headerView.id, ConstraintSet.BOTTOM)
        p0.connect(card.footerView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        p0.connect(card.footerView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        p0.connect(card.footerView.id, ConstraintSet.START, card.startView.id, ConstraintSet.END)
        p0.connect(card.footerView.id, ConstraintSet.TOP, card.contentView.id, ConstraintSet.BOTTOM)
        p0.z(1.0f, card.footerView.id)
        p0.B(0.0f, card.footerView.id)
        Unit }
            13 -> { val p0 = p1 as ConstraintSet
        
        // Kind 13 clears all four edge constraints of the carousel view, leaving it with no
        // anchors in this set until other constraints are added.
        val carouselView = (target as AndesCarousel).carouselView
        p0.clear(carouselView.id, ConstraintSet.START)
        p0.clear(carouselView.id, ConstraintSet.END)
        p0.clear(carouselView.id, ConstraintSet.TOP)
        p0.clear(carouselView.id, ConstraintSet.BOTTOM)
        Unit }
            14 -> { val p0 = p1 as DrawScope
        
        with(target as InputStepperColor) {
            // The circle takes drawCircle defaults, so it is centered and its diameter equals the
            // scope's smaller side.
            p0.drawCircle(color = focusBorderColor)
        }
        Unit }
            // Kind 15 passes the drawable on as is, including null.
            15 -> { val p0 = p1 as Drawable?
        
        (target as AndesEmptyStateIllustration).setAsset(p0)
        Unit }
            16 -> FeedbackScreen2.handleScrollChange(target as FeedbackScreen2, p1 as Int)
            17 -> { val p0 = p1 as Drawable?
        
        if (p0 != null) (target as AndesThumbnailBadge).setImage(p0)
        Unit }
            18 -> { val pos = p1 as Int
        
        val p0 = target as ModalCardAdapter.ViewHolder
        // Kinds 18 to 20 share one rule: p1 is a scroll position, and the header counts as
        // scrolled out while that position is below the title's bottom edge. For example, position
        // 40 with a title bottom of 120 hides the header, and 150 shows it.
        val scrolledOutOfWindow = pos < p0.binding.title.bottom
        val header = p0.binding.headerComponent
        // headerHidden holds the last applied state, so the animation runs only when the state
        // changes. Repeated positions on the same side of the threshold do nothing.
        if (scrolledOutOfWindow && !p0.headerHidden) {
            // The end callback also sets GONE explicitly once the hide animation finishes.
            header.setVisibilityAnimated(View.GONE) { header.visibility = View.GONE }
        } else if (!scrolledOutOfWindow && p0.headerHidden) {
            // Visibility becomes VISIBLE before the show animation starts.
            header.visibility = View.VISIBLE
            header.setVisibilityAnimated(View.VISIBLE, null)
        }
        // This is updated on every call, whichever branch ran.
        p0.headerHidden = scrolledOutOfWindow
        Unit }
            19 -> { val pos = p1 as Int
        
        val p0 = target as AndesModalCardDefaultFragment
        // This kind applies the same rule to the fragment's singleContent title. binding must be
        // non-null when the scroll arrives, or the !! throws.
        val scrolledOutOfWindow = pos < p0.binding!!.singleContent.title.bottom
        if (scrolledOutOfWindow && !p0.headerHidden) {
            val header = p0.binding!!.singleContent.headerComponent
            header.setVisibilityAnimated(View.GONE) { header.visibility = View.GONE }
        } else if (!scrolledOutOfWindow && p0.headerHidden) {
            val header = p0.binding!!.singleContent.headerComponent
            header.visibility = View.VISIBLE
            header.setVisibilityAnimated(View.VISIBLE, null)
        }
        p0.headerHidden = scrolledOutOfWindow
        Unit }
            20 -> { val pos = p1 as Int
        
        val p0 = target as AndesModalCardViewFragment
        // This kind applies the same rule to the fragment's customContent title, with the same
        // non-null binding requirement.
        val scrolledOutOfWindow = pos < p0.binding!!.customContent.title.bottom
        if (scrolledOutOfWindow && !p0.headerHidden) {
            p0.binding!!.customContent.headerComponent.setVisibilityAnimated(View.GONE, null)
        } else if (!scrolledOutOfWindow && p0.headerHidden) {
            val header = p0.binding!!.customContent.headerComponent
            header.visibility = View.VISIBLE
            header.setVisibilityAnimated(View.VISIBLE, null)
        }
        p0.headerHidden = scrolledOutOfWindow
        Unit }
            21 -> { val p0 = p1 as Drawable?
        
        (target as AndesModalImageComponent).setImageDrawable(p0)
        Unit }
            22 -> { val p0 = p1 as ConstraintSet
            
            // Kind 22 connects the amount container to all four parent edges, which centers it
            // under ConstraintLayout's default bias. A null container leaves the set unchanged.
            val amountContainer = (target as AndesMoneyAmount).amountContainer
            if (amountContainer != null) {
                p0.connect(amountContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                p0.connect(amountContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                p0.connect(amountContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                p0.connect(amountContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            }
            Unit
        }
            23 -> { val p0 = p1 as String
        
        // Kind 23 removes every occurrence of the separator and returns the new string. For
        // example, with separator '.', "1.234.567" becomes "1234567".
        p0.replace((target as AndesCurrencySeparators).separator.toString(), "") }
            24 -> { val p0 = p1 as ConstraintSet
        
        (target as ProgressIndicatorConfig).applyConstraints(p0)
        Unit }
            // The map's key and value types cannot be checked at runtime, so only the Map type
            // itself is verified here.
            25 -> { @Suppress("UNCHECKED_CAST") val p0 = p1 as Map<String, Any?>
        
        // The same map goes to every registered listener in iteration order. With no listeners,
        // nothing happens.
        for (listener in (target as TrackingExtension).listeners) {
            listener.onTrack(p0)
        }
        Unit }
            // Kind 26 ignores p1 and invokes the switched function, discarding its result.
            26 -> { (target as SwitchedFunction0).invoke()
        Unit }
            // Kind 27 requires a non-null state; null throws NullPointerException here.
            27 -> { val state = (p1 as DeviceGrantState?)!!
        
        val activity = target as DeviceGrantLandingActivity
        if (state is DeviceGrantState.OpenUri) {
            val uri = state.uri
            // OpenUri rewrites the activity's own intent to ACTION_VIEW with the uri. The fragment
            // is then built from intent.data, so it receives that same uri.
            val intent = activity.intent
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            // replace swaps out whatever fragment is in the container, so a repeated OpenUri
            // leaves only the latest page.
            fragmentManager.beginTransaction()
                .replace(com.quanerex.android.authdevicegrant.devicegrant.R.id.device_grant_container, WebkitPageFragment.newInstance(activity.intent.data))
                .commit()
        } else {
            // Any state other than OpenUri finishes the activity.
            activity.finish()
        }
        Unit }
            28 -> { val event = p1 as NavigationEvent
        
        val activity = target as CredentialManagerActivity
        // Kind 28 handles navigation results. On Success, the deeplink is launched, SUCCESS is
        // tracked and the activity finishes. If launching throws, the error goes to the view model
        // and the activity stays open.
        if (event is NavigationEvent.Success) {
            val deeplink = event.deeplink
            try {
                activity.startActivity(SafeIntent(activity, deeplink))
                activity.viewModel.trackFinishIdentification(FinishReason.SUCCESS, null)
                activity.finish()
            } catch (e: Exception) {
                activity.viewModel.handleError("Error launching deeplink: ${e.message}", SocialAccountType.SOCIAL_LOGIN.type)
            }
        } else if (event is NavigationEvent.Failure) {
            // On Failure, HANDLE_ERROR is always tracked and the activity finishes, even when
            // launching the deeplink throws. That launch error is only logged as a warning.
            val deeplink = event.deeplink
            try {
                activity.startActivity(SafeIntent(activity, deeplink))
            } catch (e: Exception) {
                AppMonitoring.logs.dispatch(
                    LogEntry(
                        LogSeverityLevel.WARN,
                        "SocialAccount: Credential Manager Activity error - Failed to launch failure deeplink. Exception: ${e.message}"
                    )
                )
            }
            activity.viewModel.trackFinishIdentification(FinishReason.HANDLE_ERROR, null)
            activity.finish()
        } else {
            // Close just finishes the activity. Any other NavigationEvent subtype throws
            // NoWhenBranchMatchedException.
            if (event !is NavigationEvent.Close) throw NoWhenBranchMatchedException()
            activity.finish()
        }
        Unit }
            else -> { val filter = p1 as Filter
        
        // The fallback kind casts the holder's action contract to AutosuggestActivity, so any
        // other implementation throws ClassCastException.
        val actions = (target as FilterGroupViewHolder).actionContract
        val filterId = filter.filterId
        val checked = filter.checked
        val activity = actions as AutosuggestActivity
        // Uncheck the previously selected filter
        activity.viewModel?.filtersDTO?.firstOrNull { it.checked == true }?.checked = false
        // After the first checked filter is cleared, the filter with the same non-blank id takes
        // the tapped filter's checked value. It is then applied and the filter list is refreshed.
        // A null or blank filterId matches nothing, which leaves no filter checked, and a null
        // viewModel skips both steps.
        activity.viewModel?.filtersDTO
            ?.firstOrNull { !it.filterId.isNullOrBlank() && it.filterId == (filterId ?: "") }
            ?.let { selected ->
                selected.checked = checked
                // applyFilter runs before updateFilters, so the refresh reads filterChecked after
                // the selection has changed.
                activity.applyFilter(selected)
                activity.updateFilters(activity.viewModel?.filterChecked, activity.searchText)
            }
        Unit }
        }
    }
}
