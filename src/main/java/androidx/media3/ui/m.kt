/*
 * Dispatches one view click to one of many unrelated targets, chosen by the integer J given at
 * construction, and passes K along as a list position, step index or request code. Either
 * constructor fixes J, K and L once, and onClick reads all three. Each branch casts L to the type
 * it expects and then calls into that object: challenge and product adapters, quantity dialogs,
 * radio groups, coachmark walkthroughs, an expandable list, a discovery list with tracking and
 * deeplinks, an input form that saves or posts values, and a permission screen.
 */
package androidx.media3.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.carousel.utils.CarouselAdapter
import com.quanerex.android.andesui.coachmark.view.CoachmarkCloseHandler
import com.quanerex.android.andesui.coachmark.view.CoachmarkCloseView
import com.quanerex.android.andesui.coachmark.view.CoachmarkNextHandler
import com.quanerex.android.andesui.coachmark.view.NextStepAnimatorListener
import com.quanerex.android.andesui.coachmark.view.walkthroughmessage.WalkthroughMessageView
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.ScrollessCloseHandler
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.ScrollessCloseView
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.ScrollessMessageView
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.ScrollessNextHandler
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.ScrollessNextStepAnimatorListener
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup
import com.quanerex.android.cart.scp.quantity.QuantityDialog
import com.quanerex.android.cart.scp.quantity.adapter.setup.QuantityListSetup
import com.quanerex.android.cart.scp.quantity.adapter.setup.QuantityOptionSetup
import com.quanerex.android.cpg.model.dto.DepartmentDTO
import com.quanerex.android.cpg.model.dto.EventTrackDTO
import com.quanerex.android.cpg.utils.DeeplinkHandler
import com.quanerex.android.cpg.utils.DeeplinkHandlerException
import com.quanerex.android.cpg.views.discovery.DiscoveryView
import com.quanerex.android.cpg.views.discovery.list.DiscoveryListAdapter
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.OverdueRadioButtonGroup
import com.quanerex.android.credits.merchant.enrollment.viewmodel.SimulatorStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.LegacySimulatorStepActivity
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.OrderCarouselView
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remedy.adapters.ActionsAdapter
import com.quanerex.android.remedy.challenges.card_list.CardListAdapter
import com.quanerex.android.remedy.challenges.empty.EmptyChallengeAdapter
import com.quanerex.android.remedy.challenges.fragments.InputFormFragment
import com.quanerex.android.remedy.challenges.fragments.InputListFormFragment
import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsAdapter
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.FilteredItemRow
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.TextItem
import com.quanerex.android.remedy.utils.KeyboardUtils
import com.quanerex.android.remedy.utils.PopUpHelper
import com.quanerex.android.singleplayer.billpayments.result.ExpandableItemListAdapter
import com.quanerex.android.variations.view.quantity.QuantityFragment
import com.quanerex.android.variations.view.quantity.QuantityItemsAdapter
import com.quanerex.android.variations.view.quantity.QuantityListFragment
import com.mercadopago.mpos.fcu.setting.releasedays.adapter.ReleaseDaysAdapter
import com.mercadopago.payment.flow.fcu.activities.GenericPermissionActivity
import com.mercadopago.payment.flow.fcu.core.log.AppLogger
import com.mercadopago.payment.flow.fcu.core.utils.PreferencesUtils
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.adapters.ProductsAdapter
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.adapter.SelectBankAdapter

/**
 * Shared click listener: [J] selects which kind of target [L] is, [K] is the clicked position.
 */
class m : View.OnClickListener {

    /**
     * Stores the three values unchanged. The caller must pair target with a holder of the type
     * that onClick casts to for that value, or the click fails with a ClassCastException.
     */
    constructor(holder: Any?, position: Int, target: Int) {
        this.J = target
        this.L = holder
        this.K = position
    }

    /**
     * Fixes J at 20 so the click always takes the permission branch, with position used as the
     * request code.
     */
    constructor(position: Int, activity: GenericPermissionActivity) {
        this.J = 20
        this.K = position
        this.L = activity
    }

