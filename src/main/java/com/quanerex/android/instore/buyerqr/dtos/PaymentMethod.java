/*
 * Holds one payment option as an Android Parcelable: its display data (title, image, type), the
 * selected and disabled flags with a message, a card token with its CVV, a tracking map, extra
 * cash and a primary id. An instance is flattened by writeToParcel and rebuilt through CREATOR,
 * which calls the Parcel constructor. That constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must always be changed together. equals and hashCode both
 * cover all twelve fields.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Objects;

public class PaymentMethod implements Parcelable
{
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances;
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<PaymentMethod> CREATOR =
        new Parcelable.Creator<PaymentMethod>()
        {
            @Override
            public PaymentMethod createFromParcel(final Parcel in)
            {
                return new PaymentMethod(in);
            }

            @Override
            public PaymentMethod[] newArray(final int size)
            {
                return new PaymentMethod[size];
            }
        };
    private String id;
    /**
     * Title of the payment method.
     */
    private String title;
    /**
     * URL for image of the payment method.
     */
    private String image;
    /**
     * Type of payment method.
     */
    private int type;
    /**
     * Show if the payment method is the selected one.
     */
    private boolean selected;
    /**
     * Indicate if the payment method is disabled.
     */
    private boolean disabled;
    /* CVV of CardToken. */
    private String cvv;
    /**
     * Message for a disabled payment method.
     */
    private DisabledMessage disabledMsg;
    private String extraCash;
    /**
     * Card token.
     */
    private CardToken cardToken;
    /**
     * Written with Parcel.writeValue, so every value in the map must be a type Parcel can marshal,
     * otherwise writeToParcel throws a RuntimeException.
     */
    private Map<String, Object> trackData;
    private String primaryId;

    /**
     * Leaves every reference null, type at 0 and both flags false until the setters fill them.
     */
    public PaymentMethod()
    {
        //intentionally empty
    }

    /**
     * Reads in the same sequence writeToParcel writes: parcelable, five strings, int, two bytes,
     * parcelable, value, two strings; reading out of order would shift every later field onto the
     * wrong data.
     */
    protected PaymentMethod(final Parcel in)
    {
        cardToken = in.readParcelable(CardToken.class.getClassLoader());
        cvv = in.readString();
        id = in.readString();
        image = in.readString();
        title = in.readString();
        type = in.readInt();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        selected = in.readByte() != 0;
        disabled = in.readByte() != 0;
        disabledMsg = in.readParcelable(DisabledMessage.class.getClassLoader());
        // Unchecked cast of whatever readValue returns; a null map written by writeToParcel comes
        // back as null.
        trackData = (Map<String, Object>) in.readValue(getClass().getClassLoader());
        extraCash = in.readString();
        primaryId = in.readString();
    }

    public CardToken getCardToken()
    {
        return cardToken;
    }

    public void setCvv(final String cvv)
    {
        this.cvv = cvv;
    }

    public String getId()
    {
        return id;
    }

    public void setId(final String id)
    {
        this.id = id;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(final String image)
    {
        this.image = image;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(final String title)
    {
        this.title = title;
    }

    public int getType()
    {
        return type;
    }


    public void setType(final int type)
    {
        this.type = type;
    }

    public void setSelected(final boolean selected)
    {
        this.selected = selected;
    }

    public boolean isDisabled()
    {
        return disabled;
    }

    public void setDisabled(final boolean disabled)
    {
        this.disabled = disabled;
    }

    public DisabledMessage getDisabledMsg()
    {
        return disabledMsg;
    }

    public void setDisabledMsg(final DisabledMessage disabledMsg)
    {
        this.disabledMsg = disabledMsg;
    }

    public Map<String, Object> getTrackData()
    {
        return trackData;
    }

    public void setTrackData(final Map<String, Object> trackData)
    {
        this.trackData = trackData;
    }

    public String getExtraCash()
    {
        return extraCash;
    }

    public void setExtraCash(final String extraCash)
    {
        this.extraCash = extraCash;
    }

    public void setPrimaryId(final String primaryId)
    {
        this.primaryId = primaryId;
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object needing a flag.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The flags argument is passed on unchanged to the nested parcelables, card token and disabled
     * message.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int i)
    {
        parcel.writeParcelable(cardToken, i);
        parcel.writeString(cvv);
        parcel.writeString(id);
        parcel.writeString(image);
        parcel.writeString(title);
        parcel.writeInt(type);
        // Encodes true as 1 and false as 0, matching the != 0 test on read.
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeByte((byte) (disabled ? 1 : 0));
        parcel.writeParcelable(disabledMsg, i);
        parcel.writeValue(trackData);
        parcel.writeString(extraCash);
        parcel.writeString(primaryId);
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * PaymentMethod; Objects.equals treats two null fields as equal.
     */
    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        final PaymentMethod that = (PaymentMethod) o;
        return type == that.type
            && selected == that.selected && disabled == that.disabled
            && Objects.equals(cardToken, that.cardToken)
            && Objects.equals(cvv, that.cvv) && Objects.equals(id, that.id)
            && Objects.equals(image, that.image) && Objects.equals(title, that.title)
            && Objects.equals(disabledMsg, that.disabledMsg)
            && Objects.equals(trackData, that.trackData)
            && Objects.equals(extraCash, that.extraCash)
            && Objects.equals(primaryId, that.primaryId);
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal objects share a hash; a field
     * added to one method must be added to the other.
     */
    @Override
    public int hashCode()
    {
        return Objects
            .hash(cardToken, cvv, id, image, title, type, selected, disabled, disabledMsg, trackData, extraCash, primaryId);
    }
}
