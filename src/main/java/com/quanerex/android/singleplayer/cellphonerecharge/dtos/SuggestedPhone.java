/*
 * Cellphone subtype for a suggested number that adds an id, a Company, a full number, an image URL
 * and an associatedPhone flag. For display data, the name comes from the session when the flag is
 * set, otherwise from the agenda alias, otherwise from the number-and-company text. That text is
 * always the description. Parcelling writes the Cellphone fields first and appends this class's
 * fields, so the read order must follow the same sequence.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.dtos;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.authentication.Session;
import com.quanerex.android.singleplayer.cellphonerecharge.R;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import org.apache.commons.lang3.StringUtils;

public class SuggestedPhone extends Cellphone {

    public static final Parcelable.Creator<SuggestedPhone> CREATOR
            = new Parcelable.Creator<SuggestedPhone>() {
        @Override
        public SuggestedPhone createFromParcel(Parcel source) {
            return new SuggestedPhone(source);
        }

        @Override
        @SuppressFBWarnings(value = "SUA_SUSPICIOUS_UNINITIALIZED_ARRAY", justification = "Parcelable contract")
        public SuggestedPhone[] newArray(int size) {
            return new SuggestedPhone[size];
        }
    };

    public final long id;
    public final boolean associatedPhone;
    public final Company company;
    public final String fullNumber;
    public final String imageUrl;

    public SuggestedPhone(long id, String areaCode, String number, String fullNumber,
                          String imageUrl, Agenda agenda, Company company,
                          boolean associatedPhone) {
        super(areaCode, number, agenda);
        this.id = id;
        this.company = company;
        this.associatedPhone = associatedPhone;
        this.fullNumber = fullNumber;
        this.imageUrl = imageUrl;
    }

    /**
     * super(in) consumes the Cellphone fields first, so the reads here start where the parent
     * stopped; associatedPhone is stored as an int, with 1 meaning true.
     */
    private SuggestedPhone(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.company = in.readParcelable(Company.class.getClassLoader());
        this.associatedPhone = in.readInt() == 1;
        this.fullNumber = in.readString();
        this.imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeParcelable(this.company, flags);
        dest.writeInt(this.associatedPhone ? 1 : 0);
        dest.writeString(this.fullNumber);
        dest.writeString(this.imageUrl);
    }

    @Override
    public String toString() {
        return "SuggestedPhone{" +
                "id=" + id +
                ", company=" + company +
                ", associatedPhone=" + associatedPhone +
                ", fullNumber='" + fullNumber + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                "}\n" + super.toString();
    }

    /**
     * Returns a new instance that differs only in its agenda; this object is left unchanged
     * because all its fields are final.
     */
    public SuggestedPhone replaceAgenda(Agenda agenda) {
        return new SuggestedPhone(
                id,
                areaCode,
                number,
                fullNumber,
                imageUrl,
                agenda,
                company,
                associatedPhone);
    }

    /**
     * Example: with associatedPhone true and imageUrl set, the result is the session's first and
     * last name plus the URL with the access token appended. With associatedPhone false and a
     * blank alias, the number-and-company text becomes the name and the avatar name is null.
     */
    @Override
    public DisplayablePhoneData toDisplayablePhoneData(Context context, Session session) {
        String displayName = agenda == null ? null : agenda.alias;

        final boolean isAgendaNameAvailable = displayName != null && StringUtils.isNotBlank((CharSequence) displayName);

        String imageUri = agenda == null ? null : agenda.getImageUri();
        if (associatedPhone) {
            displayName = getFormattedDisplayNameFromSession(session);
            if (StringUtils.isNotBlank((CharSequence) imageUrl)) {
                // The token is appended as a query parameter only when imageUrl is not blank;
                // otherwise the agenda image, if any, is kept.
                imageUri = imageUrl + "?access_token=" + session.getAccessToken();
            }
        } else if (!isAgendaNameAvailable) {
            displayName = getFormattedNumberAndCompany(context);
        }

        String description = getFormattedNumberAndCompany(context);
        // No avatar name when falling back to the number and company
        String displayNameForAvatar = (associatedPhone || isAgendaNameAvailable) ? displayName : null;

        return new DisplayablePhoneData(displayName,
                displayNameForAvatar,
                imageUri,
                description);
    }

    /**
     * Joins first and last name with one space, so A and B give "A B".
     */
    private static String getFormattedDisplayNameFromSession(Session session) {
        return String.format("%1$s %2$s",
                session.getFirstName(),
                session.getLastName());
    }

    /**
     * With no company the bare full number is returned; otherwise the string resource formats the
     * full number and the company name.
     */
    private String getFormattedNumberAndCompany(Context context) {
        return company == null ?
                fullNumber :
                context.getString(R.string.sp_cr_suggestedPhone_description,
                        fullNumber,
                        company.name);
    }
}
