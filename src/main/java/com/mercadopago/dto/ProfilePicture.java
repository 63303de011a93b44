/*
 * Serializable value holder for one profile image string, fixed when the object is constructed.
 */
package com.mercadopago.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public class ProfilePicture implements Serializable {

    public final String image;

    public ProfilePicture(String image) {
        this.image = image;
    }
}
