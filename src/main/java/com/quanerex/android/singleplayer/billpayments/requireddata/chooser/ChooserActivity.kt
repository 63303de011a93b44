/*
 * Shows a bill-payment chooser screen built from a screen data object passed in the launching
 * intent, and moves the flow on when the user picks an option. The view model publishes the screen
 * data, which showScreen turns into optional header, detail, modal and card-list views. Tapping an
 * item either opens the prepared modal or sets the stack flags and hands the item's utility data
 * to the view model. The screen closes itself in onStop when the last choice asked for it, or when
 * a private next-step broadcast arrives.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.extensions.setPaddings
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupMessage
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.ChooserListCard
import com.quanerex.android.singleplayer.billpayments.common.ui.ModalButtonFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.ModalButtonGroupCreator
import com.quanerex.android.singleplayer.billpayments.common.utils.setFormattedText
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ChooserScreenDataDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.common.activities.BaseRequiredDataActivity
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.px.core.presentation.extensions.show

class ChooserActivity : BaseRequiredDataActivity<ChooserScreenDataDTO, ChooserViewModel>() {

    /**
     * Built in showScreen only when the screen data has a modal; while it is null, tapping an item
     * that asks for the modal does nothing.
     */
    private var modalFragment: AndesModalCardDefaultFragment? = null
    /**
     * Set from the chosen item or modal just before the step completes, so the screen finishes
     * once it stops being visible.
     */
    private var finishOnStop: Boolean = false

    /**
     * The same instance is registered in onCreate and unregistered in onDestroy.
     */
    private val nextStepReceiver by lazy { NextStepReceiver() }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        // The safe cast yields null when the extra is missing or of another type, and that null is
        // passed straight to the factory.
        val chooserScreenData = intent.getSerializableExtra(SCREEN_INFO) as? ChooserScreenDataDTO
        return ChooserViewModel.Factory(viewTimeMeasure, tracker, chooserScreenData)
    }

    override fun getLayoutResourceId(): Int = LayoutIds.billpayments_activity_chooser_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Each value the view model publishes is rendered through showScreen, bound to this
        // activity's lifecycle.
        viewModel.getComponents.observe(this) { showScreen(it) }
        viewModel.init()

        // The Intent is built only to read back its action; setAction replaces ACTION_VIEW, and
        // the package and extra never reach the IntentFilter, so the filter matches just
        // CHOOSER_NEXT_STEP_ACTION.
        val filterAction = Intent(Intent.ACTION_VIEW)
            .setPackage(packageName)
            .putExtra("INTERNAL", true)
            .setAction(CHOOSER_NEXT_STEP_ACTION).action
        // Not exported, so other apps cannot deliver this broadcast to the receiver.
        ContextCompat.registerReceiver(this, nextStepReceiver, IntentFilter(filterAction),
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver(nextStepReceiver)
    }

    override fun onStop() {
        super.onStop()
        if(finishOnStop){
            finish()
        }
    }

    override fun showScreen(requiredDataScreen: ChooserScreenDataDTO) {
        val arrowBackImageView =
            findViewById<ImageView>(BillPaymentsViewIds.billpayments_chooser_screen_arrow_back)
        arrowBackImageView.show()
        arrowBackImageView.setOnClickListener { onBackPressed() }

        // Only the first toolbar item with id "faq" is used; a missing toolbar, item list, match
        // or deep link leaves the FAQ button untouched.
        val faqActionData = requiredDataScreen.toolbar?.items?.firstOrNull { it.id == FAQ_ACTION_ID }
        faqActionData?.deepLink?.let { deeplink ->
            val faqButton = findViewById<AndesButton>(BillPaymentsViewIds.billpayments_chooser_screen_faq)
            faqButton.show()
            faqButton.setOnClickListener { DeeplinkNavigator.openUrlOrFinish(this, deeplink) }
        }

        requiredDataScreen.title?.let { text ->
            findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_chooser_screen_title_screen).apply {
                show()
                setFormattedText(text)
            }
        }

        requiredDataScreen.message?.let { message ->
            findViewById<AndesMessage>(BillPaymentsViewIds.billpayments_chooser_screen_message).apply {
                setupMessage(message, null, null)
            }
        }

        // The container appears only for a label or a description; an image alone is not shown,
        // because its loading sits inside this block.
        if (requiredDataScreen.label != null || requiredDataScreen.description != null) {
            findViewById<ConstraintLayout>(BillPaymentsViewIds.billpayments_chooser_screen_detail_container).show()

            screenLabel@ requiredDataScreen.label?.let { label ->
                findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_chooser_screen_detail_title).apply {
                    show()
                    setFormattedText(label)

                    // Without an image the text needs extra spacing of its own
                    if (requiredDataScreen.image == null) {
                        setPaddings(0)
                    }
                }

            }

            requiredDataScreen.description?.let { description ->
                findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_chooser_screen_detail_description).apply {
                    show()
                    setFormattedText(description)

                    if (requiredDataScreen.image == null) {
                        setPaddings(0)
                    }
                }
            }

            requiredDataScreen.image?.let { image ->
                findViewById<CanvasImageView>(BillPaymentsViewIds.billpayments_chooser_screen_detail_image).apply {
                    show()
                    loadImageInto(image, this)
                }
            }
        }

        requiredDataScreen.modal?.let { modalData ->
            val buttonGroup = ModalButtonGroupCreator(
                this,
                ModalButtonFactory(modalData),
                {
                    // Same as a tapped item: both stack flags follow removeFromStack before the
                    // step completes.
                    finishOnStop = modalData.removeFromStack
                    removeFromStack = finishOnStop
                    modalData.utilityData?.let { viewModel.onFlowStepCompleted(it) }
                },
                {}
            )

            // When the placeholder is null or empty the let block is skipped, so the suspended
            // drawable returns null and the modal gets no illustration.
            modalFragment = AndesModalFactory.cardBuilder(
                content = AndesModalContent(
                    title = modalData.title,
                    description = modalData.description,
                    suspendedDrawable = suspend {
                        // The illustration is loaded remotely from the image placeholder, if there is one
                        modalData.image?.placeholder?.takeIf { it.isNotEmpty() }?.let {
                            val resourceBuilder = ResourceProvider.create(this@ChooserActivity)
                                .apply { resourceName = it }
                                .build()
                            // Restricting the provider to REMOTE makes execute fetch the named
                            // resource remotely, and its result becomes the modal's drawable.
                            resourceBuilder.setProviderTypes(ProviderType.REMOTE)
                            resourceBuilder.execute()
                        }
                    }
                )
            ).setContentVariation(
                AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
            ).setButtonGroupCreator(buttonGroup).build()
        }

        // Additional info is only shown when present; otherwise the view keeps its layout state.
        requiredDataScreen.additionalInfo?.let { label ->
            findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_chooser_screen_label_screen).apply {
                show()
                setFormattedText(label)
            }
        }

        // An empty list is treated like null, so no cards or spacers are added.
        requiredDataScreen.infoDisplay?.takeIf { it.isNotEmpty() }?.let { infoDisplay ->
            val itemContainer = findViewById<LinearLayout>(BillPaymentsViewIds.billpayments_chooser_screen_list_container)
            // The dimension is converted to pixels and truncated to an Int for the spacer height.
            val margin = resources.getDimension(DimenRes.ui_2m).toInt()

            infoDisplay.forEachIndexed { i , orderDetailModelData ->
                ChooserListCard(this, null).apply {
                    // The first callback forwards card buttons to runButtonAction; the second gets
                    // the tapped index and the list it belongs to.
                    setChooserList(orderDetailModelData,
                        { runButtonAction(it) },
                        { index, list ->
                            val item = list[index]
                            // Comparing with true treats a null flag as false, so such items go
                            // down the step-completion path.
                            if(item.shouldDisplayModal == true){
                                modalFragment?.show(this@ChooserActivity)

                            } else {
                                val utilityData = item.utilityData
                                // Both flags are set before onFlowStepCompleted, so they already
                                // hold if completing the step stops this activity.
                                finishOnStop = item.removeFromStack
                                removeFromStack = finishOnStop
                                utilityData?.let { utils ->
                                    viewModel.onFlowStepCompleted(utils)
                                }
                            }
                        })
                }.also { chooserListCard -> itemContainer.addView(chooserListCard) }

                // Spacers go only between cards: with 3 entries, one follows index 0 and one
                // follows index 1, and none follows index 2.
                if (i < infoDisplay.lastIndex) {
                    Space(this).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            margin
                        )
                    }.also { space -> itemContainer.addView(space) }
                }
            }
        }
        // Called once every section above has been set up from the screen data.
        viewModel.setViewStateAsLayout()
    }

    // Closes this screen once the next step of the flow reports that it is done
    inner class NextStepReceiver : BroadcastReceiver() {
        /**
         * A null intent or any other action is ignored, and only the next-step action closes the
         * screen.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == CHOOSER_NEXT_STEP_ACTION) {
                finish()
            }
        }
    }

    companion object {
        const val CHOOSER_CODE = 0
        /**
         * Key under which the launching intent carries the screen data read in createViewModel.
         */
        private const val SCREEN_INFO = "screen_info"
        /**
         * Compared with toolbar item ids to find the FAQ entry.
         */
        private const val FAQ_ACTION_ID = "faq"
        /**
         * Used both for the receiver's IntentFilter and for the action check in onReceive.
         */
        private const val CHOOSER_NEXT_STEP_ACTION = "CHOOSER_NEXT_STEP_ACTION"
    }
}