    /**
     * Branch selector read in onClick. The values 0 through 21 have their own branches, and any
     * other value falls through to the SelectBankAdapter branch.
     */
    @JvmField
    val J: Int

    /**
     * Passed to the target on click. Most branches use it to index a list, so it must be in range
     * there. The permission branch treats it as a request code.
     */
    @JvmField
    val K: Int

    /**
     * The object the chosen branch casts and calls. It is never null-checked, so a null here fails
     * at the cast.
     */
    @JvmField
    val L: Any?

    override fun onClick(view: View) {
        val i = this.K
        val target = this.L
        // Every branch returns right after its work. A J outside 0 to 21 reaches the final else,
        // which hands K to the SelectBankAdapter's onBankClicked callback.
        when (this.J) {
            15 -> {
                // Completes the challenge with the action at K. If K is past the end of actions,
                // the lookup throws.
                val emptyAdapter = target as EmptyChallengeAdapter
                emptyAdapter.listener.onChallengeCompleted(emptyAdapter.actions[i] as Action)
                return
            }

            14 -> {
                // Same flow as the empty-challenge branch, applied to the card-list adapter's
                // actions.
                val cardListAdapter = target as CardListAdapter
                cardListAdapter.listener.onChallengeCompleted(cardListAdapter.actions[i] as Action)
                return
            }

            13 -> {
                // Takes the clicked action from the adapter and drives the InputFormFragment that
                // listens to it. What happens next depends on the action's type.
                val actionsAdapter = target as ActionsAdapter
                val action = actionsAdapter.actions[i] as Action
                val fragment = actionsAdapter.listener as InputFormFragment
                // Hides the keyboard first for every action type, before any validation or
                // navigation.
                KeyboardUtils.hideKeyboard(fragment.view)
                val type = action.type
                val arrayList = fragment.inputModels
                // Turns the type string into a small code for the second switch. A null or
                // unrecognised type keeps -1 and lands in the else branch, which publishes a
                // Linkable.
                var switch_mask = -1
                when (type) {
                    "open-modal" -> {
                        switch_mask = 0
                    }

                    "post" -> {
                        switch_mask = 1
                    }

                    "save-item" -> {
                        switch_mask = 2
                    }

                    "post-value" -> {
                        switch_mask = 3
                    }

                    "post-challenge" -> {
                        switch_mask = 4
                    }
                }
                when (switch_mask) {
                    // For open-modal, validation runs first. The pop-up is shown only if the loop
                    // reaches the end of the inputs without hitting a blocking field.
                    0 -> {
                        fragment.validateInputs()
                        val it6: Iterator<*> = arrayList.iterator()
                        // Walks every input model. A break before the iterator is exhausted means
                        // a blocking invalid field was found, and nothing more happens.
                        while (true) {
                            if (!it6.hasNext()) {
                                val popUp = action.popUp
                                PopUpHelper()
                                PopUpHelper.showPopUp(fragment.requireActivity(), popUp, fragment)
                                break
                            }
                            val inputModel = it6.next() as InputModel
                            // An explicitly invalid field other than a checkbox blocks the pop-up
                            if (inputModel.isValid == false &&
                                !"checkbox".equals(inputModel.viewType, ignoreCase = true)
                            ) {
                                break
                            }
                        }
                    }

                    // post, save-item and post-challenge share this path. The fragment's
                    // is_modal_mode argument picks between showing the pop-up or submitting, and
                    // saving into the parent list.
                    1, 2, 4 -> {
                        fragment.validateInputs()
                        // Missing arguments count the same as a false is_modal_mode flag.
                        if (fragment.arguments == null || !fragment.arguments!!.getBoolean("is_modal_mode")) {
                            val str2 = action.type
                            if ("open-modal" == str2) {
                                val popUp2 = action.popUp
                                PopUpHelper()
                                PopUpHelper.showPopUp(fragment.requireActivity(), popUp2, fragment)
                            } else {
                                fragment.submit()
                            }
                        } else {
                            // In modal mode the inputs are saved into the parent
                            // InputListFormFragment, but only if no input other than a decorative
                            // view type is explicitly invalid. An isValid of null does not block.
                            val it7: Iterator<*> = arrayList.iterator()
                            while (true) {
                                if (!it7.hasNext()) {
                                    val response = fragment.inputFormDialog
                                    val updatedValues = fragment.formIndex
                                    val inputListFormFragment = response.onBeneficiarySavedListener
                                    val position = response.position
                                    val isEdition = response.isEdition
                                    val itemRow = inputListFormFragment.itemRow
                                    // A missing itemRow gives an empty text list, so the filtered
                                    // list is built from the inputs alone.
                                    val textList: List<TextItem> = itemRow?.textList ?: emptyList()
                                    val arrayList3 = InputListFormFragment.buildFilteredTextList(textList, arrayList)
                                    val hashSet = inputListFormFragment.formIndexByPosition
                                    // Only the first formIndex stored for a position is kept.
                                    // Later saves at the same position leave it unchanged.
                                    if (hashSet[position] == null) {
                                        hashSet[position] = updatedValues
                                    }
                                    val arrayList4 = inputListFormFragment.inputModelLists
                                    val arrayList5 = inputListFormFragment.filteredItemRows
                                    // An edit replaces the row at position in place. For example,
                                    // editing position 2 swaps entry 2 in both lists and refreshes
                                    // row 2. A new entry is appended to both lists instead.
                                    if (isEdition) {
                                        (arrayList5[position] as FilteredItemRow).setFilteredTextList(arrayList3)
                                        arrayList4.removeAt(position)
                                        arrayList4.add(position, arrayList)
                                        inputListFormFragment.mAdapter.notifyItemChanged(position)
                                    } else {
                                        val itemRow3 = inputListFormFragment.itemRow
                                        arrayList5.add(FilteredItemRow(itemRow3?.inputAction, arrayList3))
                                        arrayList4.add(arrayList)
                                        // After the append, size minus one is the index of the new
                                        // row. For example, three existing rows give an insertion
                                        // at index 3.
                                        inputListFormFragment.mAdapter.notifyItemInserted(arrayList5.size - 1)
                                    }
                                    // The parent is told about the change only after the adapter
                                    // has been notified, and then the dialog is dismissed.
                                    inputListFormFragment.onItemsUpdated()
                                    response.dismiss()
                                    break
                                }
                                val inputModel2 = it7.next() as InputModel
                                // An explicitly invalid input field (not a decorative view) blocks saving
                                if (inputModel2.isValid == false &&
                                    !"checkbox".equals(inputModel2.viewType, ignoreCase = true) &&
                                    !"subtitle".equals(inputModel2.viewType, ignoreCase = true) &&
                                    !"radio_button".equals(inputModel2.viewType, ignoreCase = true) &&
                                    !"action_link".equals(inputModel2.viewType, ignoreCase = true) &&
                                    !"divider".equals(inputModel2.viewType, ignoreCase = true)
                                ) {
                                    break
                                }
                            }
                        }
                    }

                    3 -> {
                        // Posts the action's value to the fragment's LiveData, with a null value
                        // replaced by an empty string. No validation runs on this path.
                        fragment.valueLiveData.postValue(action.value ?: "")
                    }

                    else -> {
                        // Any other type, including null, becomes a Linkable built from the
                        // action's type and link and is handed to the shared view model.
                        val sharedViewModel = fragment.sharedViewModel
                        val str6 = action.type
                        val str7 = action.link
                        val linkableBuilder = Linkable.Builder(str6, str7)
                        val linkable = Linkable(linkableBuilder)
                        sharedViewModel.setLinkable(linkable)
                    }
                }
                return
            }

            12 -> {
                // Looks up the card at K in the presenter's carousel model and reports it to the
                // view's listener.
                val presenter = (target as OrderCarouselView).presenter
                val size = presenter.carouselModel?.cards?.size ?: 0
                // A null model or card list counts as size 0, so the click is ignored. For
                // example, with 3 cards, K of 3 or more also does nothing.
                if (i < size) {
                    val cardModel = if (i < (presenter.carouselModel?.cards?.size ?: 0)) {
                        presenter.carouselModel?.cards?.get(i)
                    } else {
                        null
                    }
                    if (cardModel != null) {
                        val listener = (presenter.view as OrderCarouselView).listener
                        if (listener != null) {
                            // Only the card's payload is passed along with the index, and only
                            // when the view's listener is set.
                            listener.onCardClicked(i, cardModel.payload)
                        }
                    }
                }
                return
            }

            // Forwards the selected option index to the activity's simulator view model.
            11 -> {
                ((target as LegacySimulatorStepActivity).getViewModel() as SimulatorStepViewModel).onOptionSelected(
                    i
                )
                return
            }

            // Selects the option at K in the overdue radio group.
            10 -> {
                (target as OverdueRadioButtonGroup).setSelected(i)
                return
            }

            9 -> {
                // Sends a tracking event first, then opens the department's deeplink.
                val discoveryAdapter = target as DiscoveryListAdapter
                val listener = discoveryAdapter.listener
                val discoveryDO = discoveryAdapter.departments[i] as DepartmentDTO
                val discoveryView = listener as DiscoveryView
                // The label is the department name plus a suffix. For example, a department named
                // Dairy gives Dairy_HEADER.
                val eventTrackDTO = EventTrackDTO("${discoveryDO.name}_HEADER", "SUPERMERCADO")
                val trackData = LinkedHashMap<String, Any?>()
                trackData["action"] = eventTrackDTO.action
                trackData["category"] = eventTrackDTO.category
                trackData["label"] = eventTrackDTO.label
                MeliDataTracker.trackEvent("/supermarket/ + discovery").withData(trackData).send()
                // Tracking has already been sent when this runs, so a deeplink failure only shows
                // a toast with the exception message.
                try {
                    val context = discoveryView.context
                    DeeplinkHandler.openDeeplink(context, discoveryDO.deeplink)
                } catch (e: DeeplinkHandlerException) {
                    Toast.makeText(discoveryView.context, e.message.toString(), 0).show()
                }
                return
            }

            // Both quantity setups forward K to the same QuantityDialog selection.
            8 -> {
                ((target as QuantityListSetup).listener as QuantityDialog).selectQuantity(i)
                return
            }

            7 -> {
                ((target as QuantityOptionSetup).listener as QuantityDialog).selectQuantity(i)
                return
            }

            // Selects the option at K in the radio button group.
            6 -> {
                (target as AndesRadioButtonGroup).setSelected(i)
                return
            }

            // Advances the scrolless walkthrough. Nothing happens when the message view has no
            // next listener.
            5 -> {
                val nextListener = (target as ScrollessMessageView).nextListener
                if (nextListener != null) {
                    val nextHandler = nextListener as ScrollessNextHandler
                    val coachmarkScrollessView = nextHandler.coachmarkView
                    // K is the zero-based current step, so the view is moved to the one-based
                    // number of the next step. For example, K of 0 sets the step to 2.
                    coachmarkScrollessView.currentStep = i + 2
                    val andesScrollessWalkthroughCoachmark = nextHandler.coachmark
                    // The click was on the last step when the step count equals K plus one. For
                    // example, with 3 steps, K of 2 closes the coachmark instead of advancing.
                    if (andesScrollessWalkthroughCoachmark.steps.size == i + 1) {
                        val closeView = coachmarkScrollessView.closeView
                        // The close button is made inert and unlabelled before the closing runs,
                        // so it cannot be pressed again during the close.
                        closeView.closeButtonView.setClickable(false)
                        closeView.closeButtonView.setContentDescription("")
                        coachmarkScrollessView.closeCoachmark(andesScrollessWalkthroughCoachmark.completionHandler)
                    } else {
                        val messageView = coachmarkScrollessView.messageView
                        // Fades the message out over 500 ms. The animator listener receives K and
                        // the coachmark to move to the next step.
                        val viewPropertyAnimator = messageView.animate()
                        val animate2 = viewPropertyAnimator.alpha(0.0f)
                        val animate3 = animate2.setDuration(500)
                        val animate4 = animate3.setListener(
                            ScrollessNextStepAnimatorListener(coachmarkScrollessView, i, andesScrollessWalkthroughCoachmark)
                        )
                        animate4.start()
                    }
                    // onNext(K) is reported on both paths, including the one that closes the
                    // coachmark.
                    val coachmarkListener = nextHandler.coachmarkListener
                    if (coachmarkListener != null) {
                        coachmarkListener.onNext(i)
                    }
                }
                return
            }

            4 -> {
                // Reports onClose(K) to the optional coachmark listener before closing the
                // scrolless coachmark with its completion handler.
                val closeListener = (target as ScrollessCloseView).closeListener
                if (closeListener != null) {
                    val closeHandler = closeListener as ScrollessCloseHandler
                    val coachmarkListener = closeHandler.coachmarkListener
                    if (coachmarkListener != null) {
                        coachmarkListener.onClose(i)
                    }
                    val completionHandler = closeHandler.coachmark.completionHandler
                    closeHandler.coachmarkView.closeCoachmark(completionHandler)
                }
                return
            }

            3 -> {
                // Same next-step logic as the scrolless branch, applied to the regular walkthrough
                // view and handlers.
                val nextListener = (target as WalkthroughMessageView).nextListener
                if (nextListener != null) {
                    val nextHandler = nextListener as CoachmarkNextHandler
                    val coachmarkView = nextHandler.coachmarkView
                    coachmarkView.currentStep = i + 2
                    val andesWalkthroughCoachmark = nextHandler.coachmark
                    if (andesWalkthroughCoachmark.steps.size == i + 1) {
                        val closeView = coachmarkView.closeView
                        closeView.closeButtonView.setClickable(false)
                        closeView.closeButtonView.setContentDescription("")
                        coachmarkView.closeCoachmark(andesWalkthroughCoachmark.completionHandler)
                    } else {
                        val messageView = coachmarkView.messageView
                        messageView.animate().alpha(0.0f).setDuration(500)
                            .setListener(NextStepAnimatorListener(coachmarkView, i, andesWalkthroughCoachmark)).start()
                    }
                    val coachmarkListener = nextHandler.coachmarkListener
                    if (coachmarkListener != null) {
                        coachmarkListener.onNext(i)
                    }
                }
                return
            }

            2 -> {
                // Same close order as the scrolless branch: the listener is told first, then the
                // coachmark closes.
                val closeListener = (target as CoachmarkCloseView).closeListener
                if (closeListener != null) {
                    val closeHandler = closeListener as CoachmarkCloseHandler
                    val coachmarkListener = closeHandler.coachmarkListener
                    if (coachmarkListener != null) {
                        coachmarkListener.onClose(i)
                    }
                    val completionHandler = closeHandler.coachmark.completionHandler
                    closeHandler.coachmarkView.closeCoachmark(completionHandler)
                }
                return
            }

            1 -> {
                // Passes the carousel and K to the adapter's delegate.
                val carouselAdapter = target as CarouselAdapter
                carouselAdapter.delegate.onClickItem(carouselAdapter.carousel, i)
                return
            }

            0 -> {
                // Calls k.b with the outer object and entry K of the target's K list, but only
                // when K differs from the target's L. T is dismissed either way.
                val speedAdapter = target as k.c
                val selectedIndex = speedAdapter.L
                val outer = speedAdapter.`this$0`
                if (i != selectedIndex) {
                    k.b(outer, speedAdapter.K[i])
                }
                outer.T.dismiss()
                return
            }

            19 -> {
                // Hands the holder, K and the clicked view to the holder type's onItemClick.
                ReleaseDaysAdapter.ReleaseDayViewHolder.onItemClick(
                    target as ReleaseDaysAdapter.ReleaseDayViewHolder,
                    i,
                    view
                )
                return
            }

            18 -> {
                // The selected position must be set before onQuantitySelected runs, because that
                // call happens right after.
                val fragment2: QuantityFragment = (target as QuantityItemsAdapter).fragment as QuantityListFragment
                fragment2.selectedPosition = i
                fragment2.onQuantitySelected()
                return
            }

            17 -> {
                // Keeps at most one item expanded. The click toggles item K and collapses any
                // other item that was expanded.
                val listener = target as ExpandableItemListAdapter
                val arrayList2 = listener.items
                // Position of the currently expanded item, or -1 when none is expanded
                var changedPosition = 0
                // Sets changedPosition to the index of the first expanded item, or -1 if none is
                // expanded.
                val iterator = arrayList2.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        changedPosition = -1
                        break
                    }
                    if (iterator.next().isExpanded) break
                    changedPosition++
                }
                // For example, with item 1 expanded and a click on item 2, item 1 is collapsed and
                // item 2 is expanded. A click on item 1 itself skips this step and simply
                // collapses it.
                if (changedPosition != -1 && changedPosition != i) {
                    arrayList2[changedPosition] = arrayList2[changedPosition].copy(isExpanded = false)
                    listener.notifyItemChanged(changedPosition)
                }
                // Items are replaced with copies rather than changed in place. The Unit payload
                // marks the toggled row's change as a partial update.
                arrayList2[i] = arrayList2[i].copy(isExpanded = !arrayList2[i].isExpanded)
                listener.notifyItemChanged(i, Unit)
                return
            }

