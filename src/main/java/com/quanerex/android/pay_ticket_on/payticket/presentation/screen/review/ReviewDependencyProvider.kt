/*
 * Maps an integer caseId to one object per call, so one class can serve as many separate
 * providers. invoke returns Any?, so each caller must cast to the type its case yields. Cases 0 to
 * 5 build a view model factory, a color-name table, a leak uploader, a leak-trace regex, a
 * coroutine scope and an executor. Cases 6 to 14 create Compose state holders, and the rest only
 * reference singleton objects and return Unit. Nothing is cached, so every constructing case
 * returns a new instance on each call.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review

import android.graphics.Bitmap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.pendings.pendingsview.utils.NamedColors
import com.quanerex.android.performance.tools.leakcanary.di.LeakCanaryDiModule
import com.quanerex.android.performance.tools.leakcanary.service.DefaultLeakUploader
import com.quanerex.android.performance.tools.leakcanary.usecase.LeakCanaryRecordUseCase
import com.quanerex.android.performance.tools.leakcanary.usecase.LeakCanaryReportUseCase
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraAnimationPhase
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraBottomButtonsSectionLambda1
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraBottomButtonsSectionLambda2
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraConfirmationBottomSheetLambda1
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraConfirmationBottomSheetLambda2
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraErrorModalLambda1
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraOverlayLambda1
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraOverlayLambda2
import com.quanerex.android.personvalidation.camera.presentation.compose.components.PVCameraOverlayLambda3
import com.quanerex.android.pay_ticket_on.payticket.di.DependencyHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executors

class ReviewDependencyProvider(@JvmField val caseId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // The shared container is read at call time, so the holder must be populated
                // before case 0 runs; the factory is built from its repository.
                val container = DependencyHolder.container
                val viewModelClass = ReviewAndConfirmViewModel::class
                if (viewModelClass == ReviewAndConfirmViewModel::class) {
                    ReviewAndConfirmViewModel.Factory(container.repository)
                } else {
                    ViewModelProvider.b()
                }
            }
            // The "gray" and "grey" spellings map to the same constants, so "darkgrey" and
            // "darkgray" both give DARK_GRAY. Keys are lowercase and HashMap lookups are
            // case-sensitive, so "Red" finds nothing.
            1 -> hashMapOf(
                "black" to NamedColors.BLACK, "darkgray" to NamedColors.DARK_GRAY, "gray" to NamedColors.GRAY,
                "lightgray" to NamedColors.LIGHT_GRAY, "white" to NamedColors.WHITE, "red" to NamedColors.RED,
                "green" to NamedColors.GREEN, "blue" to NamedColors.BLUE, "yellow" to NamedColors.YELLOW,
                "cyan" to NamedColors.CYAN, "magenta" to NamedColors.MAGENTA, "aqua" to NamedColors.AQUA,
                "fuchsia" to NamedColors.FUCHSIA, "darkgrey" to NamedColors.DARK_GRAY,
                "grey" to NamedColors.GRAY, "lightgrey" to NamedColors.LIGHT_GRAY, "lime" to NamedColors.LIME,
                "maroon" to NamedColors.MAROON, "navy" to NamedColors.NAVY,
                "olive" to NamedColors.OLIVE, "purple" to NamedColors.PURPLE,
                "silver" to NamedColors.SILVER, "teal" to NamedColors.TEAL
            )
            2 -> {
                // Referencing the module object runs its initializer before the uploader and its
                // two use cases are constructed.
                LeakCanaryDiModule
                DefaultLeakUploader(LeakCanaryRecordUseCase(), LeakCanaryReportUseCase())
            }
            // Group 1 captures the run of word characters and dots after the fixed prefix. For
            // "(ObjectWatcher was watching this because com.app.Foo received" it yields
            // "com.app.Foo", stopping at the space.
            3 -> """\(ObjectWatcher was watching this because ([\w.]+)""".toRegex()
            // Each call makes a new scope on the Default dispatcher, and jobs launched in it keep
            // running until the caller cancels it.
            4 -> CoroutineScope(Dispatchers.Default)
            // Each call starts a new single-thread executor whose worker thread stays alive until
            // the caller shuts it down.
            5 -> Executors.newSingleThreadExecutor()
            // Cases 6 to 14 each return an independent holder, so two calls never share a value.
            // Case 10 holds a primitive Int starting at 0, and case 12 starts in the SCANNING
            // phase.
            6 -> mutableStateOf(false)
            7 -> mutableStateOf(false)
            8 -> mutableStateOf(false)
            9 -> mutableStateOf(false)
            10 -> mutableIntStateOf(0)
            11 -> mutableStateOf<Bitmap?>(null)
            12 -> mutableStateOf(PVCameraAnimationPhase.SCANNING)
            13 -> mutableStateOf<Bitmap?>(null)
            14 -> mutableStateOf(false)
            // The remaining cases only touch the object (forcing its initialization) and return Unit.
            15 -> { PVCameraBottomButtonsSectionLambda1; Unit }
            16 -> { PVCameraBottomButtonsSectionLambda1; Unit }
            17 -> { PVCameraBottomButtonsSectionLambda2; Unit }
            18 -> { PVCameraBottomButtonsSectionLambda2; Unit }
            19 -> { PVCameraOverlayLambda1; Unit }
            20 -> { PVCameraOverlayLambda2; Unit }
            21 -> { PVCameraOverlayLambda3; Unit }
            22 -> { PVCameraConfirmationBottomSheetLambda1; Unit }
            23 -> { PVCameraConfirmationBottomSheetLambda1; Unit }
            24 -> { PVCameraConfirmationBottomSheetLambda1; Unit }
            25 -> { PVCameraConfirmationBottomSheetLambda2; Unit }
            26 -> { PVCameraConfirmationBottomSheetLambda2; Unit }
            27 -> { PVCameraConfirmationBottomSheetLambda2; Unit }
            // Any caseId above 28, or any negative one, falls to the else branch and behaves like
            // 28.
            28 -> { PVCameraErrorModalLambda1; Unit }
            else -> { PVCameraErrorModalLambda1; Unit }
        }
    }
}
