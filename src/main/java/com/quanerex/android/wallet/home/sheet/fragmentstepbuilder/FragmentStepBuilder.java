/*
 * Holds a mutable static Bundle and fragment Class that every caller shares, plus a single
 * instance and an empty nested Builder class.
 */
package com.quanerex.android.wallet.home.sheet.fragmentstepbuilder;

import android.os.Bundle;

public final class FragmentStepBuilder {
    public static Bundle arguments;
    public static Class fragmentClass;
    public static final FragmentStepBuilder instance = new FragmentStepBuilder();

    private FragmentStepBuilder() {
    }

    public static final class Builder {

    }
}
