/*
 * Holds the state of one in-person payment flow and carries it between Android components as a
 * Parcelable. Setters fill in the payment, form, issuer, cart, card and device data as the flow
 * goes on. The parcel constructor and writeToParcel must keep one shared field order. Helper
 * methods derive values from these fields: a shortened card holder name, whether the flow is a
 * refund, a product identifier chosen by the cart, the payment amount and a map of tracking data.
 */
package com.mercadopago.payment.flow.core.vo.payments;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mercadopago.payment.flow.core.vo.CardHolder;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.point.pos.BluetoothDeviceWrapper;

import java.util.HashMap;
import java.util.Map;

public class PaymentFlowState implements Parcelable {

  /**
   * Rebuilds a state through the private parcel constructor, so a state read back from a Parcel
   * holds the fields in the order writeToParcel wrote them.
   */
  public static final Creator<PaymentFlowState> CREATOR = new Creator<PaymentFlowState>() {
    @Override
    public PaymentFlowState createFromParcel(Parcel in) {
      return new PaymentFlowState(in);
    }

    @Override
    public PaymentFlowState[] newArray(int size) {
      return new PaymentFlowState[size];
    }
  };
  private Payment payment = null;
  private PostPaymentForm paymentForm = null;
  private PaymentIssuer paymentIssuer = null;
  private String truncCardHolder = null;
  private Cart cart = null;
  private String gatewayId = null;
  private String marketplace = null;
  private String cardType;
  private Notification notification;
  private BluetoothDeviceWrapper selectedBluetoothDevice;
  private String paymentOrigin;

  private PresencialRefund presencialRefund;

  /**
   * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
   * position in both methods, or every later value is read into the wrong field. Each nested
   * Parcelable is read with its own class's loader so that its CREATOR can be found.
   */
  private PaymentFlowState(final Parcel in) {
    payment = in.readParcelable(Payment.class.getClassLoader());
    presencialRefund = in.readParcelable(PresencialRefund.class.getClassLoader());
    paymentForm = in.readParcelable(PostPaymentForm.class.getClassLoader());
    paymentIssuer = in.readParcelable(PaymentIssuer.class.getClassLoader());
    truncCardHolder = in.readString();
    cart = in.readParcelable(Cart.class.getClassLoader());
    gatewayId = in.readString();
    marketplace = in.readString();
    cardType = in.readString();
    notification = in.readParcelable(Notification.class.getClassLoader());
    selectedBluetoothDevice = in.readParcelable(BluetoothDeviceWrapper.class.getClassLoader());
    paymentOrigin = in.readString();
  }

  /**
   * Every field starts as null; the flow fills them in later through the setters.
   */
  public PaymentFlowState() {
    //Default constructor
  }

