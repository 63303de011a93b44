/*
 * Serializable model carrying one image string fixed at construction. Keep serialVersionUID
 * unchanged, or previously serialized instances fail to deserialize.
 */
package com.quanerex.android.ui_sections;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@KeepName
@Model
public class ProfilePicture implements Serializable {

    private static final long serialVersionUID = 1851929959506917225L;

    public final String image;


    public ProfilePicture(String image) {
        this.image = image;
    }
}
