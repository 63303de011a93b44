/*
 * Shows a payment review-and-confirm screen inside a host activity that implements
 * ReviewAndConfirmListener, and updates that host through the listener. Screen, schedule and
 * payment data arrive as arguments, and onViewCreated passes them to the view model. When
 * getCommonView emits, setScreenData renders the item cards, custom card, header card, nav bar and
 * confirm button text. Item cards are tagged by position so later calls can find them again. A
 * date returned to handleActivityResult updates the payment params, the clicked card's description
 * and the button text, and the host's process callbacks become tracking events in the view model.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.ryc

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.HeaderCardDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.ItemCardDTO
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseFragment
import com.quanerex.android.singleplayer.billpayments.common.mvvm.CustomViewModelFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.HeaderCardView
import com.quanerex.android.singleplayer.billpayments.common.ui.ItemCardView
import com.quanerex.android.singleplayer.billpayments.common.utils.DateFormatUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.databinding.BillpaymentsItemCardViewBinding
import com.quanerex.android.singleplayer.billpayments.databinding.ReviewAndConfirmationBinding
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmExtraData
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmNavBarDTO
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmScheduleData
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmScreenDTO
import com.mercadopago.android.px.configuration.NavigationBarPropertiesConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmButton
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.mercadopago.android.px.core.BaseReviewAndConfirmData
import com.mercadopago.android.px.core.presentation.extensions.h
import com.mercadopago.android.px.core.v2.ReviewAndConfirmData
import com.mercadopago.android.px.model.PaymentData
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The host's process events reach this fragment through ReviewAndConfirmEventHandler. Its tag
 * fields are filled while cards render and read afterwards, so card lookups only work after
 * renderItemCards has run.
 */
