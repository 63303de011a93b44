/*
 * Class whose constructor accepts a request code, a result code and an Intent.
 */
package com.quanerex.android.remedy.core.utils;

import android.content.Intent;

public class ActivityResult2 {

    public ActivityResult2(int requestCode, int resultCode, Intent data) {
    }

}
