package com.quanerex.android.mp_home.sections.fintechsdui.presentation

import androidx.compose.runtime.MutableState
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIParser
import com.quanerex.android.mp.toolkit.fintechsdui.FintechSDUIToolkit
import com.quanerex.android.mp3.common.router.DeepLinkRouter
import com.quanerex.android.mp_home.sections.fujisdui.FujiSDUIMainComponents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass

private suspend fun DeepLinkRouter.routeFujiString(fujiStr: String) {
  navigate(fujiStr)
}

/**
 * Parses [jsonString] on Dispatchers.Default and updates [componentState].
 * Parse failures are reported and yield a null component; CancellationException is re-thrown.
 *
 * [flickerFixActive] is used to decide whether to write null on failure or skip the update
 */
private suspend fun updateFintechSduiComponent(
  flickerFixActive: Boolean,
  mainThreadComponents: List<KClass<out FujiSDUIComponent<*>>>?,
  extraComponents: List<KClass<out FujiSDUIComponent<*>>>,
  jsonString: String,
  sectionId: String,
  componentState: MutableState<FujiSDUIComponent<*>?>,
) {
  val parsed = withContext(Dispatchers.Default) {
    try {
      // A non-null mainThreadComponents replaces the default list entirely, so extraComponents is
      // then ignored.
      FujiSDUIParser.parse(
        jsonString,
        mainThreadComponents
          ?: (FujiSDUIMainComponents.components + extraComponents),
        FintechSDUIToolkit.registry(),
      )
    } catch (e: CancellationException) {
      // Rethrown ahead of the generic catch so a cancelled coroutine stops instead of being
      // reported as a parse failure and writing null.
      throw e
    } catch (e: Exception) {
      // JSON parsing or deserialization error
      AppMonitoring.errorTracking.addCustomError(
        Exception("FintechSDUISection: parse failed for sectionId=$sectionId", e)
      )
      null
    }
  }
  // If flicker fix is OFF, always update component state regardless of null result.
  if (!flickerFixActive || parsed != null) {
    // With the flicker fix active, a failed parse keeps the previous component on screen instead
    // of clearing it.
    componentState.value = parsed
  }
}
