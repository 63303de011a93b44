/*
 * Contract for views that expose a tag and a Parcelable state and save or restore it through a
 * Bundle.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import android.os.Bundle;
import android.os.Parcelable;

public interface StatefulView {
    Object getTag();

    Parcelable getState();

    void restoreState(Bundle bundle);

    void saveState(Bundle bundle);

    void setState2(Parcelable parcelable);
}
