/*
 * Turns ChipMessagesCustom entries into scanner messages. buildMessages walks the list in order
 * and emits one InternalMessage per entry. A "NON_IMPORTANT" entry becomes plain text; any other
 * type becomes a spannable that joins the text to its link and highlights the link.
 * InternalMessage can be written to a Parcel and rebuilt from one, and its displayed flag is the
 * only field that changes after construction.
 */
package com.quanerex.android.instore.scanner.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.quanerex.android.instore.dtos.ChipMessagesCustom;
import com.quanerex.android.instore.scanner.ScannerMessage;
import com.quanerex.android.scanner.base.ui.MessageDefaults;

import java.util.ArrayList;
import java.util.List;

public final class MessageFactory {
    public final ForegroundColorSpan highlightSpan;
    public final List<ChipMessagesCustom> messages;

    public MessageFactory(ForegroundColorSpan highlightSpan, List<ChipMessagesCustom> messages) {
        this.highlightSpan = highlightSpan;
        this.messages = messages;
    }

    /**
     * Returns a new list on each call, with the same size and order as messages. An empty list
     * gives an empty result, and a null type on any entry throws NullPointerException.
     */
    public final ArrayList buildMessages() {
        ArrayList arrayList = new ArrayList();
        for (ChipMessagesCustom chipMessagesCustom : this.messages) {
            // Only this exact, case-sensitive string takes the plain branch; any other value,
            // lowercase included, gets the highlighted-link form and keeps its own type.
            if (chipMessagesCustom.getType().equals("NON_IMPORTANT")) {
                arrayList.add(new InternalMessage(chipMessagesCustom.getText(), chipMessagesCustom.getExposureTime(), chipMessagesCustom.getAccessibilityText()));
            } else {
                // The link text after the message is highlighted
                String str = chipMessagesCustom.getText() + " " + chipMessagesCustom.getTextLink();
                SpannableString spannableString = new SpannableString(str);
                // The span starts where the plain text ends, so it covers the joining space and
                // the link. For example, text "Pay" and link "here" give "Pay here", with the span
                // over indexes 3 to 8. The same highlightSpan instance is set on every such
                // message.
                spannableString.setSpan(this.highlightSpan, chipMessagesCustom.getText().length(), spannableString.length(), 33);
                arrayList.add(new InternalMessage(spannableString, chipMessagesCustom.getExposureTime(), chipMessagesCustom.getType(), chipMessagesCustom.getAccessibilityText()));
            }
        }
        return arrayList;
    }

    /**
     * Every field is final except displayed, which starts false and changes only through
     * setDisplayed or when rebuilt from a Parcel.
     */
    public static class InternalMessage implements ScannerMessage {
        public static final Parcelable.Creator<InternalMessage> CREATOR = new Parcelable.Creator() {
            @Override // android.os.Parcelable.Creator
            public InternalMessage createFromParcel(Parcel parcel) {
                return new InternalMessage(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public InternalMessage[] newArray(int size) {
                return new InternalMessage[size];
            }
        };
        private final String contentDescription;
        private final int displayTime;
        private boolean displayed;
        private final CharSequence message;
        private final String type;

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // com.quanerex.android.instore.scanner.ScannerMessage
        public String getContentDescription() {
            return this.contentDescription;
        }

        @Override // com.quanerex.android.instore.scanner.ScannerMessage
        public int getDisplayTime() {
            return this.displayTime;
        }

        @Override // com.quanerex.android.instore.scanner.ScannerMessage
        public CharSequence getMessage() {
            return this.message;
        }

        @Override // com.quanerex.android.instore.scanner.ScannerMessage
        public String getType() {
            return this.type;
        }

        @Override // com.quanerex.android.instore.scanner.ScannerMessage
        public boolean isDisplayed() {
            return this.displayed;
        }

        @Override // com.quanerex.android.instore.scanner.ScannerMessage
        public void setDisplayed(boolean displayed) {
            this.displayed = displayed;
        }

        /**
         * Animation and spinner behaviour both come from the MessageDefaults helpers, which
         * receive this message.
         */
        @Override // com.quanerex.android.instore.scanner.ScannerMessage
        public boolean shouldAnimate() {
            return MessageDefaults.defaultShouldAnimate(this);
        }

        @Override // com.quanerex.android.instore.scanner.ScannerMessage
        public boolean showSpinner() {
            return MessageDefaults.defaultShowSpinner(this);
        }

        /**
         * Convenience constructor for plain messages; it fixes the type to "NON_IMPORTANT", so no
         * message from buildMessages gets a null type this way.
         */
        public InternalMessage(CharSequence message, int displayTime, String contentDescription) {
            this(message, displayTime, "NON_IMPORTANT", contentDescription);
        }

        /**
         * The field order here must match the Parcel constructor exactly. The message goes through
         * TextUtils so that it is written as a CharSequence rather than a plain String.
         */
        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            TextUtils.writeToParcel(this.message, parcel, 0);
            parcel.writeInt(this.displayTime);
            parcel.writeByte((byte) (this.displayed ? 1 : 0));
            parcel.writeString(this.type);
            parcel.writeString(this.contentDescription);
        }

        public InternalMessage(CharSequence message, int displayTime, String type, String contentDescription) {
            this.message = message;
            this.displayTime = displayTime;
            this.displayed = false;
            this.type = type;
            this.contentDescription = contentDescription;
        }

        /**
         * Reads fields in the order writeToParcel writes them, and restores displayed from its
         * byte, whereas the other constructors always start it false.
         */
        public InternalMessage(Parcel parcel) {
            this.message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
            this.displayTime = parcel.readInt();
            this.displayed = parcel.readByte() != 0;
            this.type = parcel.readString();
            this.contentDescription = parcel.readString();
        }
    }
}
