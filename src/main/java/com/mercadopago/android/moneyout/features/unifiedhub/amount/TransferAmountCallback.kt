/*
 * Turns the amount screen's events and small actions into one callable class, where the integer
 * given at construction picks the behavior. Case 0 builds the screen from a loaded Result, case 1
 * handles ConfirmAmount outcomes, and case 2 clears the session and closes the screen. Cases 3 to
 * 5 open a deeplink string, case 6 applies Field validation to disclaimers and the continue
 * button, and any other index tracks a calculator start. All cases share state owned by the
 * activity: its binding, viewModel, fieldOptions, selectedOption, snackbar, descriptionEdited,
 * lastAmountText and the session repository held in transferRouter. Case 0 attaches the click
 * listeners, the amount listener and the description watcher, and case 6 later reads the
 * lastAmountText that case 0 stores.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.isSiteMLC
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.quanerex.android.andesui.dropdown.DropDownItem
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.credits.ui_components.components.builders.DropdownDrawableSetter
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.digital_accounts_components.amount_edit.DisclaimerType
import com.mercadopago.android.digital_accounts_components.extensions.runWithDelay
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.digital_accounts_components.utils.loadRemoteDrawable
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.extensions.addFlowAndJourneyIds
import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.amountfield.MoneyOutAmount
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferCheckout.collector.CollectorComponent
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showRetryErrorScreen
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.CollectorUserInfo
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountEvent
import com.mercadopago.android.moneyout.features.unifiedhub.amount.utils.AmountInitialsIcon
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation.ReviewAndConfirmActivity
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observers and callbacks of [TransferAmountActivity]; [caseIndex] selects which one this instance runs.
 */
