/*
 * Declares one getter through which an implementer hands out an Android Intent.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.base;

import android.content.Intent;

public interface WebkitMpIntentProvider {
    Intent getIntent();
}
