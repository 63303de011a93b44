/*
 * Hands back the view model captured at construction through a Function0, whatever the type code
 * is. Both branches return the same object. They differ only in which constant they read, from the
 * activity base class or the fragment base class.
 */
package com.quanerex.android.instore.framework.ui.activities.base;

import com.quanerex.android.instore.framework.ui.fragments.base.ISBaseAbstractFragment;
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel;

import kotlin.jvm.functions.Function0;

public final class BaseActivityFunction implements Function0 {
    public final int type;
    public final ISBaseViewModel model;

    public BaseActivityFunction(ISBaseViewModel model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ISBaseViewModel viewModel;

        // Type 0 and every other value return the same model, so the type code does not change
        // what callers get.
        switch (this.type) {
            case 0: {
                ISBaseViewModel vm = this.model;
                String tag = ISBaseAbstractActivity.TAG;
                viewModel = vm;

                return viewModel;
            }
            default: {
                ISBaseViewModel vm = this.model;
                int state = ISBaseAbstractFragment.DEFAULT_STATE;
                viewModel = vm;

                return viewModel;
            }
        }
    }
}
