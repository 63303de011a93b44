/*
 * Stateless singleton; the private constructor leaves INSTANCE as its only instance.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile;

public final class UploadFileHolder {

    public static final UploadFileHolder INSTANCE = new UploadFileHolder();

    private UploadFileHolder() {
    }
}
