/*
 * Holds the state of one transfer flow in mutable companion fields, so static callers and every
 * instance read and write the same session. Instance members forward to those fields, through
 * delegated properties or @Synchronized setters. clear() resets most of the fields between
 * transfers. The companion also derives a flow path from subFlow and mode, checks whether the
 * selected bank account is usable, and builds a journey id that it publishes to a StateFlow. Once
 * created, the journey id stays the same until setJourneyId replaces or clears it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.transfer

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.PXTransferOptions
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.SubFlow
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferMethods
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.CollectorUserInfo
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferPaymentMethods
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

class TransferSessionRepository {

    companion object {
        @Volatile
        private var instance: TransferSessionRepository? = null

        fun getInstance(): TransferSessionRepository {
            instance?.let { return it }
            return synchronized(this) {
                instance ?: TransferSessionRepository().also { instance = it }
            }
        }

        /**
         * These two combine into the path built by getFlowPath, and clear() resets both to null.
         */
        var mode: ModeType? = null
        var subFlow: SubFlow? = null

        var uuid: String? = null
        var sessionToken: String? = null
        var pixKey: String? = null
        var hasStarted = false
        var isBlocked = false
        var isFlagged = false
        var referenceId: String? = null
        var flowId: String? = null
        var templateId: String? = null
        var fallbackId: String? = null
        var isLocked = false
        var isNewAccount: Boolean? = null
        var isConfirmed: Boolean? = null
        var isChecked = false
        var attemptCount: Int? = null
        var descriptionText: String? = null
        var promoCode: String? = null
        var attributesMap: Map<*, *>? = null
        var extrasMap: Map<*, *>? = null
        var isRecurring: Boolean? = null
        /**
         * isDefault starts as true and clear() sets it back to true. isValidated is nullable, but
         * it starts as false and clear() resets it to false.
         */
        var isDefault = true
        var isValidated: Boolean? = false
        var rawValue: String? = null
        /**
         * These hold an empty string rather than null when unset; clear() restores the empty
         * string, and isPixTransfer compares transferMethodId directly.
         */
        var transferMethodId: String = ""
        var transferMethodType: String = ""
        var alternativeContext: AlternativePaymentMethodContext? = null
        var congratsFeedback: AndesCongratsScreenFeedback? = null
        var regulatedFlowBanner: RegulatedFlowBanner? = null
        var recentAccount: RecentAccount? = null
        var bankAccount: TransferBankAccount? = null
        var bankCode: String? = null
        var accountNumber: String? = null
        var accountAlias: String? = null
        // CLABE form: whether the account is a debit card, an account number waiting to be sent with the
        // next form fetch, the account number type, and the form's account-ownership config.
        var isDebitCard: Boolean? = null
        var pendingAccountNumber: String? = null
        var accountType: String? = null
        var isAccountOwnershipEnabled: Boolean? = null
        var isPending: Boolean = false
        var pendingToken: String? = null
        var amountA: Double? = null
        var amountB: Double? = null
        var amountC: Double? = null
        var calendar: Calendar? = null
        var frequency: FrequenciesResponse.Frequency? = null
        var transferOptions: PXTransferOptions? = null
        var accountInfo: CollectorUserInfo? = null
        var paymentMethods: TransferPaymentMethods? = null
        var flowToken: String? = null

        var flowStep: String? = null
        var flowType: String? = null
        var flowLabel: String? = null
        var flowMode: String? = null
        var steps: ArrayList<*>? = null
        var lastScreen: String? = null
        var lastMessage: String = ""
        var lastError: String? = null

        // Amount of the transfer, as confirmed on the amount screen.
        var amount: Double? = null

        // Re-auth request of the transfer (saved from the amount or review and confirm response),
        // read when the re-auth operation is built.
        var reAuthOperationId: String? = null
        var reAuthExtraInfo: String? = null
        var reAuthProductId: String? = null

        fun isPixTransfer(): Boolean = transferMethodId == TransferMethods.PIX.value

        // Without the stricter check any selected account counts as valid
        fun hasValidAccount(): Boolean =
            bankAccount?.let {
                // On this site the account must carry an id, or both an identification type id and
                // an identification number. A null bankAccount has already returned false through
                // the elvis below.
                if (SiteHelper.getSiteId() == "MLB") {
                    bankAccount?.id != null || (bankAccount?.identification?.type?.id != null && bankAccount?.identification?.number != null)
                } else {
                    true
                }
            } ?: false

        /**
         * Null while no mode is set, which getFlowPath treats as a missing mode.
         */
        fun getModeFlowId(): String? = mode?.let { it.flowId }

        fun getFlowPath(): String? {
            var flowPath: String? = null
            val flowSubFlowId = subFlow?.id
            val flowMode = getModeFlowId()

            // With subFlow id "abc": mode null gives "abc/" followed by ModeType.DEFAULT's flowId,
            // and mode flowId "def" gives "abc/def". With no subFlow, the mode flowId alone is the
            // path, or null if that is missing too.
            if (flowSubFlowId != null && flowMode == null) {
                flowPath = "$flowSubFlowId/${ModeType.DEFAULT.flowId}"
            } else if (flowSubFlowId == null && flowMode != null) {
                flowPath = flowMode
            } else if (flowSubFlowId != null && flowMode != null) {
                flowPath = "$flowSubFlowId/$flowMode"
            }

            return flowPath
        }

        /**
         * Starts as null, and gets each value set by getOrCreateJourneyId or setJourneyId, so
         * observers see a new or cleared id.
         */
        private val _journeyIdFlow = MutableStateFlow<String?>(null)
        val journeyIdFlow = _journeyIdFlow

        internal var journeyId: String? = null

        // Format: <userId>-<yyyyMMddHHmmss>-<4-digit random>
        fun getOrCreateJourneyId(): String {
            // A stored empty string counts as missing, so a new id is built in its place.
            journeyId?.takeIf { it.isNotEmpty() }?.let {
                return it
            }

            SiteHelper.getInstance()
            // A null userId makes the id start with "Unknown".
            val userId = AuthenticationInstance.userId ?: "Unknown"
            val ts = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
                .format(Calendar.getInstance().time)
            // nextInt(10000) gives 0 to 9999, and padStart keeps the part four digits long, so 7
            // becomes "0007".
            val rand = Random.nextInt(10000)
            val localJourneyId = "$userId-$ts-${rand.toString().padStart(4, '0')}"
            // The field and the flow are written together, so later calls return this id and
            // observers get it.
            journeyId = localJourneyId
            _journeyIdFlow.value = localJourneyId

            return journeyId!!
        }

        /**
         * The stored journey id, or null while none has been created or after it was cleared. Unlike
         * getOrCreateJourneyId it never builds a new one.
         */
        fun getJourneyId(): String? = journeyId

        /**
         * Passing null empties both the field and the flow, so the next getOrCreateJourneyId
         * builds a new id.
         */
        fun setJourneyId(journeyId: String?) {
            this.journeyId = journeyId
            _journeyIdFlow.value = journeyId
        }
    }

    /**
     * Reads the journey id shared by all instances (see the companion's getJourneyId).
     */
    fun getJourneyId(): String? = TransferSessionRepository.getJourneyId()

    // Instance views of the shared fields, for callers that hold a repository instance. They read
    // and write the companion's fields, so every instance still sees the same session.
    var flowId: String? by Companion::flowId
    var flowType: String? by Companion::flowType
    var amount: Double? by Companion::amount
    var paymentMethods: TransferPaymentMethods? by Companion::paymentMethods
    var frequency: FrequenciesResponse.Frequency? by Companion::frequency
    var alternativeContext: AlternativePaymentMethodContext? by Companion::alternativeContext
    var regulatedFlowBanner: RegulatedFlowBanner? by Companion::regulatedFlowBanner
    var congratsFeedback: AndesCongratsScreenFeedback? by Companion::congratsFeedback
    var reAuthOperationId: String? by Companion::reAuthOperationId
    var reAuthExtraInfo: String? by Companion::reAuthExtraInfo
    var reAuthProductId: String? by Companion::reAuthProductId
    var isDebitCard: Boolean? by Companion::isDebitCard
    var pendingAccountNumber: String? by Companion::pendingAccountNumber

    /**
     * Writes the companion's accountType, which clear() leaves as it is.
     */
    fun setAccountType(type: String?) {
        accountType = type
    }

    // Read-only: the instance setters setBankAccount / setTransferOptions below write these.
    val bankAccount: TransferBankAccount? by Companion::bankAccount
    val transferOptions: PXTransferOptions? by Companion::transferOptions

    fun hasValidAccount(): Boolean = TransferSessionRepository.hasValidAccount()

    /**
     * Each call replaces uuid with a new random value; clear() sets it to null and does not create
     * one.
     */
    @Synchronized
    fun regenerateUuid() {
        uuid = UUID.randomUUID().toString()
    }

    /**
     * Fields that clear() does not reset keep their values into the next transfer: journeyId,
     * flowId, templateId, flowToken, lastScreen, isPending, pendingToken, accountType,
     * isDebitCard, pendingAccountNumber, isAccountOwnershipEnabled, regulatedFlowBanner and
     * transferOptions.
     */
    @Synchronized
    fun clear() {
        // The qualifier is needed because the instance bankAccount is a read-only delegate;
        // without it the assignment would target that val and not compile.
        TransferSessionRepository.bankAccount = null
        bankCode = null
        accountNumber = null
        amountA = null
        amountB = null
        uuid = null
        sessionToken = null
        pixKey = null
        transferMethodId = ""
        transferMethodType = ""
        mode = null
        subFlow = null
        amountC = null
        flowStep = null
        flowType = null
        flowLabel = null
        flowMode = null
        accountAlias = null
        paymentMethods = null
        steps = null
        congratsFeedback = null
        recentAccount = null
        hasStarted = false
        isBlocked = false
        isFlagged = false
        referenceId = null
        fallbackId = null
        isLocked = false
        isNewAccount = null
        isChecked = false
        // Besides calendar, this also nulls frequency and alternativeContext.
        clearCalendar()
        isRecurring = null
        isConfirmed = null
        descriptionText = null
        promoCode = null
        attributesMap = null
        extrasMap = null
        rawValue = null
        lastError = null
        attemptCount = null
        accountInfo = null
        isDefault = true
        isValidated = false
        lastMessage = ""
        // amount, flowType, paymentMethods and congratsFeedback resolve to the instance delegates
        // here, which write the companion fields.
        amount = null
        reAuthOperationId = null
        reAuthExtraInfo = null
        reAuthProductId = null
    }

    @Synchronized
    fun clearFrequency() {
        frequency = null
    }

    @Synchronized
    fun clearCalendar() {
        frequency = null
        calendar = null
        alternativeContext = null
    }

    @Synchronized
    fun setBlocked(isBlocked: Boolean) {
        TransferSessionRepository.isBlocked = isBlocked
    }

    @Synchronized
    fun markStarted() {
        hasStarted = true
    }

    @Synchronized
    fun setBankAccount(bankAccount: TransferBankAccount) {
        // The qualifier reaches the companion field past the parameter of the same name.
        // accountNumber is copied from the account, so the two match until clear() nulls them
        // both.
        TransferSessionRepository.bankAccount = bankAccount
        accountNumber = bankAccount.number
    }

    @Synchronized
    fun setAmountA(amountA: Double) {
        // The setters below qualify the target because each parameter shadows the companion field
        // of the same name; setExtras and setAttributes take differently named parameters and
        // assign directly.
        TransferSessionRepository.amountA = amountA
    }

    @Synchronized
    fun setAccountInfo(accountInfo: CollectorUserInfo?) {
        TransferSessionRepository.accountInfo = accountInfo
    }

    @Synchronized
    fun setMode(mode: ModeType) {
        TransferSessionRepository.mode = mode
    }

    @Synchronized
    fun setAmountB(amountB: Double) {
        TransferSessionRepository.amountB = amountB
    }

    @Synchronized
    fun setExtras(extras: Map<*, *>?) {
        extrasMap = extras
    }

    @Synchronized
    fun setAttributes(attr: Map<*, *>?) {
        attributesMap = attr
    }

    @Synchronized
    fun setRawValue(rawValue: String?) {
        TransferSessionRepository.rawValue = rawValue
    }

    @Synchronized
    fun setSubFlow(subFlow: SubFlow) {
        TransferSessionRepository.subFlow = subFlow
    }

    @Synchronized
    fun setSessionToken(sessionToken: String?) {
        TransferSessionRepository.sessionToken = sessionToken
    }

    @Synchronized
    fun setTransferMethodId(transferMethodId: String) {
        TransferSessionRepository.transferMethodId = transferMethodId
    }

    @Synchronized
    fun setTransferMethodType(transferMethodType: String) {
        TransferSessionRepository.transferMethodType = transferMethodType
    }

    @Synchronized
    fun setTransferOptions(transferOptions: PXTransferOptions) {
        TransferSessionRepository.transferOptions = transferOptions
    }
}
