/*
 * Immutable holder for a contact entry: a PhoneInfo plus the name, number and image to show.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.dtos;

import com.quanerex.android.singleplayer.cellphonerecharge.phone.PhoneInfo;

public class Contact {

    public final String displayName;
    public final String displayNumber;
    public final String image;
    public final PhoneInfo phoneInfo;

    /**
     * The imageUri argument is stored in the image field; no argument is checked.
     */
    public Contact(PhoneInfo phoneInfo, String displayName,
                   String displayNumber, String imageUri) {
        this.phoneInfo = phoneInfo;
        this.displayName = displayName;
        this.displayNumber = displayNumber;
        this.image = imageUri;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "displayName='" + displayName + '\'' +
                ", image='" + image + '\'' +
                ", displayNumber='" + displayNumber + '\'' +
                '}';
    }
}
