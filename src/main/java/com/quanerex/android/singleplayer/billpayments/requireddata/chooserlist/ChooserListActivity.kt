/*
 * Shows a list of selectable items from a screen DTO parsed from the intent's data URI. A tap
 * either opens a prepared detail modal or passes the item's utility data to the view model as a
 * completed flow step. createViewModel hands the DTO to the view model factory, and onCreate
 * starts the view model and observes its components with a BottomSheetActionDispatcher. showScreen
 * fills the list container, builds the optional modal and switches the view state to layout. The
 * nextStepPending flag, set from the tapped item, ties the lifecycle together: onStop then
 * finishes the activity and onDestroy broadcasts a next-step action within this app's package.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooserlist

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.ViewActionDispatcher
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.ItemChooserView
import com.quanerex.android.singleplayer.billpayments.common.ui.ModalButtonFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.ModalButtonGroupCreator
import com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet.BottomSheetActionDispatcher
import com.quanerex.android.singleplayer.billpayments.common.utils.parseDataAs
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ItemChooserListDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.chooserlist.dto.ChooserListScreenDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.common.activities.BaseRequiredDataActivity
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty

internal class ChooserListActivity : BaseRequiredDataActivity<ChooserListScreenDTO, ChooserListViewModel>() {

    /**
     * Built in showScreen only when the model carries a modal; it stays null otherwise, so tapping
     * an item that asks for the modal then does nothing.
     */
    private var modalFragment: AndesModalCardDefaultFragment? = null
    /**
     * Copied from the tapped item's removeFromStack, it decides whether onStop finishes this
     * screen and onDestroy sends the next-step broadcast.
     */
    private var nextStepPending: Boolean = false

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_chooser_list_screen

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        // The DTO may be null here, and the view model's init then reports an error state instead
        // of posting components.
        val dto = intent.data.parseDataAs(ChooserListScreenDTO::class.java)

        return ChooserListViewModel.Factory(viewTimeMeasure, tracker, dto)
    }

    override fun showScreen(model: ChooserListScreenDTO?) {
        supportActionBar?.E(model?.title)
        val items = model?.items
        val listContainer = findViewById<LinearLayout>(R.id.billpayments_debit_list_container)
        val chooserView = ItemChooserView(this).apply {
            // The callback receives the tapped position together with this same list, so
            // onItemClicked indexes straight into it.
            this.setItems(items, ::onItemClicked)
        }

        listContainer.addView(chooserView)
        // Without a modal in the model no fragment is built, and modal taps are silently ignored.
        model?.modal?.let { detailModal ->
            modalFragment = AndesModalFactory
                .cardDefaultBuilder(
                    AndesModalContent(
                        title = detailModal.title,
                        description = detailModal.description,
                        drawableLoader = suspend {
                            val image = detailModal.image
                            // Only a non-empty placeholder name starts a resource lookup; a null
                            // or empty name gives the modal no drawable.
                            if (!image?.placeholder.isNotNullOrEmpty()) {
                                null
                            } else {
                                val providerBuilder = ResourceProvider.create(this@ChooserListActivity)
                                    .apply {
                                        resourceName = image?.placeholder
                                    }
                                    .build()
                                // The placeholder is looked up only through the remote provider
                                // type.
                                providerBuilder.setProviderTypes(ProviderType.REMOTE)
                                providerBuilder.execute()
                            }
                        }
                    )
                ).contentVariation(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
                .buttonGroupCreator(ModalButtonGroupCreator(this@ChooserListActivity, ModalButtonFactory(detailModal), ViewActionDispatcher(this@ChooserListActivity, detailModal, 22), null))
                .build()
        }
        // Runs after both the list and the optional modal are set up, so the layout state never
        // shows a half-filled screen.
        viewModel.setViewStateAsLayout()
    }

    private fun onItemClicked(position: Int, items: List<ItemChooserListDTO>) {
        val item = items[position]
        // shouldDisplayModal is nullable; null counts as false, and the item then completes a step
        // instead.
        if (item.shouldDisplayModal == true) {
            modalFragment?.show(this)
        } else {
            val utilityData = item.utilityData
            // Both flags are set before the step is completed, so they are already in place when
            // the activity goes to the background.
            removeFromStack = item.removeFromStack
            nextStepPending = removeFromStack
            // An item without utilityData still records the removal flags but completes no step.
            if (utilityData != null) {
                viewModel.onFlowStepCompleted(utilityData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init publishes through postValue, so the value arrives on the main thread after this
        // observer is attached.
        viewModel.init()
        viewModel.getComponents.observe(this, BottomSheetActionDispatcher(this, 12))
    }

    override fun onDestroy() {
        super.onDestroy()
        // setPackage keeps the broadcast inside this app, and the action string replaces the
        // ACTION_VIEW given in the constructor.
        if (nextStepPending) {
            sendBroadcast(
                Intent(Intent.ACTION_VIEW).apply {
                    setPackage(packageName)
                    putExtra("INTERNAL", true)
                    action = "CHOOSER_NEXT_STEP_ACTION"
                }
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Finishing on stop takes this screen off the back stack once the next step has come to
        // the foreground.
        if (nextStepPending) {
            finish()
        }
    }
}
