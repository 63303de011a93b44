/*
 * Runs a ViewFinderUseCase$findView$2 block built from this helper, the fragment and the list on
 * the IO dispatcher via withContext; the caller's continuation resumes with the block's result.
 */
package com.quanerex.android.wallet.home.walkthrough;

import com.quanerex.android.wallet.home.ui.home.BaseFragment;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ViewFinderHelper {
    public Object findView(BaseFragment baseFragment, List list, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ViewFinderUseCase$findView$2(this, baseFragment, list, null), continuation);
    }
}
