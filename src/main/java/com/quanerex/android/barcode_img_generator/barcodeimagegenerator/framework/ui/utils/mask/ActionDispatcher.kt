/*
 * Runs one of 29 numbered UI actions, or a fallback action, on a single argument, choosing the
 * action by the integer kind that is fixed at construction. Each branch casts target and the
 * argument to the types that branch expects, so a caller must pair each kind with a target of the
 * matching type; a mismatch throws ClassCastException on the first call. The branches pass rows,
 * load results, UI events and amounts to views, view models, adapters and activities, drive
 * shimmer views and a shared loading dialog, build masked text and send tracking data. Several
 * branches end in an explicit Unit, while the others return whatever their last call yields.
 */
package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.LongSparseArray
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.andesui.radiobuttongroup.RadioButtonItem
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.components.card.BusinessConfigCardView
import com.quanerex.android.business_config_ui.presentation.components.list_row.view.RowListView
import com.quanerex.android.cardform.data.model.response.CardPattern
import com.quanerex.android.cardform.data.model.response.Issuer
import com.quanerex.android.cardform.presentation.delegate.FragmentViewBindingPropertyDelegate
import com.quanerex.android.cardform.presentation.ui.formentry.IssuerSelectionListener
import com.quanerex.android.cardform.presentation.ui.formentry.IssuersFragment
import com.quanerex.android.cardform.restyle.ui.model.CardFieldModel
import com.quanerex.android.cardform.restyle.ui.model.PageResult
import com.quanerex.android.cardform.restyle.viewmodel.CardFormScreenState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel
import com.quanerex.android.cardsengagement.commons.LoadResult
import com.quanerex.android.cardsengagement.core.CardsCoreMarker
import com.quanerex.android.cardsengagement.flows.changepin.ui.ChangePinViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.setup.detail.PrepaidDetailActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.PinActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.ReissueCardActivity
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.view.App2AppVerificationActivity
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoViewHolder
import com.quanerex.android.cart.manager.model.item.Attribute
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.model.item.Value
import com.quanerex.android.cash_rails.business_component.calculator.presentation.CalculatorActivity
import com.quanerex.android.cash_rails.business_component.calculator.presentation.CalculatorUiEvent
import com.quanerex.android.cash_rails.commons.presentation.components.amountEdit.AmountEditText
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManager
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerDialogFragment
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities.QrActivity
import com.quanerex.android.cash_rails.feedback.model.FeedbackDescription
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.FilterBottomSheetFragment
import com.quanerex.android.cash_rails.rating.data.local.database.RatingDaoImpl
import com.quanerex.android.cash_rails.rating.presentation.adapter.StarRatingAdapter
import com.quanerex.android.cash_rails.report.presentation.container.ContainerActivity
import com.quanerex.android.cash_rails.report.presentation.container.ContainerUiEvent
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedAttrs
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedItemAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.TagAttrs
import com.quanerex.android.cash_rails.ui_component.toolbar.model.ToolBarAttrs
import com.quanerex.android.cashout.presentation.calculator.CalculatorCrossActivity
import com.quanerex.android.cashout.presentation.calculator.CalculatorCrossUiEvent
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.view.CalculatorView
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

