/*
 * Routes a single View click to one of many screen-specific handlers, chosen by an integer code
 * fixed when the listener is built. Each instance holds an untyped host, which owns the handler,
 * and an untyped payload, which carries the click's data. The branch for the code casts both to
 * the types it expects. It then calls into the host's view model, presenter, listener or binding,
 * or opens a link, intent or bottom sheet. Some branches read several collaborators in a row, so
 * the host's presenter, view, adapter and listeners must already be set up when the click arrives.
 */
package com.quanerex.android.instore.congrats.customrow

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.M4
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterContent
import com.quanerex.android.discounts.payers.home.view.items.banner.BannerItemView
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.banner.container.BannerBottomSheetContainerView
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.banner.row.BannerBottomSheetRowAdapter
import com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.banner.title.BannerBottomSheetTitleView
import com.quanerex.android.discounts.payers.home.view.items.filters.FiltersItemView
import com.quanerex.android.discounts.payers.home.view.ui.BottomSheetListener
import com.quanerex.android.discounts.payers.home.view.ui.HomeActivity
import com.quanerex.android.instore.copypaste.ui.CopyPasteActivity
import com.quanerex.android.instore.copypaste.ui.CopyPasteViewModel
import com.quanerex.android.instore.core.ui.widgets.DynamicActionsLayout
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.ActionHandler
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.dtos.Link
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage
import com.quanerex.android.instore.framework.model.tips.TipOption
import com.quanerex.android.instore.framework.ui.activities.tips.TipSelectionActivityKT
import com.quanerex.android.instore.framework.ui.activities.waiting.ISOnWaitingScreenActivity
import com.quanerex.android.instore.framework.ui.viewmodels.ISOnWaitingScreenViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionViewModel
import com.quanerex.android.instore.home.sections.discounts_center.DiscountsCenterListener
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrFragment
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrViewModel
import com.quanerex.android.instore.tipselection.dto.TipSelectionOption
import com.quanerex.android.instore.tipselection.ui.TipSelectionActivity
import com.quanerex.android.instore_ui_components.core.banner_tooltip.BannerTooltipView
import com.quanerex.android.instore_ui_components.core.banner_tooltip.model.BannerBottomSheet
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.FilterCellFragment
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterListView
import com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.tag.TagViewHolder
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPill
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterValue
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.SelectionFilterViewHolder
import com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto.SelectionSubFilter
import com.quanerex.android.instore_ui_components.core.filtermodal.model.FilterModalAction
import com.quanerex.android.instore_ui_components.core.filtermodal.presenter.FilterModalPresenter
import com.quanerex.android.instore_ui_components.core.filtermodal.view.FilterModalAdapter
import com.quanerex.android.instore_ui_components.core.filtermodal.view.FilterModalViewImpl
import com.quanerex.android.instore_ui_components.core.internal.tracking.FilterModalTracker
import com.quanerex.android.instore_ui_components.core.internal.tracking.dto.TrackEvent
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogSubItemInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentImp
import com.quanerex.android.instore_ui_components.core.row.RowView
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.HybridGalleryView
import com.quanerex.android.instore_ui_components.core.row.rating.RatingClickListener
import com.quanerex.android.instore_ui_components.core.row.rating.RowBadgeView
import com.quanerex.android.instore_ui_components.core.utils.DeepLinkLauncher2
import com.quanerex.android.isp_bluetooth_tools.ui_settings.adapter.option.BluetoothOptionsAdapter
import com.quanerex.android.isp_bluetooth_tools.ui_settings.model.BluetoothOption
import com.quanerex.android.liveness_detection.liveness.activities.AbstractLivenessActivity
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPageAction
import com.quanerex.android.liveness_detection.liveness.models.dto.ButtonActionModel
import com.quanerex.android.liveness_detection.liveness.retrylimit.domain.LdLockUserView
import com.quanerex.android.liveness_detection.liveness.retrylimit.presenter.LdLockUserActivity
import com.quanerex.android.login.PasswordActivity
import com.quanerex.android.login.PasswordVisibilityToggle
import com.quanerex.android.login.viewmodel.PasswordActivityViewModel
import com.quanerex.android.loyalty_ui_components.components.databinding.FlyingCardBinding
import com.quanerex.android.loyalty_ui_components.components.flyingCards.model.FlyingCardModel
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.action.ActionResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.action.ActionView
import com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.actionButton.ActionButtonView
import com.quanerex.android.loyalty_ui_components.components.utils.LinkUtils
import com.quanerex.android.melidata.TrackType

