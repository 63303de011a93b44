/*
 * Holds a single link target as href; Resource stores these keyed by relation name.
 */
package com.quanerex.android.login.api.data;

import androidx.annotation.NonNull;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Link implements Serializable {

    public String href;

    public Link() {}

    public Link(@NonNull String href) {
        this.href = href;
    }
}
