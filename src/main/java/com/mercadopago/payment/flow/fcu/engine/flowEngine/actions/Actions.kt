/*
 * Defines the action identifiers of a payment flow as a parcelable hierarchy: a base class
 * wrapping a string id, plus one singleton object per step. The flow engine reads each identifier
 * through id(), which returns the string given to the constructor. A plain Actions instance is
 * written to a Parcel as its name and read back as a new instance. Each singleton writes one
 * placeholder int, and its own creator returns the existing object, so identity survives the round
 * trip. Every creator must read exactly what the matching writeToParcel wrote, or later values in
 * the same parcel are read from the wrong position.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.actions

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId

/**
 * This class is a list of Action Ids For the different flow states
 * of the Payment Flow.
 */
open class Actions(val name: String) : ActionId {

    /**
     * Returns the constructor string unchanged. For the singletons this is their literal, e.g.
     * DoPayment.id() is "DO_PAYMENT", even though their writeToParcel never writes it.
     */
    override fun id(): String = name

    /**
     * Zero means the parcel carries no file descriptors for this object.
     */
    override fun describeContents(): Int = 0

    /**
     * Only the name is written, and ActionsCreator reads back exactly that one string. Any field
     * added here needs a matching read there, in the same order. Every singleton below overrides
     * this method, so this write runs only for plain Actions instances.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Actions> = ActionsCreator()
    }

    /**
     * Rebuilds a plain Actions from its name, and the result is always a new instance. Actions
     * doesn't override equals, so that instance is never == to a singleton with the same name: an
     * Actions("CVV") read back here is not Cvv.
     */
    class ActionsCreator : Parcelable.Creator<Actions> {
        override fun createFromParcel(parcel: Parcel): Actions {
            // The cast throws if the parcel holds a null string, so a missing name fails here
            // instead of producing an Actions with a null id.
            return Actions(name = parcel.readString() as String)
        }

        /**
         * Required by the Creator contract for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Actions?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each object below follows the same pattern: its own CREATOR, a one-int payload, and a
     * creator that discards the int and returns the object. Declaring CREATOR on the object makes
     * a lookup on this class find DoPaymentCreator rather than the inherited Actions.CREATOR.
     */
    object DoPayment : Actions("DO_PAYMENT") {

        @JvmField
        val CREATOR: Parcelable.Creator<DoPayment> = DoPaymentCreator()

        override fun describeContents(): Int = 0

        /**
         * The written 1 carries no data. The creator reads it and ignores the value, so only the
         * pairing of this write with that read matters.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class DoPaymentCreator : Parcelable.Creator<DoPayment> {
            override fun createFromParcel(parcel: Parcel): DoPayment {
                // Consumes the placeholder so the read position moves past this object's payload.
                // If this read were removed while the write stays, the next read from the parcel
                // would return this placeholder instead of its own value.
                parcel.readInt()
                // Returning the object instead of constructing one keeps identity, so == checks
                // and when branches on DoPayment still match after a parcel round trip.
                return DoPayment
            }

            override fun newArray(size: Int): Array<DoPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * id() yields "SET_AMOUNT". Because this object overrides writeToParcel, the inherited name
     * write never runs for it.
     */
    object SetAmount : Actions("SET_AMOUNT") {

