/*
 * Parcelable review screen section with a title, a description, an icon and an optional
 * TicketItem. TicketItem is a nested Parcelable of three texts: expiration, button and disclaimer.
 * The outer writeToParcel stores the ticket with writeParcelable, so a ReviewDetail and its ticket
 * go through one Parcel together. Each type reads fields in the order it writes them.
 */
package com.mercadopago.paybills.checkout.dtos;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewDetail implements Parcelable {

    public final String title;
    public final String description;
    public final String icon;
    public final TicketItem ticket;

    /**
     * All four values are stored as given; ticket may be null, and writeParcelable and
     * readParcelable carry a null ticket back as null.
     */
    public ReviewDetail(String title, String description, String icon,
        TicketItem ticket) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.ticket = ticket;
    }

    /**
     * Strings come first and the ticket last, matching the write order exactly.
     */
    protected ReviewDetail(Parcel in) {
        title = in.readString();
        description = in.readString();
        icon = in.readString();
        // Loading through TicketItem's class loader lets the Parcel find TicketItem.CREATOR when
        // rebuilding the nested object.
        ticket = in.readParcelable(TicketItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeParcelable(ticket, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReviewDetail> CREATOR = new Creator<ReviewDetail>() {
        @Override
        public ReviewDetail createFromParcel(Parcel in) {
            return new ReviewDetail(in);
        }

        @Override
        public ReviewDetail[] newArray(int size) {
            return new ReviewDetail[size];
        }
    };

    /**
     * Nested Parcelable for the texts that go with a ticket. Its fields travel in the order
     * expirationText, buttonText, disclaimerText.
     */
    public static class TicketItem implements Parcelable {

        public final String expirationText;
        public final String buttonText;
        public final String disclaimerText;

        public TicketItem(String expirationText, String buttonText, String disclaimerText) {
            this.expirationText = expirationText;
            this.buttonText = buttonText;
            this.disclaimerText = disclaimerText;
        }

        /**
         * Must mirror writeToParcel below field for field, since all three values are Strings and
         * a mismatch would not be detected.
         */
        protected TicketItem(Parcel in) {
            expirationText = in.readString();
            buttonText = in.readString();
            disclaimerText = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(expirationText);
            dest.writeString(buttonText);
            dest.writeString(disclaimerText);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer class to rebuild the ticket.
         */
        public static final Creator<TicketItem> CREATOR = new Creator<TicketItem>() {
            @Override
            public TicketItem createFromParcel(Parcel in) {
                return new TicketItem(in);
            }

            @Override
            public TicketItem[] newArray(int size) {
                return new TicketItem[size];
            }
        };
    }
}