@Suppress("TooManyFunctions")
class ReviewAndConfirmationFragment : BaseFragment<ReviewAndConfirmationBinding, ReviewAndConfirmationViewModel>(),
    ReviewAndConfirmEventHandler {

    private var screenData: ReviewAndConfirmScreenDTO? = null
    /**
     * Payments read from the arguments; only index 0, the main payment, and index 1, the second
     * payment, are read.
     */
    private var paymentDataList: List<PaymentData>? = null
    /**
     * Supplies the preposition, currency text, payment description and decimal separator; when
     * null these texts render empty and the separator falls back to ','.
     */
    internal var extraData: ReviewAndConfirmExtraData? = null
    internal var scheduleData: ReviewAndConfirmScheduleData? = null
    internal var listener: ReviewAndConfirmListener? = null
    internal var customCardTag: String? = null
    /**
     * Tag of the non-payment card whose button was clicked last; handleActivityResult writes the
     * formatted date into that card.
     */
    internal var scheduleCardTag: String? = null
    /**
     * Tag of the PAYMENT_CARD, set during rendering and used by hideItemButton to find that card.
     */
    private var paymentCardTag: String? = null
    internal var faqUrl: String? = null
    /**
     * Stays empty until updateSchedulePayment runs; onProcessCompleted uses its emptiness to tell
     * a plain confirmation from a scheduled one.
     */
    private var paymentParams = emptyMap<String, Any>()

    /**
     * Builds the title and description for one payment and copies them into title and description1
     * when isComingSoon is true, or into title2 and description2 otherwise, leaving the other DTO
     * fields as they were.
     */
    private fun buildPaymentItemCard(
        itemCard: ItemCardDTO,
        paymentData: PaymentData,
        isComingSoon: Boolean,
    ): ItemCardDTO {
        val paymentName = paymentData.paymentMethod.name.orEmpty()
        val issuerName = paymentData.issuer?.name.orEmpty()
        val paymentTypeId: String = paymentData.paymentMethod.paymentTypeId
        // Account money has no card digits, so lastFour stays null and the masked part becomes
        // empty.
        val lastFour = paymentData.token?.lastFourDigits?.takeIf { paymentTypeId != "account_money" }
        val maskedLastFour = lastFour?.let { "****$it" }.orEmpty()
        val prepositionPayment = extraData?.prepositionPayment.orEmpty()

        // A single account money payment is shown without the preposition
        val prefix = if (paymentDataList?.size == 1 && paymentTypeId == "account_money") "" else prepositionPayment
        // Example: prefix "con", name "Visa", issuer "Banco" and last four "1234" give "con Visa
        // Banco ****1234"; empty parts still keep their spaces, so an empty prefix leaves a
        // leading space.
        val title = "$prefix $paymentName $issuerName $maskedLastFour"
        val description1 = when (paymentTypeId) {
            "account_money" -> {
                // Account money gets a description only when a second payment exists, and that
                // description shows this payment's own raw amount; on its own it stays null.
                val findAnotherMeanSection = paymentDataList?.getOrNull(1)
                findAnotherMeanSection?.let {
                    "${extraData?.paymentDescription.orEmpty()} ${extraData?.localCurrency.orEmpty()} " +
                        formatAmount(paymentData.rawAmount, amountSeparator)
                }
            }
            "digital_currency", "credit_card" -> {
                paymentData.payerCost?.let {
                    val installments = it.installments
                    val installmentAmount = it.installmentAmount?.let { amount -> formatAmount(amount, amountSeparator) }
                    val totalAmount = it.totalAmount?.let { amount -> formatAmount(amount, amountSeparator) }
                    val currency = extraData?.localCurrency.orEmpty()
                    "${installments}x $currency $installmentAmount (\$ $totalAmount)"
                }
            }
            else -> null
        }

        return if (isComingSoon) {
            itemCard.copy(title = title, description1 = description1)
        } else {
            itemCard.copy(title2 = title, description2 = description1)
        }
    }

    /**
     * Creates one ItemCardView per DTO in list order and appends it to cardsContainer; a null list
     * adds nothing. Tags take the form "base_tag_for_item_card_view_<index>", so each tag depends
     * on the card's position.
     */
    internal fun renderItemCards(itemCards: List<ItemCardDTO>?) {
        val container = binding.cardsContainer
        itemCards?.forEachIndexed { index, itemCardDTO ->
            val tag = "base_tag_for_item_card_view_$index"
            val view: ItemCardView
            var itemCard = itemCardDTO
            when (itemCardDTO.type) {
                ItemCardDTO.Type.RETAIL_CARD -> {
                    val firstPayment = paymentDataList?.getOrNull(0)
                    // Each amount uses the installment total when one exists and otherwise the raw
                    // amount; a missing payment counts as zero.
                    val firstAmount = firstPayment?.payerCost?.totalAmount ?: firstPayment?.rawAmount
                    val secondPayment = paymentDataList?.getOrNull(1)
                    val secondAmount = secondPayment?.payerCost?.totalAmount ?: secondPayment?.rawAmount
                    // Example: a first total of 100.50 and a second raw amount of 20 add up to
                    // 120.50, which is shown as "<currency> 120,50" with the default separator.
                    val sumOfRawAmount = (firstAmount ?: BigDecimal.ZERO).add(secondAmount ?: BigDecimal.ZERO)
                    itemCard = itemCard.copy(
                        title = "${extraData?.localCurrency.orEmpty()} ${formatAmount(sumOfRawAmount, amountSeparator)}"
                    )
                    view = ItemCardView(requireContext())
                    view.render(itemCard) { viewModel.onClickButton(it) }
                }
                ItemCardDTO.Type.PAYMENT_CARD -> {
                    paymentCardTag = tag
                    // Both payments go onto the same DTO: the first fills title and description1,
                    // the second fills title2 and description2; missing payments leave the DTO
                    // unchanged.
                    itemCard = paymentDataList?.getOrNull(0)?.let {
                        buildPaymentItemCard(itemCard, it, true)
                    } ?: itemCard
                    itemCard = paymentDataList?.getOrNull(1)?.let {
                        buildPaymentItemCard(itemCard, it, false)
                    } ?: itemCard
                    view = ItemCardView(requireContext())
                    view.render(itemCard) { viewModel.onClickButton(it) }
                }
                ItemCardDTO.Type.CUSTOM_CARD -> {
                    customCardTag = tag
                    view = ItemCardView(requireContext())
                    // The click records this card's tag as scheduleCardTag before delegating, so a
                    // later activity result writes into this card.
                    view.render(itemCard) {
                        scheduleCardTag = tag
                        viewModel.onClickButton(it)
                    }

                    val usesOnePayment = paymentDataList?.get(0)?.paymentMethod?.paymentTypeId == "account_money"
                    val usesSecondPayment = paymentDataList?.getOrNull(1)

                    // The button is passed on unless the first payment is account money and there
                    // is no second payment.
                    if (!usesOnePayment || usesSecondPayment != null)
                        h.d(BillpaymentsItemCardViewBinding.bind(view).button)
                }
                else -> {
                    view = ItemCardView(requireContext())
                    view.render(itemCard) {
                        scheduleCardTag = tag
                        viewModel.onClickButton(it)
                    }
                }
            }
            // The tag is set after the type branch, so every card can be found with
            // findViewWithTag whatever its type.
            view.tag = tag
            container.addView(view)
        }
    }

    /**
     * Renders the optional custom card into its own container, and a null item adds nothing. Its
     * clicks go straight to the view model without recording scheduleCardTag.
     */
    internal fun showCustomCard(item: ItemCardDTO?) {
        item?.let {
            val container = binding.customCardContainer
            val customCard = ItemCardView(requireContext())
            customCard.render(item, viewModel::onClickButton)
            h.m(container)
            container.addView(customCard)
        }
    }

    /**
     * Renders the optional header card the same way, without any click handling.
     */
    internal fun showHeaderCard(item: HeaderCardDTO?) {
        item?.let {
            val container = binding.headerContainer
            val headerCard = HeaderCardView(requireContext())
            headerCard.render(item)
            h.m(container)
            container.addView(headerCard)
        }
    }

    /**
     * Order matters here. schedulingData is stored before updateConfirmButton reads it, and the
     * cards are rendered before hideItemButton looks up the payment card by paymentCardTag.
     */
    private fun setScreenData(screenData: ReviewAndConfirmScreenDTO) {
        scheduleData = screenData.schedulingData
        renderItemCards(screenData.itemCards)
        showCustomCard(screenData.customCard)
        showHeaderCard(screenData.headerCard)
        updateNavBar(screenData.navBarData)
        updateConfirmButton()

        if (screenData.scheduleBlocker == true) {
            hideItemButton()
        }
    }

    /**
     * Both button texts come from scheduleData, so they are null when no schedule data is set;
     * without a listener nothing is sent.
     */
    internal fun updateConfirmButton() {
        listener?.changeConfirmButtonText(
            ReviewAndConfirmButton(scheduleData?.buttonText, scheduleData?.buttonProgressText)
        )
    }

    /**
     * A null DTO leaves the host's nav bar as it is. Otherwise only the fields present are set on
     * the builder, and the rest keep the builder's defaults.
     */
    internal fun updateNavBar(item: ReviewAndConfirmNavBarDTO?) {
        if (item == null) {
            return
        }
        val navigationBar = NavigationBarPropertiesConfiguration.Builder()
        item.title?.let { navigationBar.setTitleText(it) }
        item.showTitle?.let { navigationBar.setShowTitle(it) }
        item.imageUrl?.let { navigationBar.setRightItemImageUrl(it) }
        item.backgroundColor?.also {
            navigationBar.setBackgroundColorAttribute(it.attr)
        }
        item.componentsColor?.also {
            navigationBar.setComponentsColorAttribute(it.attr)
        }
        listener?.updateNavigationBar(navigationBar.build())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ReviewAndConfirmListener)?.also {
            listener = it
        }
    }

    override fun onDetach() {
        // Cleared before super so the fragment holds no reference to the host after detaching.
        listener = null
        super.onDetach()
    }

    /**
     * paymentParams is only filled by updateSchedulePayment, so a completion after a date was
     * picked tracks SCHEDULE_EVENT and any other completion tracks CONFIRM_EVENT.
     */
    override fun onProcessCompleted() {
        viewModel.trackEvent(
            when (paymentParams.isEmpty()) {
                true -> CONFIRM_EVENT
                else -> SCHEDULE_EVENT
            }
        )
    }

    override fun onProcessError(recoverable: Boolean) {
        viewModel.trackEvent(ERROR_EVENT)
    }

    override fun onProcessCanceled() {
        viewModel.trackEvent(CANCEL_EVENT)
    }

    override fun onProcessStart() {}

    override fun onRightNavBarIconTapped() {
        viewModel.onClickFaq(faqUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or one of the wrong type yields null through the safe cast.
        screenData = arguments?.getSerializable(ARG_SCREEN_DATA) as? ReviewAndConfirmScreenDTO
        scheduleData = arguments?.getSerializable(ARG_SCHEDULE_DATA) as? ReviewAndConfirmScheduleData
        // Accepts a ReviewAndConfirmData from either core package; anything else, including
        // missing arguments, gives an empty list, so init never receives null.
        paymentDataList = when (
            val reviewAndConfirmData =
                arguments?.getParcelable<BaseReviewAndConfirmData>(ARG_REVIEW_AND_CONFIRM_DATA)
        ) {
            is ReviewAndConfirmData -> reviewAndConfirmData.paymentDataList
            is com.mercadopago.android.px.core.v3.ReviewAndConfirmData ->
                reviewAndConfirmData.paymentDataList
            else -> emptyList()
        }
        // getCommonView drives the whole render through setScreenData, while getScheduleView only
        // replaces scheduleData and redraws nothing.
        viewModel.getCommonView.observe(viewLifecycleOwner, Observer { setScreenData(it) })
        viewModel.getScheduleView.observe(viewLifecycleOwner, Observer { scheduleData = it })

        viewModel.deeplinkLauncher.observe(viewLifecycleOwner, Observer { startActivity(it) })
        viewModel.mobileActionLauncher.observe(viewLifecycleOwner, Observer { startActivity(it) })
        viewModel.changePaymentMethod.observe(viewLifecycleOwner, Observer { listener?.changePaymentMethod() })
        viewModel.pushForResult.observe(viewLifecycleOwner, Observer { pushForResult.launch(it) })
        viewModel.init(screenData, scheduleData, paymentDataList)
        viewModel.trackView()
    }

    internal fun updateSchedulePayment(scheduledDate: String) {
        // Nothing happens when scheduleData or its payment is null. The raw result string is
        // stored as the scheduled date, not the formatted text, and listener receives the map
        // after it is assigned.
        scheduleData?.payment?.also { scheduleData ->
            val scheduling = scheduleData.copy(scheduledDate = scheduledDate)
            paymentParams = mapOf(
                SCHEDULE_KEY to true,
                SCHEDULE_SCHEDULING to scheduling.toMap()
            )
            listener?.updatePaymentParams(paymentParams)
        }
    }

    internal fun setItemDescription(description: String?, tag: String?) {
        description?.also {
            val payment = binding.cardsContainer
                .findViewWithTag<ItemCardView>(tag)!!
            // Example: "15 de marzo" splits into ["15","de","marzo"], only the last word is
            // capitalised, and the result is "15 de Marzo"; a single word "hoy" becomes "Hoy".
            val description = it.trim().split(" ")
            val lastSegment = description.last().replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase() else char.toString()
            }
            val correctDescription = when {
                description.size == 1 -> lastSegment
                else -> description
                    .dropLast(1)
                    .joinToString(separator = " ")
                    .plus(" ")
                    .plus(lastSegment)
            }
            ViewTextUtils.setHtmlText(
                BillpaymentsItemCardViewBinding.bind(payment).description,
                correctDescription
            )
        }
    }

    internal fun hideItemButton() {
        val container = binding.cardsContainer
        // Finds the card tagged paymentCardTag, so it relies on renderItemCards having created a
        // PAYMENT_CARD.
        val card = container.findViewWithTag<ItemCardView>(paymentCardTag)
        h.d(BillpaymentsItemCardViewBinding.bind(card).button)
    }

    override fun handleActivityResult(result: ActivityResult) {
        // Only a RESULT_OK result with a "result" string extra is handled; any other result is
        // ignored. The default pattern "d 'de' MMMM" gives the day, the literal "de" and the full
        // month name, in scheduleData's language.
        result.takeIf { it.resultCode == RESULT_OK }?.data?.getStringExtra("result")?.also { value ->
            val format = scheduleData?.dateFormat ?: "d 'de' MMMM"
            val language = scheduleData?.language
            val finalDate = DateFormatUtils.parseAndFormatDate(value, ORIGIN_DATE_FORMAT, format, language)
            // The params get the raw value, the clicked card gets the formatted date, and the
            // button text is then refreshed from scheduleData.
            hideItemButton()
            updateSchedulePayment(value)
            setItemDescription(finalDate, scheduleCardTag)
            updateConfirmButton()
        }
    }

    /**
     * The factory builds the view model without arguments; ViewModelProvider keeps one instance
     * per fragment across configuration changes.
     */
    override fun createViewModel(): ReviewAndConfirmationViewModel =
        ViewModelProvider(this, CustomViewModelFactory { ReviewAndConfirmationViewModel() })
            .get(ReviewAndConfirmationViewModel::class.java)

    override fun createViewBinding() = ReviewAndConfirmationBinding.inflate(layoutInflater)

    /**
     * This getter is read on each use, so a later assignment to extraData changes how amounts are
     * formatted.
     */
    private val amountSeparator: Char get() = extraData?.amountSeparator ?: ','

    companion object {
        const val ARG_REVIEW_AND_CONFIRM_DATA = "review_and_confirm_data"
        const val ARG_SCREEN_DATA = "ryc_arg_screen_data"
        const val ARG_SCHEDULE_DATA = "ryc_arg_schedule_data"
        const val SCHEDULE_KEY = "scheduled_processor"
        const val SCHEDULE_SCHEDULING = "scheduling"
        const val CONFIRM_EVENT = "confirm"
        const val SCHEDULE_EVENT = "schedule"
        const val CANCEL_EVENT = "cancel"
        const val ERROR_EVENT = "error"
        /**
         * Pattern for incoming result dates: a date and time with milliseconds and an X zone
         * offset such as Z or +03.
         */
        const val ORIGIN_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSX"
    }

    /**
     * The amount with two decimals and [separator] as its decimal mark, for example 10.5 with ','
     * gives "10,50".
     */
    private fun formatAmount(amount: BigDecimal, separator: Char): String =
        amount.setScale(2, RoundingMode.HALF_UP).toPlainString().replace('.', separator)
}
