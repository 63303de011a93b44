/*
 * Holds the backend's answer to a payment request. It includes the status and status detail, texts
 * and an image for the result screen, the payment method and type ids, an optional payment id, two
 * Buttons, and top and bottom lists of RechargeFragmentDto. It is Parcelable, and the Parcel
 * constructor and writeToParcel share one fixed field order. That order uses a presence byte for
 * the nullable payment id, a byte for the boolean, Java serialization for the Buttons and Parcel
 * lists for the fragments. Its getters hand out copies of the lists.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.dto.Button;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.dto.RechargeFragmentDto;

import java.util.ArrayList;
import java.util.List;

@Model
public final class PaymentResponse implements Parcelable {

    private final String decorator;
    private final String status;
    private final String statusDetail;
    private final String title;
    private final String paymentMethodId;
    private final String paymentTypeId;
    private final String type;
    /**
     * Nullable, so it cannot be written with writeLong alone; writeToParcel puts a presence byte
     * in front of it.
     */
    private final Long paymentId;
    private final String imageUrl;
    private final String placeholder;
    private final String subtitle;
    private final String help;
    private final String receiptId;
    private final boolean showPaymentMethod;
    private final Button buttonPrimary;
    private final Button buttonSecondary;
    private final List<RechargeFragmentDto> fragmentBottom;
    private final List<RechargeFragmentDto> fragmentTop;

    /**
     * Must read every field in the order writeToParcel writes it; one missing or swapped read
     * misaligns all the values that follow.
     */
    protected PaymentResponse(final Parcel in) {
        decorator = in.readString();
        status = in.readString();
        statusDetail = in.readString();
        title = in.readString();
        paymentMethodId = in.readString();
        paymentTypeId = in.readString();
        type = in.readString();
        // Byte 0 marks a null id with nothing after it; any other byte is followed by the long.
        // Example: id 42 is written as byte 1 and then 42, while null is written as byte 0 alone.
        if (in.readByte() == 0) {
            paymentId = null;
        } else {
            paymentId = in.readLong();
        }
        imageUrl = in.readString();
        placeholder = in.readString();
        subtitle = in.readString();
        help = in.readString();
        receiptId = in.readString();
        // The flag travels as byte 1 or 0, and any nonzero byte reads back as true.
        showPaymentMethod = in.readByte() != 0;
        buttonPrimary = (Button) in.readSerializable();
        buttonSecondary = (Button) in.readSerializable();
        // The lists are created first because readList appends into an existing list; the
        // RechargeFragmentDto class loader lets the Parcel find that class and its CREATOR.
        fragmentBottom = new ArrayList<>();
        fragmentTop = new ArrayList<>();
        in.readList(fragmentBottom, RechargeFragmentDto.class.getClassLoader());
        in.readList(fragmentTop, RechargeFragmentDto.class.getClassLoader());
    }

    public String getType() {
        return type;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    /**
     * Adds the prefix sp_cr_ to the stored value, so a stored error yields sp_cr_error; toString
     * and writeToParcel use the raw value without the prefix.
     */
    public String getPlaceholder() {
        return "sp_cr_" + placeholder;
    }

    public String getDecorator() {
        return decorator;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHelp() {
        return help;
    }

    public boolean isShowPaymentMethod() {
        return showPaymentMethod;
    }

    public Button getButtonPrimary() {
        return buttonPrimary;
    }

    public Button getButtonSecondary() {
        return buttonSecondary;
    }

    /**
     * Returns a fresh copy so callers cannot change the stored list; a null list stays null.
     */
    public List<RechargeFragmentDto> getFragmentBottom() {
        return fragmentBottom == null ? null : new ArrayList<>(fragmentBottom);
    }

    public List<RechargeFragmentDto> getFragmentTop() {
        return fragmentTop == null ? null : new ArrayList<>(fragmentTop);
    }

    public String getpaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    @Override
    public String toString() {
        return "PaymentResponse{" +
            "decorator='" + decorator + '\'' +
            ", status='" + status + '\'' +
            ", statusDetail='" + statusDetail + '\'' +
            ", title='" + title + '\'' +
            ", paymentMethodId='" + paymentMethodId + '\'' +
            ", paymentTypeId='" + paymentTypeId + '\'' +
            ", type='" + type + '\'' +
            ", paymentId=" + paymentId +
            ", imageUrl='" + imageUrl + '\'' +
            ", placeholder='" + placeholder + '\'' +
            ", subtitle='" + subtitle + '\'' +
            ", help='" + help + '\'' +
            ", receiptId='" + receiptId + '\'' +
            ", showPaymentMethod=" + showPaymentMethod +
            ", buttonPrimary=" + buttonPrimary +
            ", buttonSecondary=" + buttonSecondary +
            ", fragmentBottom=" + fragmentBottom +
            ", fragmentTop=" + fragmentTop +
            '}';
    }

    /**
     * Required by Android to rebuild instances from a Parcel; createFromParcel hands the Parcel to
     * the protected constructor.
     */
    public static final Creator<PaymentResponse> CREATOR = new Creator<PaymentResponse>() {
        @Override
        public PaymentResponse createFromParcel(Parcel in) {
            return new PaymentResponse(in);
        }

        @Override
        public PaymentResponse[] newArray(final int size) {
            return new PaymentResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(decorator);
        dest.writeString(status);
        dest.writeString(statusDetail);
        dest.writeString(title);
        dest.writeString(paymentMethodId);
        dest.writeString(paymentTypeId);
        dest.writeString(type);
        // Mirrors the read side: byte 0 alone for null, or byte 1 followed by the long otherwise.
        if (paymentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(paymentId);
        }
        dest.writeString(imageUrl);
        dest.writeString(placeholder);
        dest.writeString(subtitle);
        dest.writeString(help);
        dest.writeString(receiptId);
        dest.writeByte((byte) (showPaymentMethod ? 1 : 0));
        // The Buttons are Serializable, so they are written with Java serialization inside the
        // Parcel.
        dest.writeSerializable(buttonPrimary);
        dest.writeSerializable(buttonSecondary);
        // Each list is written element by element, and the read side fills the lists in this same
        // bottom-then-top order.
        dest.writeList(fragmentBottom);
        dest.writeList(fragmentTop);
    }
}
