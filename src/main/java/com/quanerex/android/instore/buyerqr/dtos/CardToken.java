/*
 * Holds the four string fields of a card token as an immutable value. The value is built through a
 * builder whose setters chain, then copied once into final fields. Equality and hashing compare
 * all four fields by value and accept nulls. The class is also an Android Parcelable:
 * writeToParcel and the Parcel constructor use one fixed field order, and CREATOR calls that
 * constructor.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.Objects;

@Model
public class CardToken implements Parcelable {

    /**
     * Model builder.
     */
    public static class Builder {

        String id;
        String cardId;
        String status;
        String esc;

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withCardId(String cardId) {
            this.cardId = cardId;
            return this;
        }

        public Builder withStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder withEsc(String esc) {
            this.esc = esc;
            return this;
        }

        public CardToken build() {
            return new CardToken(this);
        }
    }

    public final String id;
    public final String cardId;
    public final String status;
    public final String esc;

    /**
     * Copies the builder's current values, so later builder changes don't reach this instance; any
     * field left unset stays null.
     */
    public CardToken(CardToken.Builder builder) {
        id = builder.id;
        cardId = builder.cardId;
        status = builder.status;
        esc = builder.esc;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            // Objects.equals treats two nulls as equal, so two tokens with every field null
            // compare equal.
            return Objects.equals(this.id, ((CardToken) obj).id) && Objects.equals(this.cardId, ((CardToken) obj).cardId) && Objects
                    .equals(this.status, ((CardToken) obj).status) && Objects.equals(this.esc, ((CardToken) obj).esc);
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal tokens get equal hash codes.
        return Objects.hash(id, cardId, status, esc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must match the Parcel constructor. Reordering either side would put values
        // into the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.cardId);
        dest.writeString(this.status);
        dest.writeString(this.esc);
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them. Null strings come back as
     * null.
     */
    public CardToken(final Parcel in) {
        this.id = in.readString();
        this.cardId = in.readString();
        this.status = in.readString();
        this.esc = in.readString();
    }

    public static final Creator<CardToken> CREATOR = new Creator<CardToken>() {
        @Override
        public CardToken createFromParcel(final Parcel source) {
            return new CardToken(source);
        }

        @Override
        public CardToken[] newArray(final int size) {
            // Returns an array of the given size filled with nulls.
            return new CardToken[size];
        }
    };
}