            16 -> {
                val optionsAdapter = target as MultipleOptionsAdapter
                // Completes the challenge with the option's action at K.
                optionsAdapter.listener.onChallengeCompleted(optionsAdapter.actions[i] as Action)
                return
            }

            21 -> {
                val productsAdapter = target as ProductsAdapter
                // Reports the product at K to the adapter's listener.
                val product = productsAdapter.products[i] as Product
                productsAdapter.listener.onProductClicked(product)
                return
            }

            20 -> {
                // Handles the permission request click. K is either the value 105 or the request
                // code for the activity's permission.
                val genericPermissionActivity = target as GenericPermissionActivity
                // When K is 105, the Bluetooth enable request is started with 105 as its request
                // code, and no runtime permission is checked.
                if (i == 105) {
                    genericPermissionActivity.startActivityForResult(
                        Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"),
                        105
                    )
                } else {
                    val permissionName = genericPermissionActivity.permission
                    val preferences = PreferencesUtils.getSharedPreferences()
                    // The flag is read under a key that includes the permission name. For example,
                    // android.permission.CAMERA gives nonshowed_android.permission.CAMERA, and the
                    // flag defaults to false.
                    if (preferences.getBoolean(String.format("nonshowed_%s", permissionName), false)) {
                        // The permission was permanently denied: send the user to the app settings
                        val intent = Intent()
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                        // Points the settings screen at this app's own package details.
                        intent.setData(Uri.parse("package:" + genericPermissionActivity.getPackageName()))
                        intent.addCategory("android.intent.category.DEFAULT")
                        intent.addFlags(268435456)
                        intent.addFlags(1073741824)
                        intent.addFlags(8388608)
                        genericPermissionActivity.startActivity(intent)
                    } else {
                        val permission = genericPermissionActivity.permission
                        // A request is made only when checkSelfPermission returns a non-zero
                        // result. Otherwise the click does nothing.
                        if (ContextCompat.checkSelfPermission(genericPermissionActivity, permission) != 0) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    genericPermissionActivity,
                                    permission
                                )
                            ) {
                                // Both branches request the same permission with K as the request
                                // code. The rationale branch only adds a call to AppLogger.log()
                                // first.
                                AppLogger.log()
                                ActivityCompat.requestPermissions(
                                    genericPermissionActivity,
                                    arrayOf(permission),
                                    i
                                )
                            } else {
                                ActivityCompat.requestPermissions(
                                    genericPermissionActivity,
                                    arrayOf(permission),
                                    i
                                )
                            }
                        }
                    }
                }
                return
            }

            else -> {
                (target as SelectBankAdapter).onBankClicked.invoke(i)
                return
            }
        }
    }
}
