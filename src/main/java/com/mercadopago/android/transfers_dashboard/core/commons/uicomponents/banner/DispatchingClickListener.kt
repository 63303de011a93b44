/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds an untyped
 * target, an untyped payload and an integer action code, and onClick casts both objects to the
 * types that code expects before calling into them. Codes are the companion constants. Any code
 * without its own branch falls to the else branch, which treats the target as a PaySectionAdapter
 * and opens the row's link. A mismatched code, target and payload is only detected at click time,
 * as a ClassCastException.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.px.internal.features.one_tap.ViewActionRunnable
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ViewActionDispatcher
import com.mercadopago.android.transfers_dashboard.core.databinding.RecentsSectionBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.BannerItem2
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.WithdrawMethod
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.TransferDashboardActivity
import com.mercadopago.android.transfersdiscovery.core.domain.models.ActionUi
import com.mercadopago.android.transfersdiscovery.core.presentation.adapter.ButtonDelegateAdapter
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.presenters.IdealReadCardPresenter
import com.mercadopago.mpos.fcu.features.closeregister.RegistersListAdapter
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegisterDetailActivity
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListActivity
import com.mercadopago.mpos.fcu.features.closeregister.adapters.PosCashActivitiesAdapter
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.MposOTAUpdateFTUActivity
import com.mercadopago.mpos.fcu.features.deviceotaupdate.activity.OTABlockingShieldContent
import com.mercadopago.mpos.fcu.features.error.activities.OwnershipErrorActivity
import com.mercadopago.mpos.fcu.features.pos.adapter.PosSelectionListener
import com.mercadopago.mpos.fcu.features.pos.adapter.SavedPosAdapter
import com.mercadopago.mpos.fcu.features.pos.fragment.StorePosSelectionFragment
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StorePosSelectionPresenter
import com.mercadopago.mpos.fcu.features.settings.device.ideal.ReadersAdapter
import com.mercadopago.mpos.fcu.setting.dto.MyAccountOption
import com.mercadopago.mpos.fcu.setting.viewholder.MyAccountRowViewHolder
import com.mercadopago.payment.flow.fcu.FcuArrayIds
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.HelpUriBuilder
import com.mercadopago.payment.flow.fcu.core.activities.ErrorActivity
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.databinding.CalculatorPaymentFragmentBinding
import com.mercadopago.payment.flow.fcu.databinding.InstallmentsBinding
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.IntentInstruction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.InstallmentSectionView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.adapter.TipsAdapter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CategoriesListActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CategoryProductsActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ColorChooserActivity
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.BottomSheetMenuAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.BottomSheetMenuOption
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CategoriesAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductItemClickListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductListAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.BottomSheetMenuDialog
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductPortraitFragment
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductFragmentPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.ProductTitleFormatter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities.CartActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters.CartAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters.CategoryChipsAdapter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.adapters.ProductAdapter
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PointOfSale
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivity
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import com.mercadopago.payment.flow.fcu.utils.IntentUtils
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.wallet.paysection.adapters.PaySectionAdapter
import com.mercadopago.wallet.paysection.dto.PaySectionRow
import java.util.Calendar

/**
 * Click listener that runs one of several actions, chosen by [actionType], on [target] with [payload].
 */