  /**
   * The order here mirrors the parcel constructor. Nested Parcelables are written with the same
   * flags, and null fields are written as nulls, so they come back as null.
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeParcelable(payment, flags);
    dest.writeParcelable(presencialRefund, flags);
    dest.writeParcelable(paymentForm, flags);
    dest.writeParcelable(paymentIssuer, flags);
    dest.writeString(truncCardHolder);
    dest.writeParcelable(cart, flags);
    dest.writeString(gatewayId);
    dest.writeString(marketplace);
    dest.writeString(cardType);
    dest.writeParcelable(notification, flags);
    dest.writeParcelable(selectedBluetoothDevice, flags);
    dest.writeString(paymentOrigin);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public BluetoothDeviceWrapper getSelectedBluetoothDevice() {
    return selectedBluetoothDevice;
  }

  public void setSelectedBluetoothDevice(final BluetoothDeviceWrapper selectedBluetoothDevice) {
    this.selectedBluetoothDevice = selectedBluetoothDevice;
  }

  /**
   * Stores a short display form of the holder name: usually one word plus the first letter of
   * another. A null holder, a null name or any failure while building the text leaves the value
   * null.
   */
  public void setTruncCardHolder(final CardHolder cardHolder) {
    if (cardHolder != null && cardHolder.getName() != null) {
      try {
        // A name equal to this exact literal text is stored as null instead of being shortened.
        if ("Card Holder Name".equals(cardHolder.getName())) {
          truncCardHolder = null;
          return;
        }
        // Splitting is on single spaces, so a double space gives an empty token. Calling
        // substring(0, 1) on that empty token throws, and the catch below turns it into null. A
        // name made only of spaces gives zero tokens, because split drops trailing empty strings.
        // An empty name gives one empty token and is stored as "".
        final String[] fullName = cardHolder.getName().split(" ");

        if (fullName.length == 0) {
          truncCardHolder = null;
        } else if (fullName.length == 1) {
          truncCardHolder = fullName[0];
        } else if (fullName.length == 2) {
          // Two words keep the first word and the initial of the second, e.g. "AAA BBB" becomes
          // "AAA B".
          truncCardHolder = fullName[0] + " " + fullName[1].substring(0, 1);
        } else if (fullName.length == 3) {
          // With three words, a one-letter word is skipped: "A BBB CCC" becomes "BBB C", "AAA B
          // CCC" becomes "AAA C", and both "AAA BBB C" and "AAA BBB CCC" become "AAA B".
          if (fullName[0].length() == 1) {
            truncCardHolder = fullName[1] + " " + fullName[2].substring(0, 1);
          } else if (fullName[1].length() == 1) {
            truncCardHolder = fullName[0] + " " + fullName[2].substring(0, 1);
          } else if (fullName[2].length() == 1) {
            truncCardHolder = fullName[0] + " " + fullName[1].substring(0, 1);
          } else {
            truncCardHolder = fullName[0] + " " + fullName[1].substring(0, 1);
          }
        } else if (fullName.length > 3) {
          // Four or more words take the second word plus the initial of the third, e.g. "AA BB CC
          // DD" becomes "BB C".
          truncCardHolder = fullName[1] + " " + fullName[2].substring(0, 1);
        }
      } catch (Exception e) {
        truncCardHolder = null;
      }
    } else {
      truncCardHolder = null;
    }
  }

  /**
   * Stores the text as given and skips the shortening rules above.
   */
  public void setTruncCardHolderString(final String truncCardHolder) {
    this.truncCardHolder = truncCardHolder;
  }

  /**
   * A state counts as a refund only when a refund object has been set; no other field is checked.
   */
  public boolean isRefund() {
    return presencialRefund != null;
  }

  public String getCardType() {
    return cardType;
  }

  public void setCardType(final String cardType) {
    this.cardType = cardType;
  }

  public PostPaymentForm getPaymentForm() {
    return paymentForm;
  }

  public void setPaymentForm(final PostPaymentForm paymentForm) {
    this.paymentForm = paymentForm;
  }

  public String getTruncCardHolder() {
    return truncCardHolder;
  }

  public String getGatewayId() {
    return gatewayId;
  }

  public void setGatewayId(final String gatewayId) {
    this.gatewayId = gatewayId;
  }

  public String getMarketplace() {
    return marketplace;
  }

  public void setMarketplace(final String marketplace) {
    this.marketplace = marketplace;
  }

  public Payment getPayment() {
    return payment;
  }

  public void setPayment(final Payment payment) {
    this.payment = payment;
  }

  public PaymentIssuer getPaymentIssuer() {
    return paymentIssuer;
  }

  public void setPaymentIssuer(final PaymentIssuer paymentIssuer) {
    this.paymentIssuer = paymentIssuer;
  }

  public Cart getCart() {
    return cart;
  }

  public void setCart(final Cart cart) {
    this.cart = cart;
  }

  public Notification getNotification() {
    return notification;
  }

  public void setNotification(final Notification notification) {
    this.notification = notification;
  }

  public PresencialRefund getPresencialRefund() {
    return presencialRefund;
  }

  public void setPresencialRefund(final PresencialRefund presencialRefund) {
    this.presencialRefund = presencialRefund;
  }

  /**
   * Returns one of two fixed identifiers: the first when the cart holds a reservation, otherwise
   * the second. This includes the case where there is no cart.
   */
  public String getAPIProductId() {
    if (getCart() != null && getCart().hasReservationInCart()) {
      return "BD72ICT0FCR001F95270";
    } else {
      return "BDFJ2450FCR001F95290";
    }
  }

  /**
   * Walks notification, then suggestion, then identifier, and returns null if any link is missing
   * or the identifier is empty. Callers therefore never get "".
   */
  public String getNotificationSuggestionIdentifier() {
    if (notification != null
        && notification.getNotificationSuggestion() != null
        && !TextUtils.isEmpty(notification.getNotificationSuggestion().getIdentifier())) {
      return notification.getNotificationSuggestion().getIdentifier();
    } else {
      return null;
    }
  }

