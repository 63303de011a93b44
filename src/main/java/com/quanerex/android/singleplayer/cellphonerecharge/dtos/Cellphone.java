/*
 * Parcelable phone entry made of an area code, a number and an optional Agenda, plus the logic
 * that turns it into display data. The shown name is the agenda alias when it is not blank,
 * otherwise the area code followed by the number. DisplayablePhoneData runs names through
 * TextArrayFormatter.capitalize and drops the avatar name when its normalized text is empty or has
 * a digit in either of its first two characters. SuggestedPhone appends its own parcel fields
 * after this class's.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.dtos;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.authentication.Session;
import com.quanerex.android.singleplayer.cellphonerecharge.utils.TextArrayFormatter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.apache.commons.lang3.StringUtils;

public class Cellphone implements Parcelable {

    /**
     * Required by the Parcelable contract; newArray returns a null-filled array of the requested
     * size.
     */
    public static final Creator<Cellphone> CREATOR = new Creator<Cellphone>() {

        @Override
        public Cellphone createFromParcel(Parcel in) {
            return new Cellphone(in);
        }

        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        @Override
        public Cellphone[] newArray(int size) {
            return new Cellphone[size];
        }
    };

    public final String areaCode;
    public final String number;
    public final Agenda agenda;


    public Cellphone(String areaCode, String number, Agenda agenda) {
        this.areaCode = areaCode;
        this.number = number;
        this.agenda = agenda;
    }

    /**
     * Reads in the exact order writeToParcel writes: area code, number, then the agenda, which may
     * come back null.
     */
    protected Cellphone(Parcel in) {
        this.areaCode = in.readString();
        this.number = in.readString();
        this.agenda = in.readParcelable(Agenda.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(number);
        dest.writeParcelable(agenda, flags);
    }

    /**
     * The same formatted name feeds both the display name and the avatar name, the description is
     * null, and the image comes from the agenda when there is one. Example: no alias, area code 11
     * and number 5551234 give 115551234, whose leading digit makes the avatar name null.
     */
    public DisplayablePhoneData toDisplayablePhoneData(Context context,
                                                       Session session) {
        String formattedDisplayName = getFormattedDisplayName();
        String imageUri = agenda == null ? null : agenda.getImageUri();
        return new DisplayablePhoneData(formattedDisplayName,
                formattedDisplayName,
                imageUri,
                null
        );
    }

    /**
     * True only when an agenda exists and its alias is not null, empty or whitespace-only, so an
     * alias of spaces falls back to the number.
     */
    public boolean hasAlias() {
        return agenda != null && StringUtils.isNotBlank((CharSequence) agenda.alias);
    }

    /**
     * Package-private so ChangeCompanyFragmentDetail can print it. Null parts are skipped rather
     * than appended as text: a null area code with number 5551234 gives 5551234, and both null
     * give an empty string.
     */
    String getFormattedDisplayName() {
        final StringBuilder displayNameBuilder = new StringBuilder();
        if (hasAlias()) {
            displayNameBuilder.append(agenda.alias);
        } else {
            if (areaCode != null) {
                displayNameBuilder.append(areaCode);
            }
            if (number != null) {
                displayNameBuilder.append(number);
            }
        }
        return displayNameBuilder.toString();
    }

    @Override
    public String toString() {
        return "Cellphone{" +
                "areaCode='" + areaCode + '\'' +
                ", number='" + number + '\'' +
                ", agenda='" + agenda + '\'' +
                '}';
    }

    /**
     * Immutable view data whose names are processed once in the constructor, so the getters return
     * the already adjusted values.
     */
    public static final class DisplayablePhoneData {

        private final String displayName;
        private final String displayNameForAvatar;
        private final String imageUri;
        private final String description;

        DisplayablePhoneData(String displayName,
                             String displayNameForAvatar,
                             String imageUri,
                             String description) {
            this.displayName = capitalizeText(displayName);
            if (isDisplayNameValidForAvatar(displayNameForAvatar)) {
                this.displayNameForAvatar = capitalizeText(displayNameForAvatar);
            } else {
                this.displayNameForAvatar = null;
            }
            this.imageUri = imageUri;
            this.description = description;
        }

        /**
         * The normalized text must be non-empty and neither of its first two characters may be a
         * digit. "Ana" passes, while "A1" and "9X" fail; a single non-digit such as "B" passes
         * because only the first check applies.
         */
        private static boolean isDisplayNameValidForAvatar(String displayNameForAvatar) {
            boolean isDisplayNameValidForAvatar = false;
            if (displayNameForAvatar != null) {
                String textNormalized = TextArrayFormatter.normalize(new String[]{displayNameForAvatar});
                if (textNormalized.length() > 0) {
                    isDisplayNameValidForAvatar = true;
                    if (textNormalized.length() > 0) {
                        isDisplayNameValidForAvatar &= !Character.isDigit(textNormalized.charAt(0));
                    }
                    if (textNormalized.length() > 1) {
                        isDisplayNameValidForAvatar &= !Character.isDigit(textNormalized.charAt(1));
                    }
                }
            }
            return isDisplayNameValidForAvatar;
        }

        private static String capitalizeText(String text) {
            return text != null ? TextArrayFormatter.capitalize(text) : null;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getDescription() {
            return description;
        }

        public String getDisplayNameForAvatar() {
            return displayNameForAvatar;
        }

        public String getImageUri() {
            return imageUri;
        }

        @Override
        public String toString() {
            return "DisplayablePhoneData{" +
                    "displayName='" + displayName + '\'' +
                    ", displayNameForAvatar='" + displayNameForAvatar + '\'' +
                    ", imageUri='" + imageUri + '\'' +
                    '}';
        }
    }
}