class DispatchingClickListener(
    private val target: Any?,
    private val payload: Any?,
    private val actionType: Int
) : View.OnClickListener {

    /**
     * view may be null; only COMPLETE_ROW_CLICK, DESCRIPTION_MODE_INFO_CLICK and
     * ERROR_BUTTON_CLICK forward it.
     */
    override fun onClick(view: View?) {
        when (actionType) {
            // The target is the callback given to BannerListAdapter, and the payload is the banner
            // bound to the row.
            BANNER_CLICK -> {
                @Suppress("UNCHECKED_CAST")
                (target as (BannerItem2) -> Unit)(
                    (payload as BannerItem2)
                )
            }
            // The checked state is read from the binding at click time, so the activity gets the
            // state after the toggle.
            RECENT_FAVORITE_CLICK -> {
                (target as TransferDashboardActivity).setFavoriteSelected(
                    isSelected = (payload as RecentsSectionBinding)
                        .favoriteSearchContainer
                        .isChecked
                )
            }
            // Same shape as BANNER_CLICK, with a WithdrawMethod callback and payload.
            WITHDRAW_METHOD_CLICK -> {
                @Suppress("UNCHECKED_CAST")
                (target as (WithdrawMethod) -> Unit)(
                    (payload as WithdrawMethod)
                )
            }
            // CLOSE goes through the holder's adapter, and DEEPLINK opens the action with the
            // row's context. Any other action type ignores the tap.
            BUTTON_CLICK -> {
                val viewHolder = target as ButtonDelegateAdapter.ViewHolder
                val action = payload as ActionUi
                val root = viewHolder.binding.root
                when (action.type) {
                    ActionUi.Type.CLOSE -> {
                        val adapter = viewHolder.adapter
                        // A blocked adapter swallows the close tap.
                        if (!adapter.isCloseBlocked()) {
                            adapter.onClose()
                        }
                    }
                    ActionUi.Type.DEEPLINK -> action.open(root.context)
                    else -> {}
                }
            }
            BLUETOOTH_ROW_CLICK -> {
                // The reader search is stopped before the update screen starts, and the screen
                // gets the reader and its device name.
                val activity = target as IdealReadCardActivity
                (activity.presenter as IdealReadCardPresenter).stopReaderSearch()
                val reader = payload as BluetoothReader
                val name = reader.device.name
                MposOTAUpdateFTUActivity.start(activity, reader, name)
            }
            // Tracking runs only for a non-null shift, but the detail screen opens in both cases,
            // with a null pos_shift extra when there is no shift.
            PENDING_ROW_CLICK -> {
                val activity = (target as RegistersListAdapter.ShiftViewHolder).adapter.activity
                val shift = payload as PosShift?
                if (shift != null) {
                    val presenter = activity.presenter
                    // With no saved pos, pos_id is sent as 0L. It comes from the store id.
                    val posId = presenter.savedPos?.storeId ?: 0L
                    val tracker = presenter.tracker
                    tracker.setPath("pos_management/closes/dates_list/select_close")
                    // A non-null shift must have an end date, or !! throws NullPointerException
                    // before anything is tracked.
                    val endDate = shift.register.endDate!!
                    val calendar = Calendar.getInstance()
                    calendar.time = endDate
                    // HOUR_OF_DAY is 0 to 23 in the device's default time zone; an end time of
                    // 14:30 gives "14".
                    val hour = calendar.get(Calendar.HOUR_OF_DAY).toString()
                    val eventData = EventData()
                    eventData.set("pos_id", posId)
                    eventData.set("date_selected", endDate)
                    eventData.set("hour", hour)
                    tracker.setEventData(eventData)
                    tracker.trackEvent()
                }
                val intent = Intent(activity, RegisterDetailActivity::class.java)
                intent.putExtra("pos_shift", shift)
                val savedPos = activity.savedPos
                // Store description and pos name extras are added only when the activity has a
                // saved pos.
                if (savedPos != null) {
                    intent.putExtra(RegistersListActivity.EXTRA_STORE_DESCRIPTION, savedPos.storeDescription)
                    intent.putExtra(RegistersListActivity.EXTRA_POS_NAME, savedPos.posName)
                }
                intent.putExtra("actionables", false)
                activity.startActivity(intent)
            }
            // Forwards the PosActivity to the listener of the holder's adapter.
            CASH_ACTIVITY_CLICK -> (target as PosCashActivitiesAdapter.ViewHolder).adapter.listener.onActivitySelected(
                payload as PosActivity
            )
            // helpButtonTitle is a string resource id and must be non-null. The resolved title and
            // the help link are combined by HelpUriBuilder. The intent is built with the
            // application context but started from the button's context.
            BLOCKING_UPDATE_HELP_CLICK -> {
                val button = target as AndesButton
                val context = button.context
                val content = payload as OTABlockingShieldContent
                val helpWebLink = content.helpWebLink
                val title = button.context.getString(content.helpButtonTitle!!)
                val uri = HelpUriBuilder.build(helpWebLink, title)
                val applicationContext = context.applicationContext
                context.startActivity(IntentUtils.createIntent(applicationContext, uri))
            }
            // The progress layout is shown first, then the presenter is asked to change ownership.
            // The payload must be a non-null PoiOwner.
            CHANGE_OWNERSHIP_CLICK -> {
                val activity = target as OwnershipErrorActivity
                activity.showProgressLayout()
                activity.presenter.changeOwnership((payload as PoiOwner?)!!)
            }
            // POS_ROW_CLICK and STORE_ROW_CLICK share one listener type; the code chooses the
            // method and the payload type.
            POS_ROW_CLICK -> (target as PosSelectionListener).onPosSelected(payload as PointOfSale)
            STORE_ROW_CLICK -> (target as PosSelectionListener).onStoreSelected(payload as Store)
            // The reader holder handles the selection itself.
            BLUETOOTH_READER_CLICK -> (target as ReadersAdapter.ReaderViewHolder).onReaderSelected(
                payload as BluetoothReader
            )
            // Does nothing when the adapter has no listener. Otherwise the listener must be a
            // StorePosSelectionFragment whose presenter is a StorePosSelectionPresenter.
            SAVED_POS_CHANGE_CLICK -> {
                val listener = (target as SavedPosAdapter.SavedPosViewHolder).adapter.listener
                if (listener != null) {
                    val fragment = listener as StorePosSelectionFragment
                    val pos = payload as SavedPos
                    // The tracker receives a null context when the fragment has no context.
                    PosSellerTracker(fragment.context?.applicationContext)
                        .track("pos_management", "change_pos/select", null)
                    val presenter = fragment.presenter as StorePosSelectionPresenter
                    // The selected pos and the presenter are wrapped in a ViewActionDispatcher and
                    // run through the presenter.
                    presenter.runView(ViewActionDispatcher(pos, presenter, 15))
                }
            }
            // The tooltip is anchored to the installments help button, and only when the section
            // has one.
            PAYMENT_MODE_INFO_CLICK -> {
                val tooltip = (target as InstallmentSectionView).tooltip
                if (tooltip != null) {
                    val helpButton: ImageButton = (payload as InstallmentsBinding).installmentsHelpButton
                    tooltip.show(helpButton)
                }
            }
            // Forwards the Tip to the adapter's listener.
            TIP_ITEM_SELECTED -> (target as TipsAdapter).listener.onTipSelected(payload as Tip)
            // Focus is requested first so the soft keyboard targets the amount field.
            // SHOW_IMPLICIT marks the request as not explicitly made by the user.
            KEYBOARD_OPEN_CLICK -> {
                val input = target as AmountEditTextInput
                input.editText.requestFocus()
                (payload as InputMethodManager).showSoftInput(input.editText, InputMethodManager.SHOW_IMPLICIT)
            }
            // This branch and the next two delegate to static helpers on the target's class,
            // passing target, payload and the clicked view.
            COMPLETE_ROW_CLICK -> MyAccountRowViewHolder.onRowClick(
                target as MyAccountRowViewHolder,
                payload as MyAccountOption.Row,
                view
            )
            ERROR_ACTION_CLICK -> (target as ErrorActivity).onActionSelected(payload as String)
            DESCRIPTION_MODE_INFO_CLICK -> CalculatorPaymentFragment.onDescriptionClick(
                target as CalculatorPaymentFragment,
                payload as CalculatorPaymentFragmentBinding,
                view
            )
            ERROR_BUTTON_CLICK -> ViewErrorPresenter.onButtonClick(
                target as ErrorScreenButton,
                payload as ViewErrorPresenter,
                view
            )
            // The dialog is dismissed after any option, even when no menu listener is set or the
            // action type is unknown. The listener comes from BottomSheetMenuDialog's companion,
            // not the dialog instance, and must be an EditProductPortraitFragment.
            BOTTOM_OPTION_CLICK -> {
                val dialog = (target as BottomSheetMenuAdapter.OptionViewHolder).adapter.dialog as BottomSheetMenuDialog
                val menuListener = BottomSheetMenuDialog.menuListener
                if (menuListener != null) {
                    val fragment = menuListener as EditProductPortraitFragment
                    when ((payload as BottomSheetMenuOption).actionType) {
                        "ACTION_PICK_COLOR" -> {
                            val product = (fragment.presenter as EditProductFragmentPresenter).product
                            // A product with no color opens the chooser on a fixed default color.
                            val color = product.color ?: "#00B1EA"
                            // The chooser's title is the product title after
                            // ProductTitleFormatter.
                            val title = ProductTitleFormatter.format(
                                (fragment.presenter as EditProductFragmentPresenter).product.title
                            )
                            ColorChooserActivity.startForResult(
                                fragment,
                                FcuStringIds.choose_color_for_product,
                                title,
                                FcuArrayIds.catalog_product_colors,
                                color,
                                3
                            )
                        }
                        "ACTION_TAKE_PHOTO" -> fragment.takePhoto()
                    }
                }
                dialog.dismiss()
            }
            // Clicks are dropped when the adapter has no activity. Otherwise the activity must
            // implement ProductItemClickListener and receives the row's current position with the
            // product.
            CATALOG_PRODUCT_CLICK -> {
                val viewHolder = target as ProductListAdapter.ProductItemViewHolder
                val activity = viewHolder.adapter.activity
                if (activity != null) {
                    (activity as ProductItemClickListener).onProductClicked(
                        viewHolder.adapterPosition,
                        payload as Product
                    )
                }
            }
            SELECT_CATEGORY_ITEM -> {
                // The adapter's activity must be a CategoriesListActivity.
                val activity = (target as CategoriesAdapter.CategoryViewHolder).adapter.activity as CategoriesListActivity
                // Opens the products of the chosen category for a result, passing the Category in
                // EXTRA_CATEGORY.
                val intent = Intent(activity, CategoryProductsActivity::class.java)
                intent.putExtra("EXTRA_CATEGORY", payload as Category)
                activity.startActivityForResult(intent, 2)
            }
            CART_REMOVE_ITEM -> {
                // Here the payload is the row's view holder, not an item. Its position is read at
                // click time, so the index stays right after earlier removals shift the rows.
                val position = (payload as CartAdapter.CartItemViewHolder).adapterPosition
                ((target as CartAdapter).listener as CartActivity).presenter.removeItem(position)
            }
            // Tapping the category that is already selected does nothing. A different one, null
            // included, becomes selected, and its chip fades from alpha 0 to 1 over 150 ms,
            // running a ViewActionRunnable on the holder when the fade ends.
            CATALOG_CATEGORY_CLICK -> {
                val viewHolder = target as CategoryChipsAdapter.ChipViewHolder
                val adapter = viewHolder.adapter
                val category = payload as Category?
                if (category != adapter.selectedCategory) {
                    adapter.selectedCategory = category
                    val container = viewHolder.container
                    container.alpha = 0f
                    container.animate().alpha(1f).setDuration(150L).withEndAction(ViewActionRunnable(viewHolder, 16))
                }
            }
            // Forwards the Product to the adapter's listener; the secondary constructor builds
            // listeners for this branch.
            SEARCH_PRODUCT_CLICK -> (target as ProductAdapter).listener.onProductSelected(payload as Product)
            else -> {
                // Reached by any code without a branch above, including values outside 0 to 25.
                // The target must be a PaySectionAdapter and the payload a PaySectionRow.
                val adapter = target as PaySectionAdapter
                val uri = Uri.parse((payload as PaySectionRow).link).buildUpon().build()
                val context = adapter.context
                val instruction = IntentInstruction(22)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // setPackage limits the VIEW intent to components of this app.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-activity context.
                intent.setPackage(context.packageName)
                context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // The IntentInstruction receives the intent only after the activity has been
                // started.
                instruction.invoke(intent)
            }
        }
    }

    /**
     * Builds a SEARCH_PRODUCT_CLICK listener from a product adapter and a product.
     */
    constructor(
        adapter: ProductAdapter?,
        product: Product?,
        i: Int
    ) : this(
        target = adapter,
        payload = product,
        actionType = SEARCH_PRODUCT_CLICK
    )

    /**
     * Distinct codes 0 to 25 matched by onClick. A new code needs its own branch there, or its
     * clicks fall into the PaySectionAdapter branch.
     */
    companion object {
        const val BANNER_CLICK = 0
        const val RECENT_FAVORITE_CLICK = 1
        const val WITHDRAW_METHOD_CLICK = 2
        const val BUTTON_CLICK = 3
        const val BLUETOOTH_ROW_CLICK = 4
        const val PENDING_ROW_CLICK = 5
        const val CASH_ACTIVITY_CLICK = 6
        const val BLOCKING_UPDATE_HELP_CLICK = 7
        const val CHANGE_OWNERSHIP_CLICK = 8
        const val POS_ROW_CLICK = 9
        const val STORE_ROW_CLICK = 10
        const val SAVED_POS_CHANGE_CLICK = 11
        const val BLUETOOTH_READER_CLICK = 12
        const val COMPLETE_ROW_CLICK = 13
        const val ERROR_ACTION_CLICK = 14
        const val KEYBOARD_OPEN_CLICK = 15
        const val PAYMENT_MODE_INFO_CLICK = 16
        const val TIP_ITEM_SELECTED = 17
        const val DESCRIPTION_MODE_INFO_CLICK = 18
        const val ERROR_BUTTON_CLICK = 19
        const val BOTTOM_OPTION_CLICK = 20
        const val CATALOG_PRODUCT_CLICK = 21
        const val SELECT_CATEGORY_ITEM = 22
        const val CART_REMOVE_ITEM = 23
        const val CATALOG_CATEGORY_CLICK = 24
        const val SEARCH_PRODUCT_CLICK = 25
    }
}