/**
 * Single callback that runs one of several UI actions, picked by [kind], on [target].
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 does not fail by itself but falls through to the else branch, which
     * then requires a cashout calculator activity as target.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 acts as the transform callback of a Regex replace: it rebuilds the
                // masker's own pattern and replaces each match inside the matched text with one
                // asterisk, so pattern [0-9] applied to the match "4512" yields "****".
                val result = p1 as MatchResult
                val masker = (target as MaskRule).mask as RegexTextMasker
                Regex(masker.pattern).replace(result.value, "*")
            }
            1 -> {
                (target as BusinessConfigCardView).onInformationIconClick(p1 as Row)
            }
            2 -> {
                (target as RowListView).onRowClick(p1 as Row)
            }
            3 -> {
                (p1 as LifecycleOwner).lifecycle.addObserver(
                    (target as FragmentViewBindingPropertyDelegate<*>).getFragmentViewLiveDataObserver()
                )
            }
            4 -> {
                val issuers = p1 as ArrayList<Issuer>
                // Items keep issuer order, so radio index i refers to issuers[i], which both the
                // selection listener and setSelected rely on.
                val items = issuers.map { RadioButtonItem(it.name, AndesRadioButtonType.IDLE) }
                (target as IssuersFragment).binding.radioGroup.apply {
                    this.setRadioButtons(items)
                    this.setupCallback(IssuerSelectionListener(target, issuers))
                    // Picks the first issuer flagged as default; indexOfFirst returns -1 when none
                    // is, and the fallback then selects 0, e.g. flags [false, true, true] select 1
                    // and [false, false] select 0.
                    val default = issuers.indexOfFirst { it.isDefault }

                    this.setSelected(default.takeIf { i -> i != -1 } ?: 0)
                }
                Unit
            }
            5 -> {
                // Kinds 5 and 6 call helpers on CardFormViewModel with target as the first
                // argument and return the helper's result unchanged.
                CardFormViewModel.updatePageField(target as PageResult, p1 as CardFieldModel)
            }
            6 -> {
                CardFormViewModel.applyCardPattern(target as CardPattern, p1 as CardFormScreenState)
            }
            7 -> {
                (target as ChangePinViewModel).mediator.value = p1 as CardsCoreMarker
                Unit
            }
            8 -> {
                (target as PrepaidDetailActivity).viewModel.odrImageFinalize(p1 as LoadResult)
                Unit
            }
            9 -> {
                (target as PinActivity).viewModel.odrIconFinalize(p1 as LoadResult)
                Unit
            }
            10 -> {
                (target as ReissueCardActivity).viewModel.odrImageFinalize(p1 as LoadResult)
                Unit
            }
            11 -> {
                // Kind 11 reacts to success and failure alike: the main image shimmer stops auto
                // starting and is removed from layout with GONE.
                val it = p1 as LoadResult
                (target as App2AppVerificationActivity).findViewById<ShimmerFrameLayout>(
                    com.quanerex.android.cardsengagement.flows.R.id.app2appShimmerMainImage
                ).apply {
                    setAutoStart(false)
                    visibility = View.GONE
                }
                Unit
            }
            12 -> {
                val it = p1 as LoadResult
                // Unlike kind 11, kind 12 acts only on Success; any other result leaves the
                // shimmer as it was.
                if (it is LoadResult.Success) {
                    (target as AccountInfoViewHolder).itemView.findViewById<ShimmerFrameLayout>(
                        com.quanerex.android.cardsengagement.floxwrapper.R.id.shimmerImage
                    ).apply {
                        hideShimmer()
                        setAutoStart(false)
                    }
                }
                Unit
            }
            13 -> {
                val attribute = p1 as Attribute
                // Kind 13 returns a different type in each case: with values, the first value's
                // struct and its number times the selected quantity go to D4.d, and the trailing
                // 1.0 makes that product a Double, e.g. number 2 and quantity 3 give 6.0; with no
                // values it returns the quantity as a String such as "3".
                if (attribute.values.isNotEmpty()){
                    val struct = (attribute.values[0] as Value).struct
                    D4.d(struct, struct.number * (target as Item).quantity.selected * 1.0)
                }else{
                    (target as Item).quantity.selected.toString()
                }
            }
            14 -> {
                (target as CalculatorActivity).viewModel.processUiEvent(
                    CalculatorUiEvent.PresetSelected(
                        (p1 as AmountPreselectedItemAttrs).amount.toString(), p1.track
                    )
                )
                Unit
            }
            15 -> {
                val input = p1 as String
                (target as AmountEditText).apply {
                    // Notifies the optional amount listener first and then recolors the currency
                    // for the new amount.
                    onAmountChanged?.invoke()
                    updateCurrencyColor()
                }
                Unit
            }
            16 -> {
                val show = p1 as Boolean
                // Kind 16 keeps one shared dialog in LoadingManager: true creates it lazily and
                // shows it, false dismisses it and drops the reference.
                if (show) {
                    if (LoadingManager.loadingDialogFragment == null) {
                        LoadingManager.loadingDialogFragment = LoadingManagerDialogFragment()
                    }
                    LoadingManager.loadingDialogFragment?.let {
                        // The isAdded check stops a second showNow of the same fragment when true
                        // arrives twice in a row.
                        if (!it.isAdded) {
                            val activity = target as AppCompatActivity
                            // Showing is skipped on a finishing or destroyed activity, but the
                            // created dialog stays stored for the next request.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                it.showNow(activity.supportFragmentManager, "loadingDialog")
                            }
                        }
                    }
                } else {
                    LoadingManager.loadingDialogFragment?.let {
                        if (it.isAdded) {
                            // dismissAllowingStateLoss lets hiding proceed even after the activity
                            // has saved its state.
                            it.dismissAllowingStateLoss()
                        }
                    }
                    // Cleared whether or not the dialog was showing, so the next true builds a
                    // fresh dialog.
                    LoadingManager.loadingDialogFragment = null
                }
                Unit
            }
            17 -> {
                (target as com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities.CalculatorActivity).viewModel.setSelectedPlace(p1 as String)
                Unit
            }
            18 -> {
                val button = p1 as ButtonAttrs
                (target as QrActivity).apply {
                    // Kind 18 detaches any feedback screen from its container and forgets it, then
                    // creates an order; when there is no feedback controller, the order is still
                    // created.
                    feedbackController?.apply {
                        screen?.container?.removeView(screen?.andesFeedbackScreen)
                        screen = null
                    }
                }.also { it.qrViewModel.createOrder() }
                Unit
            }
            19 -> {
                (target as com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview.AmountEditText).apply {
                    // Same steps as kind 15, for the express seller amount field.
                    onAmountChanged?.invoke()
                    updateCurrencyColor()
                }
                Unit
            }
            20 -> {
                (target as FeedbackDescription).button?.let { button ->
                    button.onClickListener?.invoke(button.buttonAttrs)
                }
                Unit
            }
            21 -> {
                // A null tracking argument is allowed and only skips the tracking step below.
                val trackAttrs = p1 as TrackAttrs?
                with(target as FilterBottomSheetFragment) {
                    filterOptions?.let { filterOptions ->
                        filterOptions.filter {
                            it.defaultChecked
                        }.map {
                            it.key
                        }.apply {
                            trackAttrs?.let {
                                val newTrackAttrs = L4.c(it, "filter_list", this)
                                L4.d(FilterBottomSheetFragment.pendingConfig?.typeView ?: "", newTrackAttrs).let { trackAttrs ->
                                    tracker?.sendTrack(trackAttrs)
                                }
                            }
                        }

                        // Both callbacks run even without tracking attributes, but only when
                        // filterOptions is non-null, and the filter event receives every option,
                        // not only the default-checked keys.
                        FilterBottomSheetFragment.pendingConfig?.onFilterEvent?.invoke(filterOptions)
                        FilterBottomSheetFragment.pendingConfig?.onHideEvent?.invoke()
                    }
                }
                Unit
            }
            22 -> {
                (target as RatingDaoImpl).fillTagsByOwner(p1 as LongSparseArray<Long>)
                Unit
            }
            23 -> {
                val lvl = p1 as Int
                (target as StarRatingAdapter)
                    .apply {
                        // Selects every star at or below the chosen level, e.g. level 3 of 5
                        // selects stars 1 to 3 and clears 4 and 5, redraws the whole list and then
                        // reports the level to the click listener.
                        items.forEach { it.selected = it.lvl <= lvl }
                        notifyDataSetChanged()
                    }.onItemClickListener.invoke(lvl)
                Unit
            }
            24 -> {
                (target as ContainerActivity).apply {
                    // Kind 24 wraps the congrats attributes in a container UI event for the view
                    // model.
                    viewModel.processUiEvent(
                        ContainerUiEvent.SeeCongratsScreenEvent(p1 as SendCongratsAttrs)
                    )
                }
                Unit
            }
            25 -> {
                val it = p1 as AmountPreselectedItemAttrs

                (target as AmountPreselectedAttrs).onClickPreselectedAmount.invoke(it)
                Unit
            }
            26 -> {
                (target as ToolBarAttrs).onTagSelectedEvent?.invoke(p1 as TagAttrs)
                Unit
            }
            27 -> {
                val it = p1 as String
                (target as com.quanerex.android.cashout.common.components.amountEdit.AmountEditText).apply {
                    // Like kind 15, except that this field recolors through updateAmountColor.
                    onAmountChanged?.invoke()
                    updateAmountColor()
                }
                Unit
            }
            28 -> {
                val newState = p1 as AmountPreselectedItemAttrs
                (target as CalculatorCrossActivity).viewModel.processUiEvent(
                    CalculatorCrossUiEvent.SelectPresetUiEvent(newState.amount.toString())
                )
                Unit
            }
            else -> {
                val newState = p1 as AmountPreselectedItemAttrs
                val presenter = (target as com.quanerex.android.cashout.presentation.cashoutmla.calculator.view.CalculatorActivity).presenter
                val amount = newState.amount
                // The fallback tracks the preset with a fixed cashout method and the amount as a
                // string, e.g. amount 500 gives preset "500".
                val trackData = hashMapOf(
                    "cashout_method" to "cashout",
                    "preset" to amount.toString()
                )
                // Tracking is sent first, so it happens even when the presenter has no view and
                // the preset update below is skipped.
                presenter.tracker.trackEvent("/cashout/calculator/preset_selected", trackData)
                (presenter.view as CalculatorView?)?.let { view ->
                    (view as com.quanerex.android.cashout.presentation.cashoutmla.calculator.view.CalculatorActivity)
                        .viewModel.presetAmount.value = amount.toString()
                }
                Unit
            }
        }
    }
}
