/*
 * Holds one shared ComposableLambda wrapping UploadedFileIconContent.INSTANCE, keyed with the same
 * number that content passes to its trace start, and built when the class loads.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UploadFileSingletons2 {

    public static final UploadFileSingletons2 INSTANCE = new UploadFileSingletons2();

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-720190342, false, UploadedFileIconContent.INSTANCE);
}
