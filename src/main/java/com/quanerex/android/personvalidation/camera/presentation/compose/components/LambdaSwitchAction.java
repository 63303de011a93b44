/*
 * Supplies zero-argument callbacks that return Kotlin's Unit and carry an integer selector set
 * once at construction. The error modal composables in this package create instances with indices
 * 0 through 3 and hand them to the modal as its primary and secondary actions. They store them
 * with remember, so the same object is reused across recompositions. Calling invoke runs a switch
 * on the selector and then returns Unit.INSTANCE whatever the index was.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Empty callbacks handed to the composable singletons; the index tells which call site it belongs to.
 */
@SuppressWarnings("all")
public final class LambdaSwitchAction implements Function0<Unit> {
    /**
     * Fixed at construction and used only to pick a branch in invoke. It plays no part in
     * equality, so two instances built with the same index are still distinct objects.
     */
    private final int index;

    public LambdaSwitchAction(int index) {
        this.index = index;
    }

    @Override
    public final Unit invoke() {
        // No branch returns early or throws, so every index reaches the same return, including
        // values outside 0 to 28 that match no case. Callers cannot tell indices apart by the
        // result.
        switch (this.index) {
            case 0:
                {
                    PVCameraErrorModalLambda2 owner = PVCameraErrorModalLambda2.INSTANCE;
                }
                break;
            case 1:
                {
                    PVCameraErrorModalLambda2 owner = PVCameraErrorModalLambda2.INSTANCE;
                }
                break;
            case 2:
                {
                    PVCameraErrorModalLambda3 owner = PVCameraErrorModalLambda3.INSTANCE;
                }
                break;
            case 3:
                {
                    PVCameraErrorModalLambda3 owner = PVCameraErrorModalLambda3.INSTANCE;
                }
                break;
            case 4:
                {
                    PVCameraHelpListLambda1 owner = PVCameraHelpListLambda1.INSTANCE;
                }
                break;
            case 5:
                {
                    PVCameraHelpListLambda2 owner = PVCameraHelpListLambda2.INSTANCE;
                }
                break;
            case 6:
                {
                    AdditionalButton owner = AdditionalButton.INSTANCE;
                }
                break;
            case 7:
                {
                    BackButton owner = BackButton.INSTANCE;
                }
                break;
            case 8:
                {
                    ToolbarProps owner = ToolbarProps.INSTANCE;
                }
                break;
            case 9:
                {
                    PVCameraSegmentedControlLambdaOne owner = PVCameraSegmentedControlLambdaOne.INSTANCE;
                }
                break;
            case 10:
                {
                    PVCameraSegmentedControlLambdaOne owner = PVCameraSegmentedControlLambdaOne.INSTANCE;
                }
                break;
            case 11:
                {
                    PVCameraSegmentedControlLambdaTwo owner = PVCameraSegmentedControlLambdaTwo.INSTANCE;
                }
                break;
            case 12:
                {
                    PVCameraSegmentedControlLambdaTwo owner = PVCameraSegmentedControlLambdaTwo.INSTANCE;
                }
                break;
            // Indices 13 through 28 have empty branches and fall straight through to the return.
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
                break;
            case 28:
                break;
        }
        // The shared Unit singleton is the result that Kotlin callers of a Function0<Unit> expect,
        // and invoke has no other output.
        return Unit.INSTANCE;
    }
}
