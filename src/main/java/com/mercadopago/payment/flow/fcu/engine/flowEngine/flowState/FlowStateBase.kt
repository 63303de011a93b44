/*
 * Holds the mutable state of a payment flow (cart, card, amount, installments, payment responses,
 * receipt and screen flags) and turns it into a Parcel and back. writeToParcel writes every field
 * in one fixed order, and ParcelCreator.createFromParcel reads them back in the same order,
 * handing each value to the constructor by position. Most nullable fields are written after an int
 * marker, 0 for null and 1 for present. Some fields skip the marker because writeString,
 * writeSerializable and writeParcelable encode null themselves. Adding, removing or reordering a
 * field means changing the constructor, the writer and the reader together, or every later value
 * is read from the wrong place.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.payment.flow.fcu.core.vo.Point
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.DccPaymentChoice
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.qr.PaymentQR
import java.math.BigDecimal

/**
 * The constructor's parameter order is part of the parcel format, because createFromParcel passes
 * its values positionally. cart starts as an empty Cart and financingCost starts as
 * BigDecimal.ZERO, but both can be set to null later. buyerBuyerInformation is the only parameter
 * whose type does not allow null.
 */
open class FlowStateBase(
        var cart: Cart? = Cart(),
        var card: Card? = null,
        var cartId: Long? = null,
        var cardType: CardType? = null,
        var amount: BigDecimal? = null,
        var description: String? = null,
        var buyerBuyerInformation: BuyerInformation = BuyerInformation(),
        var installmentsCost: InstallmentCost? = null,
        var location: Location? = null,
        var signature: List<List<Point>>? = null,
        var availableInstallments: List<InstallmentCost>? = null,
        var paymentMethods: List<PaymentMethod>? = null,
        var paymentPostResponse: PaymentPostResponse? = null,
        var paymentMethodSelected: PaymentMethod? = null,
        var isCardTokenUpdate: Boolean? = null,
        var finishTransaction: Boolean? = null,
        var isAdviceSent: Boolean? = null,
        var notificationSent: Boolean? = null,
        var isSignatureRequired: Boolean? = null,
        var notification: Notification? = null,
        var showedCongrats: Boolean? = null,
        var presencialRefund: PresencialRefund? = null,
        var showedSplashCongrats: Boolean? = null,
        var integratorData: IntegratorData? = null,
        var paymentType: String? = null,
        var tipAmount: BigDecimal? = null,
        var tipEnabled: Boolean? = null,
        var installmentFrom: String? = null,
        var feeFromEnabled: Boolean? = null,
        var availablePaymentType: Boolean? = null,
        var financingCost: BigDecimal? = BigDecimal.ZERO,
        var dccEnabled: Boolean? = null,
        var dccPaymentChoice: DccPaymentChoice? = null,
        var dccData: DccPaymentMethodsData? = null,
        var isValidatePaymentStatus: Boolean? = null,
        var isCaixaWebviewShowed: Boolean? = null,
        var qrPayment: PaymentQR? = null,
        var isBimoActive: Boolean? = null,
) : FlowState {

    // A nullable Boolean takes one or two ints. For example, tipEnabled = false writes 1 then 0,
    // true writes 1 then 1, and null writes a single 0, so the reader learns from the first int
    // whether a second one follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // cart is written with a marker even though it defaults to a Cart, since callers may
            // still assign null.
            if(cart == null) writeInt(0) else { writeInt(1); cart!!.writeToParcel(dest, flags) }
            if(card == null) writeInt(0) else { writeInt(1); card!!.writeToParcel(dest, flags) }
            if(cartId == null) writeInt(0) else { writeInt(1); writeLong(cartId!!)}
            // Enums are stored by constant name and rebuilt with valueOf. A name that matches no
            // constant makes the reader throw.
            if(cardType == null) writeInt(0) else { writeInt(1); writeString(cardType!!.name)}
            // writeSerializable accepts null by itself, so amount, tipAmount and financingCost
            // need no marker. The reader casts the result back to BigDecimal?.
            writeSerializable(amount)
            writeString(description)
            // This field cannot be null, so it is written with no marker, and the reader calls
            // BuyerInformation.CREATOR unconditionally.
            buyerBuyerInformation.writeToParcel(dest, flags)
            if(installmentsCost == null) writeInt(0) else { writeInt(1); installmentsCost!!.writeToParcel(dest, flags)}
            if(location == null) writeInt(0) else { writeInt(1); location!!.writeToParcel(dest, flags)}
            // The signature is written as a list of strokes: the outer count, then each stroke's
            // point count followed by its points. For example, [[p1, p2], [p3]] writes 1, 2, 2,
            // p1, p2, 1, p3. An empty list writes 1, 0, which the reader turns back into an empty
            // list rather than null.
            if(signature == null) writeInt(0) else { writeInt(1); writeInt(signature!!.size); for(list in signature!!) { writeInt(list.size); for(point in list) point.writeToParcel(dest, flags) } }
            // The element count comes before the items so the reader knows how many
            // InstallmentCost entries to rebuild. The same layout is used for paymentMethods on
            // the next line.
            if(availableInstallments == null) writeInt(0) else { writeInt(1); writeInt(availableInstallments!!.size); for(cost in availableInstallments!!) cost.writeToParcel(dest, flags) }
            if(paymentMethods == null) writeInt(0) else { writeInt(1); writeInt(paymentMethods!!.size); for(method in paymentMethods!!) method.writeToParcel(dest, flags) }
            if(paymentPostResponse == null) writeInt(0) else { writeInt(1); paymentPostResponse!!.writeToParcel(dest, flags) }
            if(paymentMethodSelected == null) writeInt(0) else { writeInt(1); paymentMethodSelected!!.writeToParcel(dest, flags) }
            if(isCardTokenUpdate == null) writeInt(0) else { writeInt(1); writeInt(if (isCardTokenUpdate!!) 1 else 0)}
            if(finishTransaction == null) writeInt(0) else { writeInt(1); writeInt(if (finishTransaction!!) 1 else 0)}
            if(isAdviceSent == null) writeInt(0) else { writeInt(1); writeInt(if (isAdviceSent!!) 1 else 0)}
            if(notificationSent == null) writeInt(0) else { writeInt(1); writeInt(if (notificationSent!!) 1 else 0)}
            if(isSignatureRequired == null) writeInt(0) else { writeInt(1); writeInt(if (isSignatureRequired!!) 1 else 0)}
            if(notification == null) writeInt(0) else { writeInt(1); notification!!.writeToParcel(dest, flags) }
            if(showedCongrats == null) writeInt(0) else { writeInt(1); writeInt(if (showedCongrats!!) 1 else 0)}
            if(presencialRefund == null) writeInt(0) else { writeInt(1); presencialRefund!!.writeToParcel(dest, flags) }
            if(showedSplashCongrats == null) writeInt(0) else { writeInt(1); writeInt(if (showedSplashCongrats!!) 1 else 0)}
            // writeParcelable records the concrete class along with the data and handles null
            // itself. The reader therefore uses readParcelable with a class loader instead of a
            // marker.
            writeParcelable(integratorData, flags)
            writeString(paymentType)
            writeSerializable(tipAmount)
            if(tipEnabled == null) writeInt(0) else { writeInt(1); writeInt(if (tipEnabled!!) 1 else 0)}
            writeString(installmentFrom)
            if(feeFromEnabled == null) writeInt(0) else { writeInt(1); writeInt(if (feeFromEnabled!!) 1 else 0)}
            if(availablePaymentType == null) writeInt(0) else { writeInt(1); writeInt(if (availablePaymentType!!) 1 else 0)}
            writeSerializable(financingCost)
            if(dccEnabled == null) writeInt(0) else { writeInt(1); writeInt(if (dccEnabled!!) 1 else 0)}
            if(dccPaymentChoice == null) writeInt(0) else { writeInt(1); writeString(dccPaymentChoice!!.name)}
            if(dccData == null) writeInt(0) else { writeInt(1); dccData!!.writeToParcel(dest, flags) }
            if(isValidatePaymentStatus == null) writeInt(0) else { writeInt(1); writeInt(if (isValidatePaymentStatus!!) 1 else 0)}
            if(isCaixaWebviewShowed == null) writeInt(0) else { writeInt(1); writeInt(if (isCaixaWebviewShowed!!) 1 else 0)}
            if(qrPayment == null) writeInt(0) else { writeInt(1); qrPayment!!.writeToParcel(dest, flags) }
            if(isBimoActive == null) writeInt(0) else { writeInt(1); writeInt(if (isBimoActive!!) 1 else 0)}
        }
    }

    // Returns 0, so the parcel is declared to hold no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android uses this creator to rebuild FlowStateBase objects from a Parcel, and the CREATOR
    // field below exposes it.
    class ParcelCreator : Parcelable.Creator<FlowStateBase?> {
        /**
         * Each constructor argument consumes exactly what the matching line in writeToParcel
         * produced, in the same sequence. A mismatch in one field shifts every value after it.
         * Inside the list-building apply blocks, this refers to the ArrayList, so the parcel is
         * passed as this@with.
         */
        override fun createFromParcel(parcel: Parcel): FlowStateBase {
            // The with block makes readInt, readString and the other read calls act on the
            // incoming parcel. The CREATOR calls that receive this are given that same parcel.
            return with(parcel) {
                FlowStateBase(
                if(readInt() == 0) null else { Cart.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { Card.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { readLong() },
                if(readInt() == 0) null else { CardType.valueOf(readString()!!) },
                readSerializable() as BigDecimal?,
                readString(),
                BuyerInformation.CREATOR.createFromParcel(this),
                if(readInt() == 0) null else { InstallmentCost.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { Location.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { val size = readInt(); ArrayList<List<Point>>(size).apply { repeat(size) { val pointCount = readInt(); val points = ArrayList<Point>(pointCount); repeat(pointCount) { points.add(Point.CREATOR.createFromParcel(this@with)) }; add(points) } } },
                if(readInt() == 0) null else { val size = readInt(); ArrayList<InstallmentCost>(size).apply { repeat(size) { add(InstallmentCost.CREATOR.createFromParcel(this@with)) } } },
                if(readInt() == 0) null else { val size = readInt(); ArrayList<PaymentMethod>(size).apply { repeat(size) { add(PaymentMethod.CREATOR.createFromParcel(this@with)) } } },
                if(readInt() == 0) null else { PaymentPostResponse.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { PaymentMethod.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { Notification.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { PresencialRefund.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { readInt() != 0 },
                readParcelable(FlowStateBase::class.java.classLoader),
                readString(),
                readSerializable() as BigDecimal?,
                if(readInt() == 0) null else { readInt() != 0 },
                readString(),
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { readInt() != 0 },
                readSerializable() as BigDecimal?,
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { DccPaymentChoice.valueOf(readString()!!) },
                if(readInt() == 0) null else { DccPaymentMethodsData.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { readInt() != 0 },
                if(readInt() == 0) null else { PaymentQR.CREATOR.createFromParcel(this) },
                if(readInt() == 0) null else { readInt() != 0 }
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<FlowStateBase?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FlowStateBase?> = FlowStateBase.ParcelCreator()
    }
}
