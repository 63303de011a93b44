/*
 * Groups many no-argument function bodies into one Function0 class, and the `$id` fixed at
 * construction picks which body invoke runs. Most ids return Unit. Some ids create a new Compose
 * mutable state holding null, a string or false. Id 10 builds a new
 * TensorFlowLiteModelWorkerManager. Other ids read a singleton INSTANCE or a static constant and
 * then return Unit. Callers must cast the Any result to the type their id yields.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components.digitaldocument

import androidx.compose.runtime.mutableStateOf
import com.quanerex.android.personvalidation.documentation.presentation.PVDocumentationStartActivity
import com.quanerex.android.personvalidation.documentationnumber.presentation.PVDocumentationNumberActivity
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.ErrorModalPreviewLambda
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.FilledFormErrorPreviewLambda
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.FilledFormPreviewLambda
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.FormErrorPreviewLambda
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.FormPreviewLambda
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.OnboardingBottomButtonsLambda1
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.OnboardingBottomButtonsLambda2
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.VanillaBottomSheetLambda1
import com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.workermanager.TensorFlowLiteModelWorkerManager

// Each id selects one of the lambda bodies grouped in this class.
class DigitalDocumentInitialStateLambda(
    val `$id`: Int
) : Function0<Any> {
    /**
     * The result type is Any, so a caller using id 19 must cast it to MutableState<Boolean>, and a
     * caller using id 10 must cast it to the worker manager.
     */
    override fun invoke(): Any {
        return when (`$id`) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> Unit
            6 -> Unit
            7 -> Unit
            8 -> Unit
            // Every call allocates a separate state object, so two invocations of the same
            // instance never share state; ids 9 and 20 both start at null.
            9 -> mutableStateOf(null)
            10 -> {
                val stateFlags = PVDocumentationStartActivity.STATE_FLAGS
                // A new manager is built on every call, and that new instance is what gets
                // returned.
                TensorFlowLiteModelWorkerManager()
            }
            11 -> {
                val noRequestCode = PVDocumentationNumberActivity.NO_REQUEST_CODE
                Unit
            }
            // Reading INSTANCE loads the singleton's class, but the body returns Unit rather than
            // the singleton itself.
            12 -> { FormPreviewLambda.INSTANCE; Unit }
            13 -> { FormErrorPreviewLambda.INSTANCE; Unit }
            14 -> { FilledFormPreviewLambda.INSTANCE; Unit }
            15 -> { FilledFormErrorPreviewLambda.INSTANCE; Unit }
            16 -> { ErrorModalPreviewLambda.INSTANCE; Unit }
            // Ids 17 and 18 have identical bodies but still return distinct state holders.
            17 -> mutableStateOf("")
            18 -> mutableStateOf("")
            19 -> mutableStateOf(false)
            20 -> mutableStateOf(null)
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            // Ids 25 and 26 behave identically, and so do ids 27 and 28; any id below 0 or above
            // 28 reaches the else branch.
            25 -> { OnboardingBottomButtonsLambda1.INSTANCE; Unit }
            26 -> { OnboardingBottomButtonsLambda1.INSTANCE; Unit }
            27 -> { OnboardingBottomButtonsLambda2.INSTANCE; Unit }
            28 -> { OnboardingBottomButtonsLambda2.INSTANCE; Unit }
            else -> { VanillaBottomSheetLambda1.INSTANCE; Unit }
        }
    }
}
