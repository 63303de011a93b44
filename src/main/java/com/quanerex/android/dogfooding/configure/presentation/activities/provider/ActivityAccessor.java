/*
 * Gives callers the hosting Android Activity through one getter.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities.provider;

import android.app.Activity;

public interface ActivityAccessor {

    Activity getActivity();
}