class TransferAmountCallback(
    val activity: TransferAmountActivity,
    val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * The runtime type of p1 depends on caseIndex: 0 takes a Result, 1 a ConfirmAmount, 3 to 5 a
     * String, 6 a Field, and any other index a CalculatorStartEvent. Case 2 ignores p1. A value of
     * another type, or null where a String is expected, makes the cast throw. Every branch
     * returns.
     */
    override fun invoke(p1: Any?) {
        // The index never changes after construction, so each instance handles one kind of event,
        // and each branch does its own cast of p1 to the type it expects.
        when (caseIndex) {
            0 -> {
                val event = p1 as TransferAmountEvent.Result

                // SUCCESS renders the screen, REDIRECT navigates away, NO_INTERNET shows a retry
                // screen, LOADING shows progress, and every other status goes to an error screen.
                when (event.status) {
                    TransferAmountEvent.Status.SUCCESS -> {
                        val config = event.config
                        val binding = activity.binding
                        // When config is null, the only effect of SUCCESS is the continue button's
                        // enabled state, which is set from isFromOtp at the end of this branch.
                        if (config != null) {
                            // Callbacks 4 and 5 read their argument as a String and pass it to
                            // startActivity.
                            Y3.b(activity.viewModel.getConfigDeepLink(), TransferAmountCallback(activity, 4))
                            Y3.b(config.modalDeeplink, TransferAmountCallback(activity, 5))
                            // The amount label is also used as the amount field hint below, and a
                            // non-null headerTitle replaces this text a few steps later.
                            binding.amountDestination.text = config.texts.amountLabel

                            activity.title = config.texts.title

                            binding.continueButton.text = config.texts.continueText
                            binding.continueButton.contentDescription =
                                activity.getString(R.string.moneyout_mla_account_amount_continue_button)
                            binding.transferDescription.placeholder = config.texts.descriptionPlaceholder
                            binding.transferDescription.label = config.texts.descriptionLabel
                            // The description starts empty here, and a non-null descriptionConfig
                            // puts its own text back further down.
                            binding.transferDescription.text = ""

                            // selectedOption is picked from acceptedOptions at
                            // dropdownItemPosition. For example, position 1 with three options
                            // selects the second one. A null list or an out-of-range index leaves
                            // selectedOption as it was.
                            config.field?.also { fieldData ->
                                activity.fieldOptions = fieldData
                                val index: Int = fieldData.dropdownItemPosition
                                activity.fieldOptions?.acceptedOptions?.getOrNull(index)?.also { option ->
                                    activity.selectedOption = option
                                }
                            }

                            // The continue button gets a listener built with a new session
                            // repository, while the scroll container and the description field get
                            // the same listener class built with cases 1 and 2.
                            binding.continueButton.setOnClickListener(
                                TransferAmountClickListener(activity, TransferSessionRepository())
                            )
                            binding.scrollviewContainer.setOnClickListener(TransferAmountClickListener(activity, 1))

                            binding.transferDescription.setOnClickListener(TransferAmountClickListener(activity, 2))

                            // The header text replaces the amount label set above and is aligned
                            // to the start.
                            config.headerTitle?.also { header ->
                                binding.amountDestination.apply {
                                    text = header.text
                                    gravity = Gravity.START
                                }
                            }

                            // With a field config, the bottom container is pinned to the bottom
                            // and the dropdown row becomes visible, using a bottom-sheet menu
                            // filled from the accepted options.
                            config.field?.also { fieldOptions ->
                                val currentBinding = binding

                                currentBinding.bottomContainer.gravity = Gravity.BOTTOM
                                currentBinding.continueButton.setMarginsWithDefaults(bottom = 2)
                                currentBinding.dropdownContainer.visibility = View.VISIBLE
                                val dropdown = currentBinding.transferDescriptionList
                                    dropdown.menuType = AndesDropdownMenuType.BOTTOMSHEET
                                    dropdown.label = config.texts.dropdownLabel
                                    dropdown.placeholder = config.texts.dropdownPlaceholder
                                    // The activity is registered as the dropdown's delegate, so
                                    // the dropdown reports to the activity rather than to this
                                    // callback.
                                    dropdown.setDelegate(activity)
                                    activity.fieldOptions = fieldOptions
                                    // A null acceptedOptions list gives an empty item list through
                                    // orEmpty, so setItems always receives a list.
                                    val items = fieldOptions.acceptedOptions
                                        ?.map { dto ->
                                            DropDownItem().apply {
                                                description = dto.description
                                                // Only an asset with a non-null name sets the
                                                // circular image thumbnail and center crop. The
                                                // remote drawable is requested only when isOdr is
                                                // true. Any other item keeps only its description.
                                                dto.asset?.let { asset ->
                                                    val assetName = asset.name
                                                    if (assetName != null) {
                                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                                        thumbnailType = AndesThumbnailType.IMAGE_CIRCLE
                                                        if (asset.isOdr) {
                                                            loadRemoteDrawable(
                                                                activity,
                                                                assetName,
                                                                DropdownDrawableSetter(this, 5)
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }.orEmpty()
                                    // The position passed here is the same dropdownItemPosition
                                    // used above to choose selectedOption.
                                    dropdown.setItems(items, fieldOptions.dropdownItemPosition)
                                    activity.viewModel.cleanDescription()
                            }

                            // The snackbar is only prepared when the field has a tooltip
                            if (config.field?.tooltip != null) {
                                // The tooltip row shows the dropdown label next to an icon loaded
                                // from the tooltip URL. Tapping the icon goes through listener
                                // case 16, which holds the tooltip and the binding. A missing
                                // style falls back to DARK, a missing dismissible flag to true,
                                // and a missing description to an empty string.
                                config.field?.tooltip?.also { tooltip ->
                                    val updatedBinding = binding
                                        updatedBinding.run {
                                            bottomContainer.gravity = Gravity.BOTTOM
                                            linearLabel.visibility = View.VISIBLE
                                            labelDescription.text = config.texts.dropdownLabel
                                            tooltipDescription.apply {
                                                visibility = View.VISIBLE
                                                setImageFromUrl(tooltip.icon)
                                                setOnClickListener(
                                                    PaymentMethodClickListener(
                                                        16,
                                                        activity,
                                                        AndesTooltip(
                                                            activity,
                                                            tooltip.style?.let { AndesTooltipStyle.fromString(it) }
                                                                ?: AndesTooltipStyle.DARK,
                                                            tooltip.title,
                                                            tooltip.description.orEmpty(),
                                                            tooltip.dismissible ?: true,
                                                            AndesTooltipLocation.TOP
                                                        ),
                                                        updatedBinding
                                                    )
                                                )
                                            }
                                            // The dropdown's own label is cleared because
                                            // labelDescription now shows the same dropdownLabel
                                            // text.
                                            val dropDownField = transferDescriptionList
                                            dropDownField.label = ""
                                        }
                                }

                                // A snackbar is built only when both a tooltip and a snackBar
                                // config exist. A missing type becomes NEUTRAL, a missing duration
                                // becomes SHORT, and missing text becomes an empty string.
                                config.snackBar?.also { snackBar ->
                                    val snackbarType: AndesSnackbarType =
                                        snackBar.type
                                            ?.let { AndesSnackbarType.fromString(it) }
                                            ?: AndesSnackbarType.NEUTRAL

                                    val snackbarDuration: AndesSnackbarDuration =
                                        snackBar.duration
                                            ?.let { AndesSnackbarDuration.fromString(it) }
                                            ?: AndesSnackbarDuration.SHORT

                                    // The snackbar is only stored on the activity here, not shown.
                                    activity.snackbar = AndesSnackbar(
                                        activity,
                                        activity.binding.root,
                                        snackbarType,
                                        snackBar.text.orEmpty(),
                                        snackbarDuration
                                    )

                                    // dropDownSelecting is set to true only on this path, where a
                                    // tooltip and a snackBar config are both present.
                                    activity.dropDownSelecting = true
                                }
                            }

                            // The amount field is set up on every SUCCESS that has a config.
                            binding.amountField.apply {
                                editTextHint = config.texts.amountLabel
                                // Sites MLC, MLV and MLU type the amount left to right, and every
                                // other site types it right to left.
                                inputDirection =
                                    when (SiteProvider.getInstance().siteId) {
                                        SiteId.MLC,
                                        SiteId.MLV,
                                        SiteId.MLU
                                        -> MoneyOutAmount.InputDirection.LEFT_TO_RIGHT
                                        else -> MoneyOutAmount.InputDirection.RIGHT_TO_LEFT
                                    }
                                startAnimation(
                                    AnimationUtils.loadAnimation(
                                        context,
                                        R.anim.moneyout_amount_scale
                                    )
                                )
                                // The field is animated and focused before its currency and amount
                                // are set.
                                viewBinding.amountEditText.requestFocus()
                                currencySymbol = config.amountConfig.currencySymbol
                                // Decimals are hidden only on site MLC.
                                showDecimals =
                                    isSiteMLC().not()
                                // A missing amount becomes 0.0, and this value is set before the
                                // change listener is registered.
                                amount = config.amountConfig.amount ?: 0.0
                                // The default disclaimer is shown as a normal disclaimer, with no
                                // link and the false flag. Case 6 later replaces it on Amount
                                // events.
                                activity.showDisclaimer(
                                    config.texts.disclaimer,
                                    DisclaimerType.DISCLAIMER,
                                    false,
                                    null
                                )
                                // Amount changes go to the view model from here on. A non-null
                                // initialAmount is applied after this registration, so it
                                // overrides the amount set above.
                                setOnAmountChangeListener(activity.viewModel::onAmountChanged)
                                config.amountConfig.initialAmount?.also { initialAmount ->
                                    activity.binding.amountField.amount = initialAmount
                                }
                            }
                            val descriptionConfig =
                                config.descriptionConfig

                            // A description config shows the field, marks the description as
                            // edited, fills it with the configured text, and sends text changes to
                            // onDescriptionChanged.
                            if (descriptionConfig != null) {
                                val descriptionField = binding.transferDescription
                                descriptionField.visibility = View.VISIBLE
                                activity.descriptionEdited = true
                                descriptionField.text = descriptionConfig.description
                                val descriptionTextChangedListener = activity.viewModel::onDescriptionChanged
                                descriptionField.setTextWatcher(TextChangedWatcher(descriptionTextChangedListener))
                                val maxCharacter = descriptionConfig.maxCharacter
                                // A character counter is shown only when maxCharacter is non-null
                                // and the site is not MLM, and in that case the continue button is
                                // centered. Otherwise the bottom container is pinned to the bottom
                                // and the button gets a 0.5 dp bottom margin.
                                if (maxCharacter != null && isSiteMLM().not()) {
                                    descriptionField.setCounter(maxCharacter)
                                    val bigLayoutParam = binding.continueButton.layoutParams as LinearLayout.LayoutParams
                                    bigLayoutParam.gravity = Gravity.CENTER
                                    binding.continueButton.layoutParams = bigLayoutParam
                                } else {
                                    binding.bottomContainer.gravity = Gravity.BOTTOM
                                    val heightDp = 0.5f
                                    val continueButton = binding.continueButton
                                    // The dp-to-pixel conversion truncates: a density of 3.0 gives
                                    // 1.5, which becomes 1 pixel, and a density of 1.0 gives 0.
                                    val pixels =
                                        (heightDp * activity.resources.displayMetrics.density).toInt()
                                    continueButton.setMarginsWithDefaults(bottom = pixels)
                                }
                                // The required-CLABE block needs the first CLABE type's
                                // conceptMaxLength. If the list is empty or that value is null,
                                // return@also skips the whole block and leaves the description
                                // label and text as set above.
                                config.requiredClabe?.also { clabe ->
                                    val maxLength =
                                        clabe.clabeTypes?.firstOrNull()?.conceptMaxLength
                                            ?: return@also
                                    descriptionField.label = clabe.requiredLabel
                                    descriptionField.text = ""
                                    // conceptHelper is used as a format string with the maximum
                                    // length; a helper such as "Max %d" with 40 becomes "Max 40".
                                    // The result is stored in lastAmountText, which case 6 uses to
                                    // restore the helper when there is no description error.
                                    val clabeText =
                                        clabe.conceptHelper?.format(maxLength).also {
                                            activity.lastAmountText = it
                                        }
                                    descriptionField.helper =
                                        clabeText

                                    // The view model is told that a description is required only
                                    // after the label and helper have been set.
                                    activity.viewModel.onDescriptionRequired()
                                    val bigLayoutParam = binding.continueButton.layoutParams as LinearLayout.LayoutParams
                                    bigLayoutParam.gravity = Gravity.CENTER
                                    binding.continueButton.layoutParams = bigLayoutParam
                                }
                            }
                            // This runs on every SUCCESS that has a config, whether or not a
                            // description config exists.
                            activity.viewModel.getInvocationInformationFromLocalRepository()

                            // The tracking data starts as a flow_id map only when the session has
                            // a flowId, and is null otherwise.
                            val flowId = TransferSessionRepository().flowId
                            var trackData: HashMap<String, Any?>? =
                                flowId?.let { hashMapOf<String, Any?>("flow_id" to it) }
                            // On site MLM, a non-empty map is passed to mergeWithFlowIds with the
                            // view model's extra data. A null or empty map is replaced by that
                            // extra data.
                            if (isSiteMLM()) {
                                if (!trackData.isNullOrEmpty()) {
                                    trackData
                                        .mergeWithFlowIds(activity.viewModel.getExtraDataToMetaData())
                                } else {
                                    trackData = activity.viewModel.getExtraDataToMetaData()
                                }
                            }

                            // dependencyHolder's value is cast to String?, so any other non-null
                            // type throws. The value is attached as fragment data only when it is
                            // non-null.
                            val currentFragment =
                                activity.dependencyHolder.value as String?

                            val melidataBuilder = MeliDataTracker.trackView(
                                "/money_out/transfers/amount"
                            )
                                .withData(trackData.addFlowAndJourneyIds())

                            if (currentFragment != null) {
                                melidataBuilder.withFragmentData(currentFragment)
                            }
                            melidataBuilder.send()
                            // When the screen was opened from in-store, the amount already in the
                            // field is validated at once rather than waiting for an edit.
                            if (activity.viewModel.getWasCalledFromInStore()) {
                                activity.viewModel.validateAmount(binding.amountField.amount)
                            }
                            // View action case 0 runs on the activity after a 500 ms delay.
                            activity.runWithDelay(500L, TransferAmountViewAction(activity, 0))

                            // The cast throws if transferRouter holds a value of another type.
                            val transferRouter = activity.transferRouter.value as TransferSessionRepository

                            binding.run {
                                // The collector header is built only when cardCollector is
                                // present. return@run leaves only this run block, so the isFromOtp
                                // line below still runs.
                                val collectorUser = config.cardCollector ?: return@run
                                val recipient = transferRouter.bankAccount

                                var userInfo = transferRouter.collectorUserInfo

                                if (userInfo == null) {
                                    userInfo = CollectorUserInfo(
                                        bankName = recipient?.bankId?.description,
                                        titleName = recipient?.holder,
                                        methodType = null,
                                        icon = AmountInitialsIcon.buildInitialsIcon(recipient?.holder.orEmpty(), collectorUser)
                                    ).also { transferRouter.setCollectorUserInfo(it) }
                                } else {
                                    val recipientHolder = userInfo
                                    val collectorOwner = recipientHolder.owner

                                    val finalTitle = if (collectorOwner != null) {
                                        if (collectorOwner.isNameObfuscated == true) collectorOwner.obfuscate else collectorOwner.name
                                    } else {
                                        recipient?.holder
                                    }

                                    userInfo.titleName = finalTitle

                                    // The icon is rebuilt from the holder's initials when the
                                    // stored icon type is "odr" or when the holder differs from
                                    // the owner's name. For example, with no owner and a non-null
                                    // holder the two differ, so the icon is rebuilt. When both are
                                    // null they match, and the icon is kept unless it is "odr".
                                    val isODR =
                                        recipientHolder.icon.type == "odr" ||
                                            recipient?.holder != collectorOwner?.name

                                    if (isODR) {
                                        recipientHolder.icon = AmountInitialsIcon.buildInitialsIcon(recipient?.holder.orEmpty(), collectorUser)
                                    }
                                }

                                val finalHeader = userInfo.apply {
                                    // A "dimo" method shows subtitleDimo followed by
                                    // subtitleAccount. Otherwise a non-empty card display number
                                    // becomes four asterisks plus its last four digits, so
                                    // "1234567890" gives "Tarjeta: ****7890". Without a display
                                    // number the subtitle falls back to the CLABE number, or to an
                                    // empty number.
                                    val subtitleText = when {
                                        userInfo.methodType == "dimo" ->
                                            "${collectorUser.subtitleDimo}: ${userInfo.subtitleAccount}"
                                        else -> recipient?.identification
                                            ?.displayNumber
                                            ?.takeIf { it.isNotNullNorEmpty() }
                                            ?.let {
                                                "Tarjeta: ${"*".repeat(4)}${it.takeLast(4)}"
                                            }
                                            ?: "CLABE: ${recipient?.number.orEmpty()}"
                                    }

                                    subtitleAccountDimo = subtitleText
                                }

                                // The info is saved again so the repository holds the final
                                // subtitle and title, not only the values from the first save.
                                transferRouter.setCollectorUserInfo(finalHeader)

                                // The header is kept on AmountInitialsIcon and then read back for
                                // binding. Its type is "default" and two of its slots are null.
                                AmountInitialsIcon.header = TransferCheckoutReviewAndConfirmResponse.Header(
                                    "default",
                                    finalHeader.titleName.orEmpty(),
                                    null,
                                    finalHeader.subtitleAccountDimo,
                                    finalHeader.bankName,
                                    null,
                                    finalHeader.icon
                                )

                                collectorUserInfo.visibility = View.VISIBLE
                                val header = AmountInitialsIcon.header
                                val editComponent = collectorUserInfo
                                val expanded = true
                                CollectorComponent.bindHeader(editComponent, (header), expanded)

                                // The top margin is removed once the collector header is visible,
                                // so the header and the amount label sit together.
                                amountDestination.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    topMargin = 0
                                }
                            }
                        }

                        // This runs for every SUCCESS, with or without a config, and it overrides
                        // any enabled state set earlier in this branch.
                        binding.continueButton.isEnabled = event.isFromOtp
                    }
                    TransferAmountEvent.Status.REDIRECT -> {
                        val redirectUrl = event.deeplink
                        if (redirectUrl != null) {
                            when {
                                // Redirects whose URL contains "amount_screen" are handed to
                                // calculatorRedirect in a coroutine on the main dispatcher.
                                // Because it runs in lifecycleScope, the coroutine is cancelled
                                // when the activity is destroyed.
                                redirectUrl.contains("amount_screen") -> {
                                    val client = ActionClient(activity, false)
                                    activity.lifecycleScope.launch(Dispatchers.Main) {
                                        calculatorRedirect(activity, redirectUrl, client)
                                    }
                                }
                                else -> {
                                    // If startActivityForResult, finish or the transition override throws, the
                                    // activity is still finished. An exception thrown after the
                                    // first finish() therefore calls finish() twice.
                                    runCatching {
                                        // The redirect is opened with request code 9 and the
                                        // activity closes right after. The transition animation is
                                        // turned off only for amount-picker deeplinks.
                                        activity.startActivityForResult(SafeIntent(activity, Uri.parse(redirectUrl)), 9)
                                        activity.finish()
                                        if (redirectUrl.startsWith("mercadopago://transfer/amount-picker")) {
                                            activity.overridePendingTransition(0, 0)
                                        }
                                    }.also {
                                        if (it.exceptionOrNull() != null) {
                                            activity.finish()
                                        }
                                    }
                                }
                            }
                        } else {
                            // A REDIRECT without a deeplink simply closes the screen.
                            activity.finish()
                        }
                    }

                    // The retry action is built first, then progress is removed, then the retry
                    // screen is shown, but only when a content view exists.
                    TransferAmountEvent.Status.NO_INTERNET -> renderViewRetry(activity).also {
                        activity.removeProgressView()
                        activity.getContentView()?.also { contentView -> showRetryErrorScreen(contentView, it) }
                    }
                    TransferAmountEvent.Status.LOADING -> activity.showProgressView()

                    else -> {
                        // The error screen gets the event's exception as a traceable error when
                        // one exists, and handler case 0 built with the whole event.
                        activity.removeProgressView()

                        activity.getContentView()?.also { contentView ->
                            R4.h(
                                contentView,
                                event.exception?.let { toTraceableError(it) },
                                TransferAmountErrorHandler(event, activity, 0)
                            )
                        }
                    }
                }
                return
            }
            1 -> {
                val p1 = p1 as TransferAmountEvent.ConfirmAmount
                when (p1.status) {
                    TransferAmountEvent.Status.SUCCESS -> {
                        // SINGLE_TOP reuses an existing review-and-confirm instance if one is
                        // already at the top of the task.
                        val intent = Intent(activity, ReviewAndConfirmActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        // Request code 9 is also used by the startActivityForResult calls in this class.
                        activity.startActivityForResult(intent, 9)
                    }
                    TransferAmountEvent.Status.REDIRECT -> {
                        val url = p1.deeplink
                        if (url != null) {
                            // The deeplink's query parameters go to the view model before the
                            // pending redirect is cleared under the repository's lock.
                            val deeplinkUri = createDeeplinkIntent(activity, url)
                            activity.viewModel.handleModalDeeplinkQueryParams(deeplinkUri.data)
                            val repository = activity.transferRouter.value as TransferSessionRepository
                            synchronized(repository) {
                                repository.pendingRedirect = null
                            }
                            // should_pop comes from the intent data's query when data exists, with
                            // false when the parameter is missing; only when data is null are the
                            // extras read, also with false as the default. The view model's answer
                            // then chooses between the two ways of starting the redirect below.
                            if (activity.viewModel.resetCalculatorOnNewIntent(
                                    activity.intent?.data?.getBooleanQueryParameter("should_pop", false)
                                        ?: (
                                            activity.intent?.extras?.getBoolean(
                                                "should_pop",
                                                false
                                            )
                                                ?: false
                                            )
                                )
                            ) {
                                val constructedUrl = Uri.parse(url).buildUpon().appendQueryParameter(
                                    "should_pop",
                                    (
                                        activity.intent?.data?.getBooleanQueryParameter("should_pop", false)
                                            ?: (
                                                activity.intent?.extras?.getBoolean(
                                                    "should_pop",
                                                    false
                                                )
                                                    ?: false
                                            )
                                        ).toString()
                                ).build().toString()

                                activity.startActivity(SafeIntent(activity, Uri.parse(constructedUrl)))
                            } else {
                                activity.startActivityForResult(SafeIntent(activity, Uri.parse(url)), 9)
                            }
                        }
                    }
                    TransferAmountEvent.Status.NO_INTERNET -> {
                        // The retry action is built before progress is removed, and the retry
                        // screen is shown only when a content view exists.
                        val retry = confirmAmountRetry(activity)
                        activity.removeProgressView()
                        activity.getContentView()?.also { activityView -> showRetryErrorScreen(activityView, retry) }
                    }
                    TransferAmountEvent.Status.LOADING -> activity.showProgressView()
                    else -> {
                        // CAP_LIMIT shows an error disclaimer with the flag set to true and no
                        // link. It does not change the continue button.
                        if (p1.status == TransferAmountEvent.Status.CAP_LIMIT) {
                            activity.showDisclaimer(p1.errorMessage, DisclaimerType.ERROR, true, null)
                            activity.removeProgressView()
                        } else if (p1.status == TransferAmountEvent.Status.START_CHECKOUT) {
                            val redirectUrl = p1.deeplink
                            // START_CHECKOUT removes progress and then passes the redirect, which
                            // may be null, together with callback case 3.
                            activity.removeProgressView()
                            // Callback 3 reads its argument as a String and passes it to startActivity.
                            Y3.b(redirectUrl, TransferAmountCallback(activity, 3))
                        } else if (p1.status == TransferAmountEvent.Status.ERROR) {
                            // ERROR uses handler case 1 built with this event. Any status not
                            // matched in this block is ignored.
                            activity.getContentView()?.also { activityView ->
                                R4.h(
                                    activityView,
                                    p1.exception?.let { toTraceableError(it) },
                                    TransferAmountErrorHandler(p1, activity, 1)
                                )
                            }
                        }
                    }
                }
                return
            }
            2 -> {
                (activity.transferRouter.value as TransferSessionRepository).updateSession(null)
                activity.finish()
                return
            }

            3 -> {
                // Cases 3, 4 and 5 do the same thing, and a null or non-String argument makes the
                // cast throw.
                activity.startActivity(SafeIntent(activity, Uri.parse(p1 as String)))
                return
            }
            4 -> {
                activity.startActivity(SafeIntent(activity, Uri.parse(p1 as String)))
                return
            }
            5 -> {
                activity.startActivity(SafeIntent(activity, Uri.parse(p1 as String)))
                return
            }
            6 -> {
                val fieldEvent = p1 as TransferAmountEvent.Field
                // For Amount events, showDisclaimer with continue enabled gives a normal
                // disclaimer. Continue disabled gives an error disclaimer with the true flag and
                // the event's link, whatever showDisclaimer says. Continue enabled without
                // showDisclaimer gives a warning with the link.
                when (fieldEvent.type) {
                    TransferAmountEvent.Field.Type.Amount -> {
                        if (fieldEvent.showDisclaimer && fieldEvent.isEnableContinue) {
                            activity.showDisclaimer(fieldEvent.infoMessage, DisclaimerType.DISCLAIMER, false, null)
                        } else if (!fieldEvent.isEnableContinue) {
                            activity.showDisclaimer(
                                fieldEvent.infoMessage,
                                DisclaimerType.ERROR,
                                true,
                                fieldEvent.link
                            )
                        } else {
                            activity.showDisclaimer(
                                fieldEvent.infoMessage,
                                DisclaimerType.WARNING,
                                false,
                                fieldEvent.link
                            )
                        }
                    }
                    TransferAmountEvent.Field.Type.Description -> {
                        val currentBinding = activity.binding
                        val descriptionField = currentBinding.transferDescription
                        // For Description events, an invalid description shows its error message
                        // in the error state. A valid one clears the helper and returns to idle.
                        // On site MLM the bottom container is also centered on error and pinned to
                        // the bottom when valid.
                        if (fieldEvent.isCurrentDescriptionValid.not()) {
                            descriptionField.helper = fieldEvent.descriptionErrorMessage
                            descriptionField.state = AndesTextfieldState.ERROR
                            if (isSiteMLM()) {
                                currentBinding.bottomContainer.gravity = Gravity.CENTER_VERTICAL
                            }
                        } else {
                            descriptionField.helper = ""
                            descriptionField.state = AndesTextfieldState.IDLE
                            if (isSiteMLM()) {
                                currentBinding.bottomContainer.gravity = Gravity.BOTTOM
                            }
                        }
                        // When case 0 stored a CLABE helper and the event has no error message,
                        // that helper comes back and the state returns to idle. This happens even
                        // if the description was flagged invalid, so an invalid event with an
                        // empty message still shows the helper in the idle state.
                        if (activity.lastAmountText != null && fieldEvent.descriptionErrorMessage.isNullOrEmpty()) {
                            descriptionField.helper = activity.lastAmountText
                            descriptionField.state = AndesTextfieldState.IDLE
                        }
                    }
                    else -> {}
                }
                // For every Field type, including those matched by the empty else branch, continue
                // is enabled only when the description is valid and continue is allowed; either
                // flag being false disables it.
                activity.binding.continueButton.isEnabled = fieldEvent.isCurrentDescriptionValid && fieldEvent.isEnableContinue
                return
            }
            else -> {
                // On site MLM the view model's extra data is passed to mergeWithFlowIds with the
                // event's params before the calculator start is tracked with those params.
                val event = p1 as TransferAmountEvent.CalculatorStartEvent
                val updatedParams = event.params
                if (isSiteMLM()) {
                    updatedParams.mergeWithFlowIds(
                        activity.viewModel.getExtraDataToMetaData()
                    )
                }
                activity.trackEvent(
                    TrackBuilders.createMoneyOutTrack(
                        "/money_out/transfers/calculator/start",
                        updatedParams
                    )
                )
                return
            }
        }
    }
}
