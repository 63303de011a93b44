/*
 * Holds one ComposableLambda for each preview lambda in this package, each built once when the
 * class loads from that lambda's INSTANCE. The key passed to composableLambdaInstance is the same
 * one the wrapped lambda gives traceEventStart, for example 163240653 for ErrorIconPreviewLambda.
 * All eight are created with false as the tracked argument.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DocumentationNumberComposables {
    public static final DocumentationNumberComposables INSTANCE = new DocumentationNumberComposables();
    /**
     * Each field is static and final, so every caller shares one wrapper and one key per lambda;
     * changing a key here without changing the matching traceEventStart key makes the two differ.
     */
    public static final ComposableLambda errorIconComposable = ComposableLambdaKt.composableLambdaInstance(163240653, false, ErrorIconPreviewLambda.INSTANCE);
    public static final ComposableLambda formPreviewComposable = ComposableLambdaKt.composableLambdaInstance(1691379763, false, FormPreviewLambda.INSTANCE);
    public static final ComposableLambda formErrorPreviewComposable = ComposableLambdaKt.composableLambdaInstance(-2008159881, false, FormErrorPreviewLambda.INSTANCE);
    public static final ComposableLambda filledFormPreviewComposable = ComposableLambdaKt.composableLambdaInstance(1334470120, false, FilledFormPreviewLambda.INSTANCE);
    public static final ComposableLambda filledFormErrorPreviewComposable = ComposableLambdaKt.composableLambdaInstance(-634199774, false, FilledFormErrorPreviewLambda.INSTANCE);
    public static final ComposableLambda contentPreviewComposable = ComposableLambdaKt.composableLambdaInstance(-1683113082, false, ContentPreviewLambda.INSTANCE);
    public static final ComposableLambda contentErrorPreviewComposable = ComposableLambdaKt.composableLambdaInstance(-1147183164, false, ContentErrorPreviewLambda.INSTANCE);
    public static final ComposableLambda errorModalComposable = ComposableLambdaKt.composableLambdaInstance(-572841562, false, ErrorModalPreviewLambda.INSTANCE);
}