  /**
   * instanceof also accepts subclasses. Each field counts as equal when both values are null or
   * when equals holds between them.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PaymentFlowState)) {
      return false;
    }

    final PaymentFlowState that = (PaymentFlowState) o;

    if (payment != null ? !payment.equals(that.payment) : that.payment != null) {
      return false;
    }
    if (presencialRefund != null ? !presencialRefund.equals(that.presencialRefund)
        : that.presencialRefund != null) {
      return false;
    }
    if (paymentForm != null ? !paymentForm.equals(that.paymentForm) : that.paymentForm != null) {
      return false;
    }
    if (paymentIssuer != null ? !paymentIssuer.equals(that.paymentIssuer)
        : that.paymentIssuer != null) {
      return false;
    }
    if (truncCardHolder != null ? !truncCardHolder.equals(that.truncCardHolder)
        : that.truncCardHolder != null) {
      return false;
    }
    if (cart != null ? !cart.equals(that.cart) : that.cart != null) {
      return false;
    }
    if (gatewayId != null ? !gatewayId.equals(that.gatewayId) : that.gatewayId != null) {
      return false;
    }
    if (marketplace != null ? !marketplace.equals(that.marketplace) : that.marketplace != null) {
      return false;
    }
    if (cardType != null ? !cardType.equals(that.cardType) : that.cardType != null) {
      return false;
    }
    if (notification != null ? !notification.equals(that.notification) : that.notification != null) {
      return false;
    }
    return selectedBluetoothDevice != null ? selectedBluetoothDevice.equals(that.selectedBluetoothDevice)
        : that.selectedBluetoothDevice == null;
  }

  public void setPaymentOrigin(String paymentOrigin) {
    this.paymentOrigin = paymentOrigin;
  }

  /**
   * Combines the same fields as equals, in the same order, using the usual multiply-by-31 step
   * with 0 for nulls. States that are equal therefore hash the same.
   */
  @Override
  public int hashCode() {
    int result = payment != null ? payment.hashCode() : 0;
    result = 31 * result + (presencialRefund != null ? presencialRefund.hashCode() : 0);
    result = 31 * result + (paymentForm != null ? paymentForm.hashCode() : 0);
    result = 31 * result + (paymentIssuer != null ? paymentIssuer.hashCode() : 0);
    result = 31 * result + (truncCardHolder != null ? truncCardHolder.hashCode() : 0);
    result = 31 * result + (cart != null ? cart.hashCode() : 0);
    result = 31 * result + (gatewayId != null ? gatewayId.hashCode() : 0);
    result = 31 * result + (marketplace != null ? marketplace.hashCode() : 0);
    result = 31 * result + (cardType != null ? cardType.hashCode() : 0);
    result = 31 * result + (notification != null ? notification.hashCode() : 0);
    result = 31 * result + (selectedBluetoothDevice != null ? selectedBluetoothDevice.hashCode() : 0);
    return result;
  }

  /**
   * Builds a new HashMap on every call and copies in the form's entries. The map is empty when
   * there is no form, and adding or removing keys in it does not change the form's own map.
   */
  public Map<String, Object> getTrackeableData() {
    final Map<String, Object> paymentMap =  new HashMap<>();
    if (paymentForm != null) {
      paymentMap.putAll(paymentForm.getPaymentFormData());
    }
    return paymentMap;
  }

  /**
   * Uses the form's amount when both the form and its amount exist. Otherwise it reads the amount
   * from payment, which must then be set, because it is dereferenced without a null check.
   */
  public Double getPaymentAmount() {
    return paymentForm != null && paymentForm.getAmount() != null ? paymentForm.getAmount() : payment.getMonto();
  }

  /**
   * String fields are shown in single quotes; nested objects use their own toString output.
   */
  @Override
  public String toString() {
    return "PaymentFlowState{"
        + "payment=" + payment +
        ", presencialRefund=" + presencialRefund +
        ", paymentForm=" + paymentForm +
        ", paymentIssuer=" + paymentIssuer +
        ", truncCardHolder='" + truncCardHolder + '\'' +
        ", cart=" + cart +
        ", gatewayId='" + gatewayId + '\'' +
        ", marketplace='" + marketplace + '\'' +
        ", cardType='" + cardType + '\'' +
        ", notification=" + notification +
        ", selectedBluetoothDevice=" + selectedBluetoothDevice +
        '}';
  }
}
