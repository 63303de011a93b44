/*
 * Renders the result screen of a money-out transfer from the view model's data, then reacts to the
 * user's buttons, voucher requests and navigation. A Success status is turned into an Andes
 * feedback screen through a CongratsView built around the model. That screen has a header with a
 * title and an optional drawn initials badge, an optional custom body, and an action area. Each
 * section of the body appears only when its formatter is present, and the action area is either a
 * button group or a single primary button, plus an optional close button. Caption buttons come
 * back through handleCaptionButton, and the view model answers with consumable events handled in
 * handleEvent; screenBuilder is the shared state that lets those events reach the share button
 * built during Success. Leaving through navigateAndFinish clears the transfer session, and a saved
 * process id lets a restored instance detect a recreated process and send the user home.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.google.android.gms.internal.mlkit_vision_common.Q4
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import androidx.core.view.isVisible
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.align.AndesButtonGroupAlign
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.d
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenButton
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.digital_accounts_components.commons.CongratsExtraBehavior
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.extensions.runWithDelay
import com.mercadopago.android.digital_accounts_components.extensions.setClickableHtml
import com.mercadopago.android.digital_accounts_components.extensions.setTextOrHide
import com.mercadopago.android.digital_accounts_components.extensions.writeBytesToFile
import com.mercadopago.android.digital_accounts_components.pdf.data.PdfConfigurationDTO
import com.mercadopago.android.digital_accounts_components.pdf.domain.AutomaticAction
import com.mercadopago.android.digital_accounts_components.pdf.domain.PdfFormat
import com.mercadopago.android.digital_accounts_components.pdf.presentation.PdfActivity
import com.mercadopago.android.digital_accounts_components.utils.isVisible
import com.mercadopago.android.digital_accounts_components.utils.loadRemoteDrawable
import com.mercadopago.android.digital_accounts_components.utils.setTextOrGone
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptClickListener
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.extensions.getVoucherFilePrefix
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromConfig
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountInvoker
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase.ScreenDependencyFactory
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ButtonLoadingState
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ButtonState
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.CongratsAction
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.GoToRedirect
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.LocationTrack
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.RetryAction
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ShareVoucher
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.ShowVoucher
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.Success
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.VoucherError
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.splitPayment.SplitPaymentAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty
import java.io.File

/**
 * Implements CongratsCallback so the CongratsView built in handleStatus can hand caption buttons
 * back. The code later casts that view's listener to this class, so the listener must be this
 * activity.
 */
class FeedbackScreenActivity : BaseActivity(), CongratsCallback {

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and kept across
     * configuration changes. Its status and event LiveData drive everything this screen shows.
     */
    val viewModel by viewModels<FeedbackScreenViewModel>()

    /**
     * Replaced on every Success with the CongratsView just built. handleEvent reads its button for
     * loading state, and the feedback choice reads its screen type. It is null before the first
     * Success, so safe calls on it do nothing until then.
     */
    var screenBuilder: CongratsView? = null
    /**
     * Created only on the first Success and never reset. The success or failure feedback therefore
     * plays once per activity instance, even when the status is delivered again after a resume.
     */
    private var extraBehavior: CongratsExtraBehavior? = null

    // Delay applied before the action that follows an event
    private var pendingDelay: Long = 0L

