/*
 * Holds the server's reply to a payment request: ids, status, screen texts, buttons and lists of
 * CongratsFragmentDto blocks, with every field final. The only constructor rebuilds an instance
 * from a Parcel, and writeToParcel writes the same fields in the same positional order. Adding,
 * removing or reordering a field therefore means editing both methods identically. Three of the
 * four list getters return copies while the other getters return stored references, and toString
 * prints every field for logging.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.singleplayer.billpayments.common.dto.Button;
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto;
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.ProviderError;

import java.util.ArrayList;
import java.util.List;

@Model
public final class PaymentResponse implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, and newArray returns an array of nulls.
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
    private final List<CongratsFragmentDto> fragmentBottom;
    private final List<CongratsFragmentDto> fragmentTop;
    private final List<CongratsFragmentDto> fragmentImportant;
    private final Button buttonPrimary;
    private final Button buttonTop;
    private final Button buttonSecondary;
    private final Long paymentId;
    private final Integer reminderId;
    private final String status;
    private final String statusDetail;
    private final String decorator;
    private final String title;
    private final String description;
    private final String paymentMethodId;
    private final String paymentTypeId;
    private final String type;
    private final String imageUrl;
    private final String placeholder;
    private final String subtitle;
    private final String help;
    private final String receiptId;
    private final Integer accountId;
    private final ProviderError providerError;
    private final String statementDescription;
    private final boolean showPaymentMethod;
    private final String simpleScreenStyle;
    private final String highlightCaption;
    private final List<CongratsFragmentDto> fragmentBottomV2;

    /**
     * Reads in exactly the order writeToParcel writes, so any mismatch misreads every later field,
     * for example reading a string where a byte was written.
     */
    public PaymentResponse(final Parcel in) {
        // A leading 0 byte means paymentId was null and no long follows, and any other byte means
        // a long comes next, so bytes 1 then 42 give paymentId 42.
        paymentId = in.readByte() == 0 ? null : in.readLong();
        decorator = in.readString();
        status = in.readString();
        statusDetail = in.readString();
        title = in.readString();
        description = in.readString();
        paymentMethodId = in.readString();
        paymentTypeId = in.readString();
        type = in.readString();
        imageUrl = in.readString();
        placeholder = in.readString();
        subtitle = in.readString();
        help = in.readString();
        receiptId = in.readString();
        statementDescription = in.readString();
        showPaymentMethod = in.readByte() != 0;
        // Buttons come back through Java serialization and are null when null was written.
        buttonPrimary = (Button) in.readSerializable();
        buttonTop = (Button) in.readSerializable();
        buttonSecondary = (Button) in.readSerializable();
        // Each list is created empty before readList fills it, so the lists are never null after
        // parceling, and a list written as null comes back empty.
        fragmentBottom = new ArrayList<>();
        fragmentTop = new ArrayList<>();
        fragmentImportant = new ArrayList<>();
        // The three earlier lists resolve their elements with CongratsFragmentDto's own class
        // loader, while fragmentBottomV2 below uses the current thread's context class loader.
        in.readList(fragmentBottom, CongratsFragmentDto.class.getClassLoader());
        in.readList(fragmentTop, CongratsFragmentDto.class.getClassLoader());
        in.readList(fragmentImportant, CongratsFragmentDto.class.getClassLoader());
        // readInt always yields a value, so a reminderId or accountId that was null when written
        // comes back as 0 and not null.
        reminderId = in.readInt();
        accountId = in.readInt();
        // ProviderError also travels through Java serialization and may be null.
        providerError = (ProviderError) in.readSerializable();
        // Read after providerError, matching its later position in writeToParcel, not next to the
        // other lists.
        fragmentBottomV2 = new ArrayList<>();
        in.readList(fragmentBottomV2, Thread.currentThread().getContextClassLoader());
        simpleScreenStyle = in.readString();
        highlightCaption = in.readString();
    }

    public Integer getAccountId() {
        return accountId;
    }

    public Button getButtonPrimary() {
        return buttonPrimary;
    }

    public Button getButtonSecondary() {
        return buttonSecondary;
    }

    public Button getButtonTop() {
        return buttonTop;
    }

    public String getDecorator() {
        return decorator;
    }

    public String getDescription() {
        return description;
    }

    public List<CongratsFragmentDto> getFragmentBottom() {
        // Returns a fresh ArrayList, so callers can change the result without touching this
        // object, or null when the field is null.
        return fragmentBottom == null ? null : new ArrayList<>(fragmentBottom);
    }

    public List<CongratsFragmentDto> getFragmentBottomV2() {
        return fragmentBottomV2 == null ? null : new ArrayList<>(fragmentBottomV2);
    }

    public List<CongratsFragmentDto> getFragmentImportant() {
        // Unlike the other list getters, this returns the stored list itself, so any change a
        // caller makes to it shows up in this object.
        return fragmentImportant;
    }

    public List<CongratsFragmentDto> getFragmentTop() {
        return fragmentTop == null ? null : new ArrayList<>(fragmentTop);
    }

    public String getHelp() {
        return help;
    }

    public String getHighlightCaption() {
        return highlightCaption;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public ProviderError getProviderError() {
        return providerError;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public Integer getReminderId() {
        return reminderId;
    }

    public String getSimpleScreenStyle() {
        return simpleScreenStyle;
    }

    public String getStatementDescription() {
        return statementDescription;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isShowPaymentMethod() {
        return showPaymentMethod;
    }

    @Override
    public String toString() {
        // Concatenates every field, calling toString on the buttons, lists and providerError, and
        // null fields print as null.
        return "PaymentResponse{" +
                "paymentId=" + paymentId +
                ", decorator='" + decorator + '\'' +
                ", status='" + status + '\'' +
                ", statusDetail='" + statusDetail + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", paymentMethodId='" + paymentMethodId + '\'' +
                ", paymentTypeId='" + paymentTypeId + '\'' +
                ", type='" + type + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", placeholder='" + placeholder + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", help='" + help + '\'' +
                ", receiptId='" + receiptId + '\'' +
                ", statementDescription='" + statementDescription + '\'' +
                ", showPaymentMethod='" + showPaymentMethod + '\'' +
                ", buttonPrimary='" + buttonPrimary + '\'' +
                ", buttonTop='" + buttonTop + '\'' +
                ", buttonSecondary='" + buttonSecondary + '\'' +
                ", fragmentBottom='" + fragmentBottom + '\'' +
                ", fragmentTop='" + fragmentTop + '\'' +
                ", fragmentImportant='" + fragmentImportant + '\'' +
                ", reminderId='" + reminderId + '\'' +
                ", accountId='" + accountId + '\'' +
                ", providerError='" + providerError + '\'' +
                ", fragmentBottomV2='" + fragmentBottomV2 + '\'' +
                ", simpleScreenStyle='" + simpleScreenStyle + '\'' +
                ", highlightCaption='" + highlightCaption + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, final int flags) {
        // The presence byte lets the reader tell a null paymentId from a real value, which a bare
        // writeLong could not do.
        if (paymentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(paymentId);
        }
        dest.writeString(decorator);
        dest.writeString(status);
        dest.writeString(statusDetail);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(paymentMethodId);
        dest.writeString(paymentTypeId);
        dest.writeString(type);
        dest.writeString(imageUrl);
        dest.writeString(placeholder);
        dest.writeString(subtitle);
        dest.writeString(help);
        dest.writeString(receiptId);
        dest.writeString(statementDescription);
        // The boolean goes as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (showPaymentMethod ? 1 : 0));
        dest.writeSerializable(buttonPrimary);
        dest.writeSerializable(buttonTop);
        dest.writeSerializable(buttonSecondary);
        // writeList records the size, or -1 for a null list, then each element through writeValue,
        // so readList in the constructor needs a class loader that can find CongratsFragmentDto.
        dest.writeList(fragmentBottom);
        dest.writeList(fragmentTop);
        dest.writeList(fragmentImportant);
        // Null ids are flattened to 0 here, so a null reminderId and a reminderId of 0 both write
        // 0 and read back the same.
        dest.writeInt(reminderId == null ? 0 : reminderId);
        dest.writeInt(accountId == null ? 0 : accountId);
        dest.writeSerializable(providerError);
        // Written after providerError to keep the constructor's read order.
        dest.writeList(fragmentBottomV2);
        dest.writeString(simpleScreenStyle);
        dest.writeString(highlightCaption);
    }
}
