/*
 * Wraps one of two MultipleOptionsViewModel checks as a no-argument Kotlin function, picked by an
 * id fixed at construction.
 */
package com.quanerex.android.remedy.challenges.multiple_options;

import kotlin.jvm.functions.Function0;

public final class MultipleOptionsLambda implements Function0 {

    public final int $id;
    public final MultipleOptionsViewModel $viewModel;

    public MultipleOptionsLambda(MultipleOptionsViewModel multipleOptionsViewModel, int i) {
        this.$id = i;
        this.$viewModel = multipleOptionsViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 runs the any-option-checked check; every other id, not only 1, runs the
        // no-option-checked check.
        switch (this.$id) {
            case 0:
                return MultipleOptionsViewModel.isAnyOptionChecked$lambda$3(this.$viewModel);
            default:
                return MultipleOptionsViewModel.isNoOptionChecked$lambda$4(this.$viewModel);
        }
    }
}
