/*
 * Carries the data for a checkout result screen and moves it between Android components through
 * Parcel. The fields cover display text, flags, buttons, payment identifiers, an optional panel
 * and a list of CustomRow entries. writeToParcel and the Parcel constructor must read and write
 * the same fields in the same order, because a Parcel keeps no field names. Nested buttons, the
 * panel and CustomRow items are written through their own Parcelable code, and CREATOR rebuilds
 * them when the node is read back.
 */
package com.mercadopago.android.prepaid.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.prepaid.common.dto.Button;

import java.util.ArrayList;
import java.util.List;

@Model
public final class CongratsNode implements Parcelable {
  /**
   * Android uses CREATOR to rebuild instances and arrays from a Parcel; createFromParcel delegates
   * to the Parcel constructor.
   */
  public static final Creator<CongratsNode> CREATOR = new Creator() {

    @Override
    public CongratsNode createFromParcel(final Parcel parcel) {
      return new CongratsNode(parcel);
    }

    @Override
    public CongratsNode[] newArray(final int i) {
      return new CongratsNode[i];
    }
  };

  private final String businessId;

  /**
   * Declared as ArrayList rather than List because it is read back with createTypedArrayList.
   */
  private final ArrayList<Button> buttons;
  private final List<CustomRow> customRows;
  private final String decorator;
  private final String description;
  private final boolean forceShowReceipt;
  private final String help;
  private final String highlightCaption;
  private final String imageUrl;
  private final String overline;
  /**
   * A boxed Long, so it can be absent; the Parcel code marks its presence with a separate flag
   * byte.
   */
  private final Long paymentId;
  private final String paymentMethodId;
  private final String paymentTypeId;
  private final PxCongratsPanel pxCongratsPanel;
  private final boolean showPaymentMethod;
  private final String status;
  private final String statusDetail;
  private final String title;
  private final String type;

  /**
   * Reads the fields in exactly the order writeToParcel writes them; moving any line shifts every
   * later read onto the wrong data.
   */
  public CongratsNode(final Parcel parcel) {
    decorator = parcel.readString();
    imageUrl = parcel.readString();
    title = parcel.readString();
    highlightCaption = parcel.readString();
    overline = parcel.readString();
    description = parcel.readString();
    help = parcel.readString();
    // Booleans travel as one byte each, and any nonzero byte reads as true.
    showPaymentMethod = parcel.readByte() != 0;
    forceShowReceipt = parcel.readByte() != 0;
    // Needs a list written by writeTypedList with the same element type, which is why
    // Button.CREATOR is passed.
    buttons = parcel.createTypedArrayList(Button.CREATOR);
    type = parcel.readString();
    status = parcel.readString();
    statusDetail = parcel.readString();
    paymentMethodId = parcel.readString();
    paymentTypeId = parcel.readString();
    // A flag byte of 0 means no id was written, so the long is read only when the flag is 1; for
    // example, an id of 42 travels as byte 1 followed by 42.
    paymentId = parcel.readByte() == 0 ? null : parcel.readLong();
    businessId = parcel.readString();
    // Uses the panel class's own loader so its Parcelable code can be found while unparceling.
    pxCongratsPanel = parcel.readParcelable(PxCongratsPanel.class.getClassLoader());
    // Each item is rebuilt through CustomRow's Parcel constructor, which has its own rules on
    // position and analytics data.
    customRows = parcel.createTypedArrayList(CustomRow.CREATOR);
  }

  /**
   * Stores the given references as they are, with no checks, so any argument may be null except
   * where Parcel writing needs it, such as CustomRow items with a position.
   */
  public CongratsNode(final String decorator, final String imageUrl, final String title,
      final String highlightCaption, final String overline, final String description, final String help,
      final boolean showPaymentMethod, final boolean forceShowReceipt, final ArrayList<Button> buttons,
      final String type, final String status, final String statusDetail, final String paymentMethodId,
      final String paymentTypeId, final Long paymentId, final String businessId,
      final PxCongratsPanel pxCongratsPanel, final List<CustomRow> customRows) {
    this.decorator = decorator;
    this.imageUrl = imageUrl;
    this.title = title;
    this.highlightCaption = highlightCaption;
    this.overline = overline;
    this.description = description;
    this.help = help;
    this.showPaymentMethod = showPaymentMethod;
    this.forceShowReceipt = forceShowReceipt;
    this.buttons = buttons;
    this.type = type;
    this.status = status;
    this.statusDetail = statusDetail;
    this.paymentMethodId = paymentMethodId;
    this.paymentTypeId = paymentTypeId;
    this.paymentId = paymentId;
    this.businessId = businessId;
    this.pxCongratsPanel = pxCongratsPanel;
    this.customRows = customRows;
  }

  /**
   * Returns the stored list itself, so changes made by the caller reach this node.
   */
  public ArrayList<Button> getButtons() {
    return buttons;
  }

  public List<CustomRow> getCustomRows() {
    return customRows;
  }

  public String getDecorator() {
    return decorator;
  }

  public String getDescription() {
    return description;
  }

  public boolean getForceShowReceipt() {
    return forceShowReceipt;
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

  public String getOverline() {
    return overline;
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

  public PxCongratsPanel getPxCongratsPanel() {
    return pxCongratsPanel;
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

  public String getType() {
    return type;
  }

  public boolean isShowPaymentMethod() {
    return showPaymentMethod;
  }

  /**
   * Reports no file descriptors among the parceled contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    // Prints the display, status and payment fields, the buttons and the panel; the custom rows
    // are not part of the text.
    return "CongratsNode{"
            + "decorator="
            + decorator
            + ", imageUrl='"
            + imageUrl
            + '\''
            + ", title='"
            + title
            + '\''
            + ", highlightCaption='"
            + highlightCaption
            + '\''
            + ", overline='"
            + overline
            + '\''
            + ", description='"
            + description
            + '\''
            + ", help='"
            + help
            + '\''
            + ", showPaymentMethod='"
            + showPaymentMethod
            + '\''
            + ", forceShowReceipt='"
            + forceShowReceipt
            + '\''
            + ", buttons='"
            + buttons
            + '\''
            + ", type='"
            + type
            + '\''
            + ", status='"
            + status
            + '\''
            + ", statusDetail='"
            + statusDetail
            + '\''
            + ", paymentMethodId='"
            + paymentMethodId
            + '\''
            + ", paymentTypeId='"
            + paymentTypeId
            + '\''
            + ", paymentId='"
            + paymentId
            + '\''
            + ", businessId='"
            + businessId
            + '\''
            + ", px_congrats_panel='"
            + pxCongratsPanel
            + '\''
            + '}';
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(decorator);
    dest.writeString(imageUrl);
    dest.writeString(title);
    dest.writeString(highlightCaption);
    dest.writeString(overline);
    dest.writeString(description);
    dest.writeString(help);
    // Booleans are encoded as 1 or 0 bytes.
    dest.writeByte((byte) (showPaymentMethod ? 1 : 0));
    dest.writeByte((byte) (forceShowReceipt ? 1 : 0));
    dest.writeTypedList(buttons);
    dest.writeString(type);
    dest.writeString(status);
    dest.writeString(statusDetail);
    dest.writeString(paymentMethodId);
    dest.writeString(paymentTypeId);
    // Writes a flag byte before the optional id so the reader knows whether a long follows.
    if (paymentId == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(paymentId);
    }
    dest.writeString(businessId);
    // Hands the panel to its own writeToParcel together with the caller's flags.
    dest.writeParcelable(pxCongratsPanel, flags);
    // Each CustomRow writes its own fields, including its position by name.
    dest.writeTypedList(customRows);
  }
}