    /**
     * Leaves the result flow by clearing the shared transfer session, starting a new task and
     * finishing this activity. A null or empty deeplink goes to the transfers home with CLEAR_TOP.
     * Any other deeplink opens with CLEAR_TASK, which replaces the whole task. Back press and the
     * process-restore check pass the home deeplink, RetryAction passes null, and
     * handleCaptionButton passes its home-like deeplinks, including "" and null.
     */
    fun navigateAndFinish(deeplink: String?) {
        viewModel.sessionRepository
        // Cleared before either startActivity call, so the session is already null whichever
        // branch runs.
        TransferSessionRepository.setSession(null)

        // isNullOrEmpty sends both null and "" to the default route; handleCaptionButton relies on
        // this for its empty and null deeplinks.
        if (deeplink.isNullOrEmpty()) {
            val intent = SafeIntent(this, Uri.parse("mercadopago://money-out/transfers/home"))
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            val intent = SafeIntent(this, Uri.parse(deeplink))
            // CLEAR_TASK combined with NEW_TASK clears the existing task before the target starts,
            // so pressing back from it cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // Runs after startActivity on both branches, so this screen ends whichever route was
        // taken.
        finish()
    }

    /**
     * Opens a deeplink in a new task without finishing, so this result screen stays in place
     * underneath. It is used by the Redirect status, GoToRedirect events, hyperlinks in the body
     * text and caption buttons whose deeplink is not one of the home routes.
     */
    fun openDeeplink(deeplink: String?) {
        val intent = SafeIntent(this, Uri.parse(deeplink))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Works together with onResume: observers are added there and removed here, so each stream has
     * at most one observer from this activity, and only while the activity is resumed.
     */
    override fun onPause() {
        super.onPause()
        // Remove observers to avoid multiple triggers when returning
        viewModel.status.removeObservers(this)
        viewModel.event.removeObservers(this)
    }

    /**
     * Requests the "withdraw" scope when a CollaboratorComponent is available, and removes the
     * action bar behaviour from the collection.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.apply { requiredScopes("withdraw") }
        val actionBarBehaviour =
            behaviourCollection.getBehaviour(ActionBarBehaviour::class.java)
        behaviourCollection.removeBehaviour(actionBarBehaviour as Behaviour)
    }

    /**
     * Only starts the location lookup and installs back handling. This activity calls
     * setContentView only in handleStatus, once a Success status arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start obtaining the location early
        viewModel.obtainLocation(applicationContext)

        supportActionBar?.h()
        // Back press never returns to the previous screen. It always leaves through
        // navigateAndFinish with the home deeplink, which clears the task and the transfer
        // session.
        onBackPressedDispatcher.addCallback {
            navigateAndFinish("mercadopago://home")
        }
    }

    /**
     * Runs on every destroy, including one caused by a configuration change, and closes the
     * session held by the view model each time.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.sessionRepository.closeSession()
    }

    /**
     * Compares the process id saved in onSaveInstanceState with the current one. Example: saved
     * 12345 and current 12345 means the same process, such as after a rotation, so nothing
     * happens. Saved 12345 and current 20001 means the process was recreated, so the user is sent
     * home. DEFAULT_CODE (-1) means no id was saved, and that case is ignored too.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val restoredPid = savedInstanceState.getInt(KEY_PID, DEFAULT_CODE)
        if (restoredPid != DEFAULT_CODE && restoredPid != Process.myPid()) {
            // Process was killed.
            navigateAndFinish("mercadopago://home")
        }
    }

    /**
     * Observers are attached again on every resume. LiveData delivers the latest value to a newly
     * active observer, so the current status is handled again and setContentView rebuilds the
     * screen each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.status.observe(this) { handleStatus(it) }
        viewModel.event.observe(this) { handleEvent(it) }
    }

    /**
     * Stores this process's id so onRestoreInstanceState can tell a restore within the same
     * process from one after the process was recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PID, Process.myPid())
    }

    /**
     * Success builds and shows the whole screen. Redirect opens a deeplink on top of it.
     * RetryAction tracks the close and returns to the transfers home.
     */
    private fun handleStatus(action: CongratsAction) {
        when (action) {
            is Success -> {
                val model = action.model
                // The track config is optional; when it is absent, track is null and is passed on
                // as null to both branches below.
                val track = model.track?.let {
                    toTrackFromConfig(it)
                }
                // With this remote flag on (false by default), the track is handed to the view
                // model along with the application context instead of being sent here.
                // handleEvent's LocationTrack branch is where a track is sent with latitude and
                // longitude added.
                if (FeatureFlagChecker.isFeatureEnabled("should_collect_user_location_permission_inter_congrats", false)
                ) {
                    viewModel.getSaveLocation(applicationContext, track)
                } else {
                    trackEvent(track)
                }

                val custom = viewModel.showCardRegulatedUser
                val view = CongratsView(this, model, this, custom)
                screenBuilder = view
                // The screen type decides both the Andes layout built below and whether success or
                // failure feedback plays at the end.
                val screenType = view.resolveScreenType()
                val feedback = view.transferDetail

                val headerModel = feedback.header
                val overline = headerModel.overline
                // With an overline, the title uses only the title and the overline. Otherwise it
                // uses the description, wrapped only when non-empty, plus the highlighted text.
                // Example: overline null and description "" give a title with a null description.
                val title = if (overline != null) {
                    AndesFeedbackScreenText(
                        headerModel.title,
                        overline
                    )
                } else {
                    AndesFeedbackScreenText(
                        headerModel.title,
                        when {
                            headerModel.description.isNullOrEmpty() -> null
                            else -> AndesFeedbackScreenTextDescription(
                                headerModel.description,
                                null
                            )
                        },
                        headerModel.highlighted
                    )
                }
                // A badge is drawn only when the header has initials: the text is painted at size
                // 100 onto a 150x128 ARGB bitmap, which is then wrapped in a BitmapDrawable.
                // Color.parseColor throws IllegalArgumentException when textColor is not a valid
                // color string, and nothing here catches it.
                val badge = headerModel.initials?.let { initials ->
                    val width = 150
                    val height = 128
                    val bitmap =
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = android.graphics.Canvas(bitmap)
                    val paint = android.graphics.Paint(
                        android.graphics.Paint.ANTI_ALIAS_FLAG
                    )
                    paint.setTypeface(android.graphics.Typeface.DEFAULT)
                    paint.setColor(android.graphics.Color.parseColor(initials.textColor))
                    paint.textSize = 100f
                    paint.setStyle(android.graphics.Paint.Style.FILL_AND_STROKE)

                    val rect = android.graphics.Rect()
                    // Measures the text so it can be centred horizontally. Example: bounds 60 px
                    // wide give x = 150 / 2 - 60 / 2 = 75 - 30 = 45. Integer division truncates,
                    // so a 61 px width also gives 45.
                    paint.getTextBounds(initials.title, 0, initials.title.length, rect)

                    // Horizontal position that centers the text
                    val x = bitmap.width / 2 - rect.width() / 2
                    // The baseline is fixed at 100 px whatever the measured height, leaving 28 px
                    // of the 128 px bitmap below it.
                    val y = 100f
                    // Draw the text onto the canvas
                    canvas.drawText(initials.title, x.toFloat(), y, paint)
                    val drawable = BitmapDrawable(view.context.resources, bitmap)
                    com.quanerex.android.andesui.feedback.screen.header
                        .a
                        .d(
                            drawable,
                            AndesThumbnailBadgeType.c.b
                        )
                }

                val header = AndesFeedbackScreenHeader(
                    title,
                    badge
                )
                // A custom body exists only when the feedback has a body. Its sections are views
                // of view.binding, each shown only when its formatter is present, and at the end
                // the binding root is added to this vertical LinearLayout.
                val customContent = if (feedback.body != null) {
                    val parent = LinearLayout(view.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(
                            -resources.getDimensionPixelSize(d.andes_feedbackscreen_content_horizontal_margin),
                            -resources.getDimensionPixelSize(d.andes_feedbackscreen_content_horizontal_margin),
                            -resources.getDimensionPixelSize(d.andes_feedbackscreen_content_horizontal_margin),
                            0
                        )
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }
                    // run makes the body the receiver, so formatterOne, formatterTwo,
                    // realEstateComponent and the other bare names below are the body's
                    // properties.
                    feedback.body?.run {
                        val content = view.binding

                        // First section: amount, subtitles and delivery date. The setTextOrHide
                        // and setTextOrGone helpers receive null values directly, and the second
                        // divider copies whatever visibility the delivery date ended with.
                        formatterOne?.let { formatter ->
                            content.amountDescriptionContainer.isVisible = true
                            content.subtitle.setTextOrHide(formatter.subtitle?.toSpannedFromMarkdown())
                            content.subtitleSecond.setTextOrHide(formatter.subtitleSecond?.toSpannedFromMarkdown())
                            content.amount.setTextOrGone(formatter.amount)
                            content.deliveryDate.setTextOrGone(formatter.deliveryDate)
                            content.secondDivider.setVisible(content.deliveryDate.isVisible())

                            // The amount's accessibility text is the formatted amount rather than
                            // the raw string, and it is set only when an amount exists.
                            if (formatter.amount != null) {
                                content.amount.contentDescription =
                                    CurrencyUtils.formatAmount(formatter.amount)
                            }

                            // On MLA the whole container is read as one phrase built from a label,
                            // the formatted amount and the subtitle. Example: label L, formatted
                            // amount A and subtitle S give "L A, S". Without an amount, the
                            // container keeps no combined description.
                            if (isSiteMLA()) {
                                val amountDescription = view.context.getString(
                                    StringResources.moneyout_mla_account_congrats_amount
                                )
                                if (formatter.amount != null) {
                                    val amountCompleteDescription = buildString {
                                        append(amountDescription)
                                        append(" ")
                                        append(CurrencyUtils.formatAmount(formatter.amount))
                                        append(", ")
                                        append(formatter.subtitle)
                                    }
                                    content.amountDescriptionContainer.contentDescription =
                                        amountCompleteDescription
                                }
                            }
                        }

                        // Second section: installments, payment method, description and asset. Its
                        // card is shown whenever formatterTwo is present, even if every text in it
                        // is null.
                        formatterTwo?.let { formatter ->
                            content.secondSectionCard.isVisible = true
                            content.installmentsAmount.setTextOrGone(formatter.installmentsAmount)
                            content.paymentMethod.setTextOrGone(formatter.paymentMethod)
                            content.descriptionTitle.setTextOrGone(formatter.descriptionTitle)

                            // Each hyperlink's key in the text is replaced by an anchor to its
                            // deeplink followed by its replace text; hyperlinks with a null key
                            // are skipped. Example: text "Read {t}", key "{t}", deeplink D and
                            // replace "terms" give "Read <a href='D'> terms".
                            val textToSet = formatter.descriptionHyperlink?.text?.let {
                                var currentText = it
                                formatter.descriptionHyperlink?.hyperlink?.forEach { hyperlink ->
                                    hyperlink.key?.let { key ->
                                        currentText = currentText.replace(
                                            key,
                                            "<a href='${hyperlink.config.deeplink}'> ${hyperlink.replace}"
                                        )
                                    }
                                }
                                currentText
                            }
                            // The clickable HTML takes priority over the plain description body,
                            // and taps on its links go to openDeeplink. Only when no hyperlink
                            // text results does descriptionBody fall back to the plain text.
                            if (!textToSet.isNullOrEmpty()) {
                                content.descriptionBody.setClickableHtml(textToSet, ::openDeeplink)
                                content.descriptionBody.isVisible = true
                            } else {
                                content.descriptionBody.setTextOrGone(formatter.descriptionBody)
                            }

                            // Shown when either the description title or the body ended visible.
                            // The split payment section below can also force this container
                            // visible.
                            content.extraInfoContainer.setVisible(
                                content.descriptionTitle.isVisible() || content.descriptionBody.isVisible()
                            )
                            // Only the types "image" and "icon" load an asset, both passing the
                            // andes_white resource string. For any other type the asset view is
                            // still made visible, with nothing loaded into it.
                            if (formatter.asset.type == "image") {
                                content.asset.loadCircularImage(
                                    formatter.asset.name,
                                    view.context.resources.getString(com.quanerex.android.andesui.c.andes_white)
                                )
                            } else if (formatter.asset.type == "icon") {
                                content.asset.setAvatarImage(
                                    formatter.asset.name,
                                    view.context.resources.getString(com.quanerex.android.andesui.c.andes_white)
                                )
                            }
                            content.asset.isVisible = true

                            // On MLA the card's accessibility text is the fee detail, a comma and
                            // the payment method. installmentsAmount needs at least three
                            // space-separated tokens with a non-empty first one, or
                            // split/substring throws. Example: "3x $ 100" gives fees "3" (the last
                            // character is dropped) and raw amount "100". Without installments the
                            // fee part is "", which leaves ", " followed by the payment method.
                            if (isSiteMLA()) {
                                val feeDetail =
                                    if (formatter.installmentsAmount.isNotNullOrEmpty()) {
                                        val feeDetailList =
                                            formatter.installmentsAmount.split(" ")
                                        val fees =
                                            feeDetailList[0].substring(0, feeDetailList[0].length - 1)
                                        val installmentsText =
                                            view.context.getString(StringResources.moneyout_mla_account_congrats_fee_prefix)
                                        val rawAmount = feeDetailList[2].toString()
                                        buildString {
                                            append(installmentsText).append(" ")
                                            append(fees)
                                            append("")
                                            append(CurrencyUtils.formatAmount(rawAmount))
                                        }
                                    } else {
                                        ""
                                    }

                                val completeFeeDescription = feeDetail + ", " +
                                    formatter.paymentMethod
                                content.secondSectionCard.contentDescription =
                                    completeFeeDescription
                            }
                        }

                        // Runs before the real-estate check below, which calls updateLayout again
                        // whichever way that check goes.
                        if (formatterTwo == null) {
                            view.updateLayout(false)
                        }

                        // Third section: the amount text and the card's accessibility description
                        // are set only for a non-null amount. The tax and total rows have their
                        // own containers, made visible only when taxValue or totalAmount is
                        // non-null.
                        formatterThree?.let { formatter ->
                            content.thirdSectionCard.isVisible = true
                            if (formatter.amount != null) {
                                content.formatterThreeAmount.setTextOrGone(formatter.amount)
                            }
                            if (formatter.amount != null) {
                                content.thirdSectionCard.contentDescription =
                                    CurrencyUtils.formatAmount(formatter.amount)
                            }
                            content.formatterThreeChargeValue.setTextOrGone(
                                formatter.chargeValue
                            )
                            content.formatterThreeChargeDetail.setTextOrGone(
                                formatter.chargeDetail
                            )
                            if (formatter.taxValue != null) {
                                content.formatterThreeTaxContainer.isVisible = true
                                content.formatterThreeTaxValue.setTextOrGone(
                                    formatter.taxValue
                                )
                                content.formatterThreeTaxDetail.setTextOrGone(
                                    formatter.taxDetail
                                )
                            }
                            if (formatter.totalAmount != null) {
                                content.formatterThreeTotalAmountContainer.isVisible = true
                                content.formatterThreeTotalAmount.setTextOrGone(
                                    formatter.totalAmount
                                )
                                content.formatterThreeTotalAmountDetail.setTextOrGone(
                                    formatter.totalAmountDetail
                                )
                            }
                            content.formatterThreeExtraInfoToLabel.setTextOrGone(
                                formatter.toLabel
                            )
                            content.formatterThreeExtraInfoReceiverName.setTextOrGone(
                                formatter.receiverName
                            )
                            content.formatterThreeExtraInfoBankName.setTextOrGone(
                                formatter.bankName
                            )
                        }

                        // The transaction list view is bound with view.listener, the same object
                        // the close-button code below casts to this activity.
                        formatterTransactionList?.let { formatter ->
                            content.formatterTransactionCard.isVisible = true
                            content.formatterTransactionView.bind(formatter, view.listener)
                        }

                        // Split payment methods are listed in a RecyclerView with a
                        // LinearLayoutManager and a SplitPaymentAdapter over formatter.methods.
                        // suppressLayout(true) then suppresses its layout and scroll calls.
                        formatterPaymentMethodList?.let { formatter ->
                            content.splitPaymentSection.recyclerView.run {
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(view.context)
                                adapter = SplitPaymentAdapter(formatter.methods)
                                suppressLayout(true)
                            }
                            content.splitPaymentSection.run {
                                splitPaymentDescription.setTextOrGone(formatter.title)
                                // The card icon loads through canvasLoadImage for "image" and
                                // through loadImageUrl for "icon". A null asset or any other type
                                // leaves the icon unloaded.
                                when (formatter.asset?.type) {
                                    "image" -> cardIcon.canvasLoadImage(
                                        formatter.asset.name
                                    )

                                    "icon" -> cardIcon.loadImageUrl(formatter.asset.name)
                                }
                            }
                            content.splitContainter.setVisible(true)

                            // Extra info forces the extra info container and the third divider
                            // visible, even when the second section left the container hidden.
                            formatter.extraInfo?.let { extraInfo ->
                                content.extraInfoContainer.setVisible(true)
                                content.thirdDivider.setVisible(true)
                                content.splitPaymentSection.extraInfoTitle.setTextOrGone(
                                    extraInfo.title
                                )
                                content.splitPaymentSection.extraInfoSubtitle.setTextOrGone(
                                    extraInfo.subtitle
                                )
                            }
                        }

                        // A real-estate component id makes that container visible and updates the
                        // layout with true; without an id the layout is updated with false.
                        val realEstateId = realEstateComponent?.id
                        if (realEstateId != null) {
                            content.realEstateContainer.setRealEstateId(realEstateId)
                            content.realEstateContainer.visibility = View.VISIBLE
                            view.updateLayout(true)
                        } else {
                            view.updateLayout(false)
                        }

                        // flag is compared with true, so both null and false leave the
                        // regulated-user card hidden.
                        if (view.flag == true) {
                            content.cardViewRegulatedUserCongrats.apply {
                                loadImageUrl("mco_mp_financiera_header")
                                this.isVisible = true
                            }
                        }

                        parent.addView(content.root)
                    }
                    parent
                } else {
                    null
                }

                // With a button group, every caption button becomes an AndesButton with a freshly
                // generated view id. The resulting list stays index-aligned with
                // feedback.buttonGroup, which the share-button lookup below relies on. Buttons
                // without a title get no text, icon, click listener or explicit visibility.
                val buttons =
                    if (feedback.buttonGroup != null) {
                        val buttonList = feedback.buttonGroup?.map { captionButton ->
                            AndesButton(view.context).apply {
                                id = View.generateViewId()
                                // A null hierarchy makes !! throw, and an unrecognised one fails
                                // inside the same try; both fall back to LOUD.
                                hierarchy = try {
                                    AndesButtonHierarchy.a(captionButton.hierarchy!!)
                                } catch (e: Exception) {
                                    AndesButtonHierarchy.LOUD
                                }
                                if (captionButton.title != null) {
                                    text = captionButton.title
                                    if (captionButton.icon != null) {
                                        setIconDrawableAsync(
                                            ButtonIconLoader(
                                                this,
                                                captionButton.icon
                                            ),
                                            AndesButtonIconOrientation.LEFT
                                        )
                                    }
                                    setOnClickListener(
                                        ClickActionListener(
                                            ReviewAndConfirmAction(view, captionButton, 29),
                                            11
                                        )
                                    )
                                    setVisible(true)
                                }
                            }
                        } ?: emptyList()
                        // "full_width" and any missing or unknown type produce the same group
                        // type. "responsive" upper-cases its alignment before valueOf, so "center"
                        // becomes CENTER. A missing or non-matching alignment also falls back to
                        // CENTER.
                        val groupType = feedback.buttonGroupOptions?.type
                        val responsiveAlign = feedback.buttonGroupOptions?.responsiveAlign
                        val buttonGroupType = when (groupType) {
                            "full_width" -> AndesButtonGroupType.a.b
                            "responsive" -> AndesButtonGroupType.b(
                                try {
                                    AndesButtonGroupAlign.valueOf(
                                        responsiveAlign!!.uppercase()
                                    )
                                } catch (e: Exception) {
                                    AndesButtonGroupAlign.CENTER
                                }
                            )

                            else -> AndesButtonGroupType.a.b
                        }
                        val distributions = feedback.buttonGroupOptions?.distributions
                        // A missing distribution makes !! throw, and an unrecognised one fails
                        // inside the same try; both fall back to VERTICAL.
                        val distribution = try {
                            AndesButtonGroupDistribution.a(distributions!!)
                        } catch (e: Exception) {
                            AndesButtonGroupDistribution.VERTICAL
                        }
                        val buttonGroup = AndesButtonGroup(
                            view.context,
                            buttonList,
                            buttonGroupType,
                            distribution
                        )
                        // The first caption button with a share ticket becomes screenBuilder's
                        // button, the one whose loading state ButtonLoadingState events toggle.
                        // The size check keeps an out-of-range index from throwing. When no
                        // caption button has a share ticket, view.button is left as it was.
                        val index = feedback.buttonGroup?.indexOfFirst {
                            it.shareTicket != null
                        } ?: -1
                        if (index != -1 && index < buttonList.size) {
                            view.button = buttonList[index]
                        }
                        val closeButton = feedback.closeButton
                        // This cast throws ClassCastException unless view.listener is an instance
                        // of this activity class.
                        val activity = view.listener as FeedbackScreenActivity
                        AndesFeedbackScreenActions(
                            buttonGroup,
                            if (closeButton == null) {
                                null
                            } else {
                                // A close button is added only when the feedback defines one, in
                                // this branch and in the primary-button branch alike.
                                ReceiptClickListener(activity, closeButton, 29)
                            }
                        )
                    } else {
                        // Without a button group, only a single primary button is built, and only
                        // when it has a title; otherwise the actions hold just the optional close
                        // button.
                        val primaryButton = feedback.primaryActionButton?.title?.let {
                            AndesFeedbackScreenButton(
                                it,
                                ClickActionListener(view, 10)
                            )
                        }
                        val closeButton = feedback.closeButton
                        val activity = view.listener as FeedbackScreenActivity
                        AndesFeedbackScreenActions(
                            primaryButton,
                            if (closeButton == null) {
                                null
                            } else {
                                ReceiptClickListener(activity, closeButton, 29)
                            }
                        )
                    }

                // Combines the screen type, header, optional body and actions into the view that
                // becomes the content view below.
                val layout = com.quanerex.android.andesui.feedback.screen.c(
                    view.context,
                    screenType,
                    header,
                    customContent,
                    buttons
                )

                // When the header has an asset, it is loaded remotely by name;
                // "mo_schedule_calendar" is loaded as "mo_schedule_congrat" instead. The result is
                // handed to a DispatchingLambda built with the view and the layout.
                feedback.header.asset?.let { asset ->
                    loadRemoteDrawable(
                        view.context,
                        if (asset.name == "mo_schedule_calendar") {
                            "mo_schedule_congrat"
                        } else {
                            asset.name
                        },
                        DispatchingLambda(view, layout, 7)
                    )
                }

                // Replaces any previous content, so a Success delivered again after a resume
                // rebuilds the screen from scratch.
                setContentView(layout)
                supportActionBar?.h()

                // For the two screen types listed, playSuccess runs; any other type, including a
                // null screenBuilder, plays failure.
                if (extraBehavior == null) {
                    extraBehavior = CongratsExtraBehavior(this)
                    when (screenBuilder?.resolveScreenType()) {
                        AndesFeedbackScreenType.a.b,
                        AndesFeedbackScreenType.c(AndesFeedbackScreenColor.GREEN) -> extraBehavior?.playSuccess()
                        else -> extraBehavior?.playFailure()
                    }
                }
            }

            is Redirect -> openDeeplink(action.deeplink)

            is RetryAction -> {
                // Tracks the close with the message "not_apply" and then returns to the transfers
                // home, because navigateAndFinish(null) takes the default route.
                trackEvent(
                    TrackBuilders.createEventTrack(
                        "/money_out/transfers/result/close_hub",
                        hashMapOf("message" to "not_apply")
                    )
                )
                navigateAndFinish(null)
            }
        }
    }

    /**
     * Acts only when consume yields a button state. pendingDelay is reset to 0 for each event, and
     * the two voucher cases raise it to 500 ms. After every event except ButtonLoadingState,
     * runWithDelay schedules a ValidateAccountInvoker after that delay. Example: ShowVoucher waits
     * 500 ms, while GoToRedirect and VoucherError wait 0 ms.
     */
    private fun handleEvent(event: ConsumableEvent<ButtonState>?) = event?.consume()
        ?.let {
            pendingDelay = 0L
            when (it) {
                is GoToRedirect -> openDeeplink(it.deeplink)

                is ButtonLoadingState -> {
                    // The safe calls make this a no-op before the first Success, or when no
                    // caption button carried a share ticket.
                    screenBuilder?.button?.setLoading(it.isLoading)
                }

                is VoucherError -> showError(it.exception, it.errorMessage)

                is ShareVoucher -> {
                    try {
                        // Set before the file work, so the 500 ms delay also applies when writing
                        // fails and showError runs.
                        pendingDelay = 500L
                        // The file name is the voucher prefix, then the event's fileName, then
                        // ".pdf", inside the app cache directory. The file is passed on only if it
                        // exists after writing. Any exception in this block is reported through
                        // showError with the event's message.
                        val fileName = "${getVoucherFilePrefix(this)}${it.fileName}.pdf"
                        val file = File(
                            cacheDir,
                            fileName
                        )
                        file.writeBytesToFile(it.pdfBytes)

                        if (file.exists()) Q3.j(this, file)
                    } catch (e: Exception) {
                        showError(e, it.errorMessage)
                    }
                }

                is ShowVoucher -> {
                    pendingDelay = 500L
                    // Opens the PDF viewer with the voucher bytes, titled by a string chosen with
                    // isSiteMLB. Share and download formats default to PDF when absent. Their
                    // names must match PdfFormat constants, or valueOf throws
                    // IllegalArgumentException, which nothing here catches. Unlike ShareVoucher,
                    // the fileName passed here has no ".pdf" suffix.
                    val prefix = getVoucherFilePrefix(this)
                    val pdfViewer =
                        if (isSiteMLB()) {
                            getString(
                                StringResources.moneyout_congrat_pdf_viewer_title_pt
                            )
                        } else {
                            getString(
                                StringResources.moneyout_congrat_pdf_viewer_title_es
                            )
                        }
                    PdfActivity.createIntent(
                        this,
                        PdfConfigurationDTO(
                            title = pdfViewer,
                            shareButtonText = it.ticket.shareAccessibility,
                            downloadButtonText = it.ticket.download_accessibility,
                            pdfByteArray = it.pdfBytes,
                            shareFormat = it.ticket.shareFormat.let { format ->
                                format?.let { dto -> PdfFormat.valueOf(dto.name) } ?: PdfFormat.PDF
                            },
                            downloadFormat = it.ticket.downloadFormat.let { format ->
                                format?.let { dto -> PdfFormat.valueOf(dto.name) } ?: PdfFormat.PDF
                            },
                            automaticAction = it.ticket.automaticAction?.name?.let {
                                    dto -> AutomaticAction.valueOf(dto)
                            },
                            fileName = "$prefix${it.fileName}",
                            viewTrack = TrackBuilders.createTrack(
                                "/money_out/transfers/voucher",
                                null
                            ),
                            shareTrack = TrackBuilders.createMoneyOutTrack(
                                "/money_out/transfers/voucher/share_button_clicked",
                                null
                            ),
                            downloadTrack = TrackBuilders.createMoneyOutTrack(
                                "/money_out/transfers/voucher/download_button_clicked",
                                null
                            )
                        )
                    ).let { intent -> startActivity(intent) }
                }

                is LocationTrack -> {
                    // Coordinates are written into the track's extra data as strings, with 0.0 for
                    // a missing location; for example, a latitude of -34.6 becomes "-34.6". A
                    // track without extra data is sent unchanged.
                    val geolocation = it.location
                    it.track?.extraData?.let { extraData ->
                        extraData.put("latitude", (geolocation?.latitude ?: 0.0).toString())
                        extraData.put("longitude", (geolocation?.longitude ?: 0.0).toString())
                    }
                    trackEvent(it.track)
                }
            }
            // Loading-state changes skip the delayed invoker, so toggling the share button's
            // loading state schedules nothing.
            if (it !is ButtonLoadingState) {
                runWithDelay(
                    pendingDelay,
                    ValidateAccountInvoker(this, 6)
                )
            }
        }

    /**
     * Tracks the button first and then acts on it; trackEvent's result only serves as the receiver
     * of run and is not used. A share ticket takes priority over any deeplink the button also has.
     */
    override fun handleCaptionButton(button: AndesCongratsScreenFeedback.CaptionButton) {
        trackEvent(button.track?.let { toTrackFromConfig(it) }).run {
            if (button.shareTicket != null) {
                viewModel.handleShareTicket(
                    button.shareTicket,
                    button.errorMessage
                )
            } else {
                when (button.deeplink) {
                    "mercadopago://back" -> finish()
                    "mercadopago://home",
                    "mercadopago://money-out/transfers/home",
                    "" -> {
                        navigateAndFinish(button.deeplink)
                    }
                    null -> navigateAndFinish(button.deeplink)
                    else -> openDeeplink(button.deeplink)
                }
            }
        }
    }

    /**
     * Shows nothing when there is no content view yet. A null errorMessage falls back to a retry
     * message, and the language of that fallback follows isSiteMLB.
     */
    fun showError(exception: Exception?, errorMessage: String?) {
        getContentView()?.let { contentView ->
            val message = errorMessage ?: if (isSiteMLB()) {
                getString(StringResources.error_retry_message)
            } else {
                getString(StringResources.error_retry_message_es)
            }
            Q4.a(
                contentView,
                "FeedbackScreenActivity",
                exception,
                message,
                ScreenDependencyFactory(4),
                null,
                40
            )
        }
    }

    /**
     * KEY_PID is the bundle key for the saved process id. DEFAULT_CODE is returned when that key
     * is absent, and since real process ids are positive, -1 never matches one.
     */
    companion object {
        private const val KEY_PID = "pid"
        private const val DEFAULT_CODE = -1
    }
}