/**
 * One instance serves one view, and host, payload and actionType are fixed at construction and
 * read on every click. Pairing the code with the right types is a precondition: a host or payload
 * of the wrong type makes that branch's cast throw ClassCastException at click time, and so does a
 * null where a non-null cast is used. Codes 0 to 28 have their own branches, and every other
 * value, negatives included, reaches the else branch.
 */
class ClickDispatcher(val host: Any?, val payload: Any?, val actionType: Int) : View.OnClickListener {
  /**
   * Needed for code 5, where host is cast to a function type; at runtime the cast can only check
   * that it is a two-argument function, not its parameter types.
   */
  @Suppress("UNCHECKED_CAST")
  override fun onClick(view: View) {
    when (actionType) {
      0 -> ((host as CustomCongratsRowsFragment).getViewModel() as CustomCongratsRowsViewModel).onLinkClicked(payload as Link)
      1 -> ((host as CopyPasteActivity).getViewModel() as CopyPasteViewModel).trackMessageClose((payload as ISMessage).getTrackingInfo())
      2 -> (host as DynamicActionsLayout).listener?.onDynamicActionClick(payload as DynamicAction)
      3 -> ((host as ISOnWaitingScreenActivity).getViewModel() as ISOnWaitingScreenViewModel).onClickButton(payload as Action)
      4 -> ((host as TipSelectionActivityKT).getViewModel() as TipSelectionViewModel).onTipSelected(payload as TipOption)
      // The host is itself the callback here: the payload's handler and id are handed to it, so
      // the caller decides what the action does.
      5 -> (host as (ActionHandler, String) -> Unit).invoke((payload as DynamicAction).getActionHandler(), (payload as DynamicAction).getId())
      // The tracking label is fixed, so every click through this code reports the same source to
      // the listener.
      6 -> (host as DiscountsCenterListener).onLinkClick((payload as String), "discount_center_see_more_button")
      7 -> ((host as MoneyInQrFragment).getViewModel() as MoneyInQrViewModel).onActionClicked(payload as String)
      // Single-choice selection: every option is cleared first and then only the clicked one is
      // marked, so at most one stays selected. The payload must equal an element of tipOptions,
      // otherwise indexOf gives -1 and the lookup throws.
      8 -> {
        val presenter = (host as TipSelectionActivity).getPresenter()
        for (tipOption in presenter.tipOptions) {
          tipOption.setSelected(false)
        }
        (presenter.tipOptions[presenter.tipOptions.indexOf((payload as TipSelectionOption))]).setSelected(true)
        // The adapter receives a new ArrayList built from the options and a full refresh, so every
        // row rebinds to its new selected state.
        val tipSelectionView = presenter.getView() as TipSelectionActivity
        val list = presenter.tipOptions
        val tipsAdapter = tipSelectionView.adapter
        tipsAdapter.items = ArrayList(list)
        tipsAdapter.notifyDataSetChanged()
      }
      9 -> {
        // A bottom sheet is built from the payload only when the tooltip has a presenter and that
        // presenter has a container. The click is tracked afterwards whenever a presenter exists,
        // even if no sheet was shown.
        val bannerView = host as BannerTooltipView
        val b1 = bannerView.presenter
        if (b1 != null) {
          val bannerItemView = b1 as BannerItemView
          val bannerBottomSheet = (payload as BannerBottomSheet)
          val container = bannerItemView.container
          if (container != null) {
            val homeActivity = container as HomeActivity
            // Each click builds a new container view and fills it through its presenter's view,
            // then hands it to the activity's bottom sheet as content.
            val containerView = BannerBottomSheetContainerView(homeActivity)
            val titleBannerBottomSheet = bannerBottomSheet.title
            val sheetView = containerView.presenter.view as BannerBottomSheetContainerView
            val containerBinding = sheetView.binding
            val bannerBottomSheetTitleView = containerBinding.discountsPayersBannerBottomSheetTitle.presenter.view as BannerBottomSheetTitleView
            val icon = titleBannerBottomSheet.icon
            val imageLoader = ImageLoader.Builder()
            val titleBinding = bannerBottomSheetTitleView.binding
            imageLoader.target(titleBinding.discountsPayersBannerBottomSheetIcon)
            imageLoader.url(icon)
            imageLoader.load()
            titleBinding.discountsPayersBannerBottomSheetDescription.setText(titleBannerBottomSheet.description)
            titleBinding.discountsPayersBannerBottomSheetAmount.setText(titleBannerBottomSheet.amount)
            val items = bannerBottomSheet.items
            // Rows come straight from the payload items, and the list gets a new layout manager
            // and a new adapter on each click.
            val recyclerView = containerBinding.discountsPayersBannerBottomSheetList
            val context = recyclerView.getContext()
            recyclerView.setLayoutManager(LinearLayoutManager(context, 1, false))
            recyclerView.setAdapter(BannerBottomSheetRowAdapter(items))
            val andesBottomSheet = homeActivity.binding.bottomSheet
            andesBottomSheet.setContent(containerView)
            andesBottomSheet.setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
            andesBottomSheet.setVisibility(View.VISIBLE)
            andesBottomSheet.D()
            // A new BottomSheetListener bound to the same activity is set after the sheet is
            // configured and shown, on every click.
            homeActivity.binding.bottomSheet.setBottomSheetListener(BottomSheetListener(homeActivity))
          }
        }
        // The presenter is read again so that tracking does not depend on the sheet-building path
        // above having run.
        val b18 = bannerView.presenter
        if (b18 != null) {
          val trackedItemView = b18 as BannerItemView
          trackedItemView.trackingListener?.trackBannerClick(trackedItemView.trackingData)
        }
      }
      10 -> {
        // The deep link opens before the click is tracked; tracking needs a presenter, and a null
        // tracking listener skips it.
        DeepLinkLauncher2.Companion.openDeepLink((host as BannerTooltipView).context, (payload as String))
        val presenter2 = (host as BannerTooltipView).presenter
        if (presenter2 != null) {
          val bannerItemView = presenter2 as BannerItemView
          bannerItemView.trackingListener?.trackBannerClick(bannerItemView.trackingData)
        }
      }
      11 -> {
        // Every required action equal to "apply_filters" triggers the apply. A list with that
        // entry twice applies twice, and a list without it makes the click do nothing.
        for (string in (host as FilterModalAction).getRequiredActions()) {
          if (string == "apply_filters") {
            (payload as FilterCellFragment).presenter.onApplyFilters()
          }
        }
      }
      12 -> {
        // A null listener makes the click a no-op.
        val listener = (host as TagViewHolder).listener
        if (listener != null) {
          (listener as FilterListView).handlePillClick((payload as FilterPill))
        }
      }
      13 -> {
        // Opens the selection screen for the clicked section through an intent built from a
        // deeplink string resource. The sub-filter and the section's index among the presenter's
        // sections travel as extras, and -1 is sent if the section is not in that list.
        val aVar = (host as SelectionFilterViewHolder).state
        val section = (payload as FilterSection)
        val modalListener = aVar.view.listener
        if (modalListener != null) {
          val modalPresenter = modalListener as FilterModalPresenter
          val filter: SelectionSubFilter = M4.i(section)
          val indexOf = modalPresenter.sections.indexOf(section)
          val filterModalView = modalPresenter.view as FilterModalViewImpl
          val parse = Uri.parse(filterModalView.resources.getString(com.quanerex.android.instore_ui_components.core.R.string.instore_ui_components_core_selection_activity_deeplink))
          val safeIntent = SafeIntent(filterModalView.context, parse)
          safeIntent.putExtra("selection_subfilter_extra", filter)
          safeIntent.putExtra("selection_subfilter_index_extra", indexOf)
          // The intent is started for a result with request code 7576 from the home activity, so
          // the result is delivered there. Nothing is launched unless both the modal listener and
          // this view's listener are set.
          val filterInteractor = filterModalView.listener
          if (filterInteractor != null) {
            val homeActivity = (filterInteractor as FiltersItemView).activity as HomeActivity
            ActivityCompat.startActivityForResult(homeActivity, safeIntent, 7576, null)
          }
        }
      }
      14 -> (host as FilterModalAdapter).listener.onFilterSelected((payload as FilterCellModel))
      // Required actions are handled in list order. A clear and an apply in the same list both
      // run, each applying filters and sending its own tracking event.
      15 -> {
        val filterModalPresenter = (host as FilterModalViewImpl).presenter
        val action = payload as FilterModalAction
        for (string2 in action.getRequiredActions()) {
          val tracker = filterModalPresenter.tracker
          if (string2 == "clear_filters") {
            // Clearing builds a reset value per section: every SWITCH filter tag gets "false", and
            // GRID and SELECTION sections get "none" on their first filter's tag only. Other or
            // null types add nothing, and an empty filter list in a GRID or SELECTION section
            // makes first() throw. For example, a SWITCH section with tags a and b plus a GRID
            // section whose first tag is c yields (a,false), (b,false), (c,none).
            val arrayList = ArrayList<FilterValue>()
            for (item in (filterModalPresenter.content as FilterContent).sections) {
              val type = item.type()
              if (type != null) {
                when (type) {
                  "SWITCH" -> {
                    for (filter2 in item.filters()) {
                      arrayList.add(FilterValue(filter2.tag(), "false"))
                    }
                  }
                  "GRID" -> arrayList.add(FilterValue(item.filters().first().tag(), "none"))
                  "SELECTION" -> arrayList.add(FilterValue(item.filters().first().tag(), "none"))
                }
              }
            }
            // The reset values are applied through the listener when one is set, but the clear
            // event is sent even when it is not.
            val cVar2 = filterModalPresenter.listener
            if (cVar2 != null) {
              (cVar2 as FiltersItemView).applyFilters(arrayList)
            }
            val trackEvent = TrackEvent(TrackType.EVENT, "/proximity/delivery/filter_modal/clear_filter")
            trackEvent.addData("filters", FilterModalTracker.serializeFilters(arrayList))
            tracker.sender.send(trackEvent)
            // Moves on to the next entry once the clear is done, skipping the apply check for this
            // one.
            continue
          }
          if (string2 == "apply_filters") {
            // Apply sends the presenter's current filterValues map as key/value pairs, in the
            // map's iteration order, and tracks the same list.
            val arrayList2 = ArrayList<FilterValue>()
            for ((key, value) in filterModalPresenter.filterValues) {
              arrayList2.add(FilterValue(key, value))
            }
            val cVar3 = filterModalPresenter.listener
            if (cVar3 != null) {
              (cVar3 as FiltersItemView).applyFilters(arrayList2)
            }
            val trackEvent2 = TrackEvent(TrackType.EVENT, "/proximity/delivery/filter_modal/save_filter")
            trackEvent2.addData("filters", FilterModalTracker.serializeFilters(arrayList2))
            tracker.sender.send(trackEvent2)
          }
        }
      }
      16 -> {
        // The catalog item's button type picks the branch: "link" opens the item's link, "dynamic"
        // adds to cart, and any other type or a null button does nothing.
        val catalogSubItemInterface = (host as CatalogSubItemInterface)
        val buttonType = catalogSubItemInterface.getButton()?.type
        val carouselItemViewImp = (payload as CarouselItemViewImp)
        if (buttonType == "link") {
          carouselItemViewImp.onLinkClicked()
          carouselItemViewImp.presenter.openLink()
        } else if (buttonType == "dynamic") {
          val addButton = carouselItemViewImp.binding.addButton
          // The loading flag guards against repeated taps, so clicks are ignored while the add
          // button is loading. Nothing in this branch sets it back to false.
          if (addButton != null && !addButton.isLoading) {
            addButton.isLoading = true
            val itemPresenter = carouselItemViewImp.presenter
            val id = catalogSubItemInterface.getId()
            val trackData = carouselItemViewImp.initialQuantity
            // Tracking content is built from the item's initial quantity and pushed to the view
            // before the add-to-cart event is sent.
            val trackingContent: TrackingContentImp = itemPresenter.buildTrackingContent(trackData)
            val itemView = itemPresenter.view
            (itemView as CarouselItemViewImp).updateTracking(trackingContent)
            val carouselType = itemView.getCarouselType()
            // The ambit names the carousel surface in the add-to-cart event. For example, a
            // PRODUCTS_CARDS_SMALL carousel reports "proximity_vsp_grid_carousel", and a type not
            // listed falls back to "proximity".
            val ambit = when (carouselType) {
              CarouselItemViewImp.CarouselType.VSP,
              CarouselItemViewImp.CarouselType.BIG_CAROUSEL,
              CarouselItemViewImp.CarouselType.BIG_CAROUSEL_SINGLE_ITEM,
              CarouselItemViewImp.CarouselType.STORES_CAROUSEL,
              CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE,
              CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM -> {
                "proximity_vsp_list_carousel"
              }

              CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_SMALL -> {
                "proximity_vsp_grid_carousel"
              }

              CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_ITEM_ROW -> {
                "proximity_vsp_item_row"
              }

              else -> {
                "proximity"
              }
            }
            itemPresenter.tracker.trackAddToCart(trackData, id, ambit)
            // The map carries id and quantity, and it gets a context entry and is sent only when
            // the item has a carousel listener. Without one, the map is built but never sent.
            val hashMap = HashMap<String, String>()
            hashMap["id"] = catalogSubItemInterface.getId()
            hashMap["quantity"] = trackData.toString()
            val carouselListener = carouselItemViewImp.listener
            if (carouselListener != null) {
              val carouselViewImp = carouselListener as CarouselViewImp
              hashMap["context"] = carouselViewImp.trackingContext.toString()
              carouselViewImp.carouselListener?.onTrackEvent(hashMap)
            }
          }
        }
      }
      // A null click callback makes the click a no-op.
      17 -> (host as RowView).onClickCallback?.onDeeplink((payload as String))
      18 -> (host as HybridGalleryView).onDeeplink((payload as String))
      19 -> {
        val rowBadgeView = (host as RowBadgeView)
        // The rating is reported only while the badge's clicked flag is set; otherwise the click
        // is ignored.
        if (rowBadgeView.clicked) {
          (payload as RatingClickListener).onRatingClick(rowBadgeView.badgeData.items)
        }
      }
      20 -> {
        (host as BluetoothOptionsAdapter).onOptionClick(((payload as BluetoothOption).value))
      }
      21 -> {
        // The action is tracked before the presenter handles it. The view's clickability is then
        // set from enableOnClick, so a false value disables further taps on this view.
        val abstractLivenessActivity = (host as AbstractLivenessActivity)
        abstractLivenessActivity.getPresenter().getTracker().trackAction((payload as ButtonActionModel).getAction(), false)
        abstractLivenessActivity.getPresenter().onButtonAction((payload as ButtonActionModel).getAction(), (payload as ButtonActionModel).getRedirectDeeplink())
        view.isClickable = (payload as ButtonActionModel).getEnableOnClick()
      }
      22 -> (host as LdLockUserActivity).getViewModel().sendActionTrack((payload as LdCompatibilityPageAction).getAction())
      23 -> {
        val lockUserActivity = host as LdLockUserActivity
        // The lock-page action runs first. The validation screen is then opened by a URI made from
        // the scheme string resource plus "://liveness_detection/validation", with
        // close_action_param set to true and flags that clear the activities above it and in its
        // task.
        lockUserActivity.getViewModel().executeLockUserPageAction((payload as LdLockUserView).getGoOutAction().getAction())
        val string = lockUserActivity.getString(com.quanerex.android.liveness_detection.liveness.R.string.ld_scheme) + "://liveness_detection/validation"
        val baseContext = lockUserActivity.baseContext
        val safeIntent2 = com.quanerex.android.commons.utils.intent.SafeIntent(baseContext, Uri.parse(string))
        safeIntent2.putExtra("close_action_param", true)
        safeIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        safeIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        lockUserActivity.startActivity(safeIntent2)
      }
      24 -> {
        // Each click flips the password field between the two input types and updates tracking,
        // accessibility text and icon to match. Any input type other than 145, 129 included,
        // switches to 145 and tracks "showed". Only 145 switches to 129 and tracks "hidden".
        val visibilityToggle = host as PasswordVisibilityToggle
        val inputType = visibilityToggle.binding.passwordField.inputType
        val trackingId = payload as String
        // 145 shows the password as plain text, 129 hides it
        var n2 = 145
        val context7 = visibilityToggle.context
        val tracker = visibilityToggle.tracker
        val contentDescription: String
        val str3: String
        if (inputType == 145) {
          tracker.trackPasswordVisibility("hidden", trackingId)
          contentDescription = context7.getString(com.quanerex.android.login.R.string.login_accessibility_visibility_hidden)
          n2 = 129
          str3 = "andes_ui_visibility_off_24"
        } else {
          tracker.trackPasswordVisibility("showed", trackingId)
          contentDescription = context7.getString(com.quanerex.android.login.R.string.login_accessibility_visibility_shown)
          str3 = "andes_ui_visibility_on_24"
        }
        val binding = visibilityToggle.binding
        binding.passwordField.inputType = n2
        // The right icon is set again with a new dispatcher carrying the same host, tracking id
        // and code. The next tap on the new icon runs this branch again and toggles back.
        binding.passwordField.setRightIcon(str3, ClickDispatcher(visibilityToggle, trackingId, 24), contentDescription = contentDescription)
      }
      25 -> {
        val passwordActivity = host as PasswordActivity
        (payload as PasswordActivityViewModel).setRestartActionButton()
        passwordActivity.finish()
        passwordActivity.overridePendingTransition(com.quanerex.android.login.R.anim.login_activity_fade_in, com.quanerex.android.login.R.anim.login_activity_slide_out_right)
      }
      // The URI payload is wrapped in an intent built with the application context and started
      // from the activity.
      26 -> (host as PasswordActivity).startActivity(com.quanerex.android.commons.utils.intent.SafeIntent((host as PasswordActivity).applicationContext, (payload as Uri)))
      27 -> {
        // Here the host is a data model rather than a view: the link comes from the card model,
        // and only the context is taken from the binding's root view.
        val partnerLink = (host as FlyingCardModel).getPartnerLink()
        val context = (payload as FlyingCardBinding).root.context
        LinkUtils.openLink(context, partnerLink)
      }
      // The second argument is passed as null, and a null delegate ignores the click.
      28 -> (host as ActionView).delegate?.openLink((payload as String), null)
      else -> {
        // Any code outside 0 to 28 lands here. A response without a link, or a null delegate,
        // makes the click do nothing.
        val actionButtonView = host as ActionButtonView
        val link = (payload as ActionResponse).link
        if (link != null) {
          actionButtonView.delegate?.openLink(link, null)
        }
      }
    }
  }
}