        @JvmField
        val CREATOR: Parcelable.Creator<SetAmount> = SetAmountCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class SetAmountCreator : Parcelable.Creator<SetAmount> {
            override fun createFromParcel(parcel: Parcel): SetAmount {
                // The value read is not checked, so any int in this slot still yields SetAmount.
                parcel.readInt()
                return SetAmount
            }

            override fun newArray(size: Int): Array<SetAmount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reading this object with Actions.CREATOR instead of ReadCardCreator would misread the
     * stream, because this object writes an int where the base creator expects a string.
     */
    object ReadCard : Actions("READ_CARD") {

        @JvmField
        val CREATOR: Parcelable.Creator<ReadCard> = ReadCardCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class ReadCardCreator : Parcelable.Creator<ReadCard> {
            override fun createFromParcel(parcel: Parcel): ReadCard {
                parcel.readInt()
                return ReadCard
            }

            override fun newArray(size: Int): Array<ReadCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The id "INSTALLMENT_FROM" differs from "INSTALLMENTS" on the Installments object below, so
     * the two never match when compared by id string.
     */
    object InstallmentFrom : Actions("INSTALLMENT_FROM") {

        @JvmField
        val CREATOR: Parcelable.Creator<InstallmentFrom> = InstallmentFromCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class InstallmentFromCreator : Parcelable.Creator<InstallmentFrom> {
            override fun createFromParcel(parcel: Parcel): InstallmentFrom {
                parcel.readInt()
                return InstallmentFrom
            }

            override fun newArray(size: Int): Array<InstallmentFrom?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Written and read like every other singleton; its id is "SETUP_INSTALLMENTS".
     */
    object SetupInstallments : Actions("SETUP_INSTALLMENTS") {

        @JvmField
        val CREATOR: Parcelable.Creator<SetupInstallments> = SetupInstallmentsCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class SetupInstallmentsCreator : Parcelable.Creator<SetupInstallments> {
            override fun createFromParcel(parcel: Parcel): SetupInstallments {
                parcel.readInt()
                return SetupInstallments
            }

            override fun newArray(size: Int): Array<SetupInstallments?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Installments : Actions("INSTALLMENTS") {

        @JvmField
        val CREATOR: Parcelable.Creator<Installments> = InstallmentsCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class InstallmentsCreator : Parcelable.Creator<Installments> {
            override fun createFromParcel(parcel: Parcel): Installments {
                parcel.readInt()
                return Installments
            }

            override fun newArray(size: Int): Array<Installments?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compare against this action with the object itself or with id(). A plain Actions("CVV")
     * produced by ActionsCreator has the same id but is a different instance.
     */
    object Cvv : Actions("CVV") {

        @JvmField
        val CREATOR: Parcelable.Creator<Cvv> = CvvCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class CvvCreator : Parcelable.Creator<Cvv> {
            override fun createFromParcel(parcel: Parcel): Cvv {
                parcel.readInt()
                return Cvv
            }

            override fun newArray(size: Int): Array<Cvv?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Signing : Actions("SIGNING") {

        @JvmField
        val CREATOR: Parcelable.Creator<Signing> = SigningCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class SigningCreator : Parcelable.Creator<Signing> {
            override fun createFromParcel(parcel: Parcel): Signing {
                parcel.readInt()
                return Signing
            }

            override fun newArray(size: Int): Array<Signing?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * "CHECK_SIGNING" and the "SIGNING" id above are separate actions with separate creators;
     * neither resolves to the other on read.
     */
    object CheckSigning : Actions("CHECK_SIGNING") {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckSigning> = CheckSigningCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class CheckSigningCreator : Parcelable.Creator<CheckSigning> {
            override fun createFromParcel(parcel: Parcel): CheckSigning {
                parcel.readInt()
                return CheckSigning
            }

            override fun newArray(size: Int): Array<CheckSigning?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * "SPLASH_CONGRATS" and the "CONGRATS" id of the next object are distinct strings, so code
     * keyed on id() has to handle them separately.
     */
    object SplashCongrats : Actions("SPLASH_CONGRATS") {

        @JvmField
        val CREATOR: Parcelable.Creator<SplashCongrats> = SplashCongratsCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class SplashCongratsCreator : Parcelable.Creator<SplashCongrats> {
            override fun createFromParcel(parcel: Parcel): SplashCongrats {
                parcel.readInt()
                return SplashCongrats
            }

            override fun newArray(size: Int): Array<SplashCongrats?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Congrats : Actions("CONGRATS") {

        @JvmField
        val CREATOR: Parcelable.Creator<Congrats> = CongratsCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class CongratsCreator : Parcelable.Creator<Congrats> {
            override fun createFromParcel(parcel: Parcel): Congrats {
                parcel.readInt()
                return Congrats
            }

            override fun newArray(size: Int): Array<Congrats?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same single-int payload; the id is "IDENTIFICATION".
     */
    object Identification : Actions("IDENTIFICATION") {

        @JvmField
        val CREATOR: Parcelable.Creator<Identification> = IdentificationCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class IdentificationCreator : Parcelable.Creator<Identification> {
            override fun createFromParcel(parcel: Parcel): Identification {
                parcel.readInt()
                return Identification
            }

            override fun newArray(size: Int): Array<Identification?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NewPayment : Actions("NEW_PAYMENT") {

        @JvmField
        val CREATOR: Parcelable.Creator<NewPayment> = NewPaymentCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class NewPaymentCreator : Parcelable.Creator<NewPayment> {
            override fun createFromParcel(parcel: Parcel): NewPayment {
                parcel.readInt()
                return NewPayment
            }

            override fun newArray(size: Int): Array<NewPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * "TIP_AMOUNT" and the "TIP_ENABLED" id below are independent singletons with their own
     * creators.
     */
    object TipAmount : Actions("TIP_AMOUNT") {

        @JvmField
        val CREATOR: Parcelable.Creator<TipAmount> = TipAmountCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class TipAmountCreator : Parcelable.Creator<TipAmount> {
            override fun createFromParcel(parcel: Parcel): TipAmount {
                parcel.readInt()
                return TipAmount
            }

            override fun newArray(size: Int): Array<TipAmount?> {
                return arrayOfNulls(size)
            }
        }
    }

    object TipEnabled : Actions("TIP_ENABLED") {

        @JvmField
        val CREATOR: Parcelable.Creator<TipEnabled> = TipEnabledCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

         class TipEnabledCreator : Parcelable.Creator<TipEnabled> {
            override fun createFromParcel(parcel: Parcel): TipEnabled {
                parcel.readInt()
                return TipEnabled
            }

            override fun newArray(size: Int): Array<TipEnabled?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * "SELECT_PAYMENT_METHOD" and the "GET_PAYMENT_METHOD" id below are different ids and
     * different objects.
     */
    object SelectPaymentMethod : Actions("SELECT_PAYMENT_METHOD") {

        @JvmField
        val CREATOR: Parcelable.Creator<SelectPaymentMethod> = SelectPaymentMethodCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class SelectPaymentMethodCreator : Parcelable.Creator<SelectPaymentMethod> {
            override fun createFromParcel(parcel: Parcel): SelectPaymentMethod {
                parcel.readInt()
                return SelectPaymentMethod
            }

            override fun newArray(size: Int): Array<SelectPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    object GetPaymentMethod : Actions("GET_PAYMENT_METHOD") {

        @JvmField
        val CREATOR: Parcelable.Creator<GetPaymentMethod> = GetPaymentMethodCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class GetPaymentMethodCreator : Parcelable.Creator<GetPaymentMethod> {
            override fun createFromParcel(parcel: Parcel): GetPaymentMethod {
                parcel.readInt()
                return GetPaymentMethod
            }

            override fun newArray(size: Int): Array<GetPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * "TOKENIZE_CARD" is a separate action from "PUT_TOKENIZE_CARD" further down; comparing ids by
     * prefix would conflate them.
     */
    object TokenizeCard: Actions("TOKENIZE_CARD") {

        @JvmField
        val CREATOR: Parcelable.Creator<TokenizeCard> = TokenizeCardCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class TokenizeCardCreator : Parcelable.Creator<TokenizeCard> {
            override fun createFromParcel(parcel: Parcel): TokenizeCard {
                parcel.readInt()
                return TokenizeCard
            }

            override fun newArray(size: Int): Array<TokenizeCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CaixaWebView: Actions("CAIXA_WEBVIEW") {

        @JvmField
        val CREATOR: Parcelable.Creator<CaixaWebView> = CaixaWebViewCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class CaixaWebViewCreator : Parcelable.Creator<CaixaWebView> {
            override fun createFromParcel(parcel: Parcel): CaixaWebView {
                parcel.readInt()
                return CaixaWebView
            }

            override fun newArray(size: Int): Array<CaixaWebView?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Notification: Actions("NOTIFICATION") {

        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = NotificationCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class NotificationCreator : Parcelable.Creator<Notification> {
            override fun createFromParcel(parcel: Parcel): Notification {
                parcel.readInt()
                return Notification
            }

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same pattern as the other objects; id() yields "SETUP_PAYMENT_DATA".
     */
    object SetupPaymentData: Actions("SETUP_PAYMENT_DATA") {

        @JvmField
        val CREATOR: Parcelable.Creator<SetupPaymentData> = SetupPaymentDataCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class SetupPaymentDataCreator : Parcelable.Creator<SetupPaymentData> {
            override fun createFromParcel(parcel: Parcel): SetupPaymentData {
                parcel.readInt()
                return SetupPaymentData
            }

            override fun newArray(size: Int): Array<SetupPaymentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CardType: Actions("CARD_TYPE") {

        @JvmField
        val CREATOR: Parcelable.Creator<CardType> = CardTypeCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class CardTypeCreator : Parcelable.Creator<CardType> {
            override fun createFromParcel(parcel: Parcel): CardType {
                parcel.readInt()
                return CardType
            }

            override fun newArray(size: Int): Array<CardType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Like the others, this object has no state beyond its id, so returning the singleton from its
     * creator loses nothing.
     */
    object FncEmv: Actions("FNC_EMV") {

        @JvmField
        val CREATOR: Parcelable.Creator<FncEmv> = FncEmvCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class FncEmvCreator : Parcelable.Creator<FncEmv> {
            override fun createFromParcel(parcel: Parcel): FncEmv {
                parcel.readInt()
                return FncEmv
            }

            override fun newArray(size: Int): Array<FncEmv?> {
                return arrayOfNulls(size)
            }
        }
    }

    object PutTokenizeCard: Actions("PUT_TOKENIZE_CARD") {

        @JvmField
        val CREATOR: Parcelable.Creator<PutTokenizeCard> = PutTokenizeCardCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class PutTokenizeCardCreator : Parcelable.Creator<PutTokenizeCard> {
            override fun createFromParcel(parcel: Parcel): PutTokenizeCard {
                parcel.readInt()
                return PutTokenizeCard
            }

            override fun newArray(size: Int): Array<PutTokenizeCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * id() yields "QR_PAYMENT". This object writes and reads its payload in the same way as the
     * card-based actions.
     */
    object QRPayment : Actions("QR_PAYMENT") {

        @JvmField
        val CREATOR: Parcelable.Creator<QRPayment> = QRPaymentCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class QRPaymentCreator : Parcelable.Creator<QRPayment> {
            override fun createFromParcel(parcel: Parcel): QRPayment {
                parcel.readInt()
                return QRPayment
            }

            override fun newArray(size: Int): Array<QRPayment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Kotlin code that refers to BuyerReservation gets a deprecation warning. The object still
     * parcels and resolves exactly like the others.
     */
    @Deprecated(message = "Next version, will be in mPOS module")
    object BuyerReservation : Actions("BUYER_RESERVATION") {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerReservation> = BuyerReservationCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class BuyerReservationCreator : Parcelable.Creator<BuyerReservation> {
            override fun createFromParcel(parcel: Parcel): BuyerReservation {
                parcel.readInt()
                return BuyerReservation
            }

            override fun newArray(size: Int): Array<BuyerReservation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
