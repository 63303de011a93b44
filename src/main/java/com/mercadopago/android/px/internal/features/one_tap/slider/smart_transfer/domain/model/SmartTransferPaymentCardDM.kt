/*
 * A parcelable card model for the card drawer that holds only a color, a drawer style, an optional
 * available balance and four optional containers, passing color, style and containers on to
 * PaymentCard with fixed empty, null or zero values for its other constructor arguments. The
 * image, font and disabled-color hooks return null or zero or do nothing, and the number mask is
 * always eight digits. writeToParcel and CREATOR.createFromParcel must keep one field order:
 * color, style name, a presence flag with the balance, then the four containers.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider.smart_transfer.domain.model

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import com.dalleza.android.carddrawer.configuration.CardDrawerStyle
import com.dalleza.android.carddrawer.configuration.CardNumberMask
import com.dalleza.android.carddrawer.model.BottomRightContainer
import com.dalleza.android.carddrawer.model.CenterContainer
import com.dalleza.android.carddrawer.model.TextContainer
import com.mercadopago.android.px.internal.viewmodel.PaymentCard
import com.mercadopago.android.px.model.internal.AvailableBalance

data class SmartTransferPaymentCardDM internal constructor(
    override val color: String,
    override val style: CardDrawerStyle,
    val availableBalance: AvailableBalance? = null,
    override val topLeftContainer: TextContainer? = null,
    override val bottomLeftContainer: TextContainer? = null,
    override val bottomRightContainer: BottomRightContainer? = null,
    override val centerContainer: CenterContainer? = null,
) :
    PaymentCard(
        "", "", "", null, null, null, IntArray(0), color, null, "", 0, null,
        style = style,
        topLeftContainer = topLeftContainer,
        bottomLeftContainer = bottomLeftContainer,
        bottomRightContainer = bottomRightContainer,
        centerContainer = centerContainer
    ) {

    override fun getDisabledColor(): Int? = null
    override fun getCardNumberImageUrl(): String? = null
    override fun getFullCardArtImageRes(): Int = 0
    override fun getCustomFont(): Typeface? = null
    override fun getCardNumberMask(): CardNumberMask = CardNumberMask.EIGHT_DIGITS
    override fun setOverlayImage(imageView: ImageView) {
        // do nothing
    }

    override fun setBankImage(imageView: ImageView) {
        // do nothing
    }

    override fun setCardLogoImage(imageView: ImageView) {
        // do nothing
    }

    /**
     * Any change to the order or set of writes here must be mirrored in createFromParcel, which
     * reads the values back by position with no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        // The style is stored by enum name, so createFromParcel rebuilds it with valueOf, which
        // throws IllegalArgumentException if no CardDrawerStyle constant has that name.
        dest.writeString(style.name)
        // The balance is written inline after an int marker, 1 followed by its fields or a lone 0
        // when it is null, so the reader knows whether to call AvailableBalance.CREATOR.
        availableBalance?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // writeParcelable accepts null and records the concrete class, so each container is read
        // back with readParcelable using this class's class loader.
        dest.writeParcelable(topLeftContainer, flags)
        dest.writeParcelable(bottomLeftContainer, flags)
        dest.writeParcelable(bottomRightContainer, flags)
        dest.writeParcelable(centerContainer, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SmartTransferPaymentCardDM> {
        /**
         * For example, a card with no balance and no containers is read as color, style name, 0,
         * then four null containers; requireNotNull throws IllegalArgumentException if the color
         * or style string is missing.
         */
        override fun createFromParcel(parcel: Parcel) = SmartTransferPaymentCardDM(
            requireNotNull(parcel.readString()),
            CardDrawerStyle.valueOf(requireNotNull(parcel.readString())),
            availableBalance = if (parcel.readInt() == 0) null else AvailableBalance.CREATOR.createFromParcel(parcel),
            topLeftContainer = parcel.readParcelable(SmartTransferPaymentCardDM::class.java.classLoader),
            bottomLeftContainer = parcel.readParcelable(SmartTransferPaymentCardDM::class.java.classLoader),
            bottomRightContainer = parcel.readParcelable(SmartTransferPaymentCardDM::class.java.classLoader),
            centerContainer = parcel.readParcelable(SmartTransferPaymentCardDM::class.java.classLoader),

        )

        override fun newArray(size: Int): Array<SmartTransferPaymentCardDM?> = arrayOfNulls(size)
    }

}
