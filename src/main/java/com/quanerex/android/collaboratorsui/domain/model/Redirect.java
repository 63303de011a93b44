/*
 * A save-role outcome that carries a Uri to open; it adds only that field to SaveRoleResponse.
 */
package com.quanerex.android.collaboratorsui.domain.model;

import android.net.Uri;

import java.io.Serializable;

public class Redirect extends SaveRoleResponse implements Serializable {

    private static final long serialVersionUID = -6822456369831116769L;

    private Uri urlRedirect;

    public Uri getUrlRedirect() {
        return urlRedirect;
    }

    public void setUrlRedirect(Uri urlRedirect) {
        this.urlRedirect = urlRedirect;
    }
}
