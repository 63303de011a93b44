package com.mercadopago.android.px.model

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

/**
 * A payment result that the integrator's payment processor describes itself (a "business" result):
 * the result screen's decorator (colour), title, image, help text, buttons and the fragments shown
 * in its top, important and bottom slots. Built with [Builder].
 */
class BusinessPayment private constructor(builder: Builder) : IPaymentDescriptor {

    val decorator: Decorator = builder.decorator
    override val paymentStatus: String = builder.paymentStatus
    override val paymentStatusDetail: String = builder.paymentStatusDetail
    override val paymentMethodId: String? = builder.paymentMethodId
    override val paymentTypeId: String? = builder.paymentTypeId
    override val statementDescription: String? = builder.statementDescription
    val imageUrl: String? = builder.imageUrl
    @DrawableRes
    val icon: Int = builder.iconId
    val imageType: ImageType? = builder.imageType
    val approvedSimpleScreenStyle: ApprovedSimpleScreenStyle? = builder.approvedSimpleScreenStyle
    val title: String = builder.title
    val subtitle: String? = builder.subtitle
    val help: String? = builder.help
    val description: String? = builder.description
    val highlightCaption: String? = builder.highlightCaption
    val isPaymentMethodVisible: Boolean = builder.paymentMethodVisibility
    val primaryAction: ExitAction? = builder.primaryButton
    val secondaryAction: ExitAction? = builder.secondaryButton
    val topFragment: ExternalFragment? = builder.topFragment
    val importantFragment: ExternalFragment? = builder.importantFragment
    val bottomFragment: ExternalFragment? = builder.bottomFragment
    val shouldShowReceipt: Boolean = builder.shouldShowReceipt
    val receiptIdList: List<String>? = builder.receiptIdList
    private var receiptId: String? = builder.receiptId

    /** Business results carry no payment id of their own. */
    override fun getId(): Long? = null

    override fun process(handler: IPaymentDescriptorHandler) {
        handler.visit(this)
    }

    /** The receipt set on the builder (or later); without one there is none. */
    override fun getReceiptId(): String? = receiptId

    override fun setReceiptId(receiptId: String?) {
        this.receiptId = receiptId
    }

    /** The receipts of the result: the builder's list, else the single receipt id. */
    override fun getPaymentIds(): List<String>? = receiptIdList ?: receiptId?.let { listOf(it) }

    /** The result screen's colour scheme. */
    enum class Decorator {
        APPROVED,
        REJECTED,
        PENDING;

        companion object {
            /**
             * The decorator for a payment status, ignoring case: "approved" and "rejected" map to
             * their own, any other status (pending, in_process, ...) to PENDING.
             */
            @JvmStatic
            fun fromName(name: String?): Decorator =
                values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: PENDING
        }
    }

    class Builder private constructor(
        internal val decorator: Decorator,
        internal val paymentStatus: String,
        internal val paymentStatusDetail: String,
        internal val title: String,
        internal val paymentMethodId: String?,
        internal val paymentTypeId: String?,
        internal val imageUrl: String?,
        @DrawableRes internal val iconId: Int,
        internal val imageType: ImageType?,
    ) {
        internal var approvedSimpleScreenStyle: ApprovedSimpleScreenStyle? = null
        internal var subtitle: String? = null
        internal var help: String? = null
        internal var description: String? = null
        internal var highlightCaption: String? = null
        internal var statementDescription: String? = null
        internal var paymentMethodVisibility: Boolean = true
        internal var primaryButton: ExitAction? = null
        internal var secondaryButton: ExitAction? = null
        internal var topFragment: ExternalFragment? = null
        internal var importantFragment: ExternalFragment? = null
        internal var bottomFragment: ExternalFragment? = null
        internal var receiptId: String? = null
        internal var receiptIdList: List<String>? = null
        internal var shouldShowReceipt: Boolean = true

        /** A result whose image is loaded from [imageUrl]. */
        @JvmOverloads
        constructor(
            decorator: Decorator,
            paymentStatus: String,
            paymentStatusDetail: String,
            imageUrl: String,
            title: String,
            paymentMethodId: String? = null,
            paymentTypeId: String? = null,
        ) : this(decorator, paymentStatus, paymentStatusDetail, title, paymentMethodId, paymentTypeId, imageUrl, 0, null)

        /** A result whose image is the drawable [iconId]. */
        @JvmOverloads
        constructor(
            decorator: Decorator,
            paymentStatus: String,
            paymentStatusDetail: String,
            @DrawableRes iconId: Int,
            title: String,
            paymentMethodId: String? = null,
            paymentTypeId: String? = null,
        ) : this(decorator, paymentStatus, paymentStatusDetail, title, paymentMethodId, paymentTypeId, null, iconId, null)

        /** A result whose header image is described by [imageType]. */
        @JvmOverloads
        constructor(
            decorator: Decorator,
            paymentStatus: String,
            paymentStatusDetail: String,
            imageType: ImageType,
            title: String,
            paymentMethodId: String? = null,
            paymentTypeId: String? = null,
        ) : this(decorator, paymentStatus, paymentStatusDetail, title, paymentMethodId, paymentTypeId, null, 0, imageType)

        fun setSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun setHelp(help: String?) = apply { this.help = help }
        fun setDescription(description: String?) = apply { this.description = description }
        fun setHighlightCaption(highlightCaption: String?) = apply { this.highlightCaption = highlightCaption }
        fun setStatementDescription(statementDescription: String?) =
            apply { this.statementDescription = statementDescription }

        /** Whether the result screen shows the payment method used; shown unless set otherwise. */
        fun setPaymentMethodVisibility(visible: Boolean?) = apply { paymentMethodVisibility = visible ?: true }
        fun setPrimaryButton(exitAction: ExitAction?) = apply { primaryButton = exitAction }
        fun setSecondaryButton(exitAction: ExitAction?) = apply { secondaryButton = exitAction }
        fun setReceiptId(receiptId: String?) = apply { this.receiptId = receiptId }
        fun setReceiptIdList(receiptIdList: List<String>?) = apply { this.receiptIdList = receiptIdList }

        /** Whether the receipt is shown; shown unless set otherwise. */
        fun setShouldShowReceipt(shouldShowReceipt: Boolean?) = apply { this.shouldShowReceipt = shouldShowReceipt ?: true }

        @JvmOverloads
        fun setTopFragment(zClass: Class<out Fragment>, args: Bundle?, showInNewCongrats: Boolean = false) =
            apply { topFragment = ExternalFragment(zClass.name, args, showInNewCongrats) }

        @JvmOverloads
        fun setImportantFragment(zClass: Class<out Fragment>, args: Bundle?, showInNewCongrats: Boolean = false) =
            apply { importantFragment = ExternalFragment(zClass.name, args, showInNewCongrats) }

        @JvmOverloads
        fun setBottomFragment(zClass: Class<out Fragment>, args: Bundle?, showInNewCongrats: Boolean = false) =
            apply { bottomFragment = ExternalFragment(zClass.name, args, showInNewCongrats) }

        /** The colour of the simple approved screen. */
        fun withApprovedSimpleScreenStyle(style: ApprovedSimpleScreenStyle?) = apply { approvedSimpleScreenStyle = style }

        fun build(): BusinessPayment = BusinessPayment(this)
    }
}
