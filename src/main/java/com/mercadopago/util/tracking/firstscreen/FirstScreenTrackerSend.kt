/*
 * Turns startup timestamps from FirstScreenTimer and StartupTimer into phase durations measured
 * from app creation, then sends them with first-screen extras as one /application/create event.
 * send reports a custom error and returns without sending when the creation time or the first
 * screen creation time is missing. Any other missing timestamp only drops its duration. A missing
 * configurer duration or a negative value is reported as an error, but the event is still sent.
 */
package com.mercadopago.util.tracking.firstscreen

import android.os.Build
import android.os.Process
import android.os.SystemClock
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.flow_orchestrator.startup.StartupTimer

internal class FirstScreenTrackerSend(
  private val tracker: FirstScreenTracker,
  private val firstScreenReady: Long,
  private val firstClass: String,
) {
  fun send() {
    val appCreate =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // This is the process start in uptime; the other timestamps are subtracted from it, so
        // they are read as uptime milliseconds too, which the wall-clock conversion below also
        // relies on.
        Process.getStartUptimeMillis()
      } else {
        FirstScreenTimer.appCreate
          ?: run {
            AppMonitoring.errorTracking.addCustomError(
              Throwable("FirstScreenTracker: appCreate is null on API < 24")
            )
            return
          }
      }
    val firstScreen =
      tracker.firstScreenCreated
        ?: run {
          AppMonitoring.errorTracking.addCustomError(
            Throwable("FirstScreenTracker: firstScreenCreated is null at send time")
          )
          return
        }

    // ----- durations -----
    val preConfStart = FirstScreenTimer.preConfigurersStart
    val preConfDur = preConfStart?.minus(appCreate)
    val conf = FirstScreenTimer.configurersEnd
    val confDur = if (preConfStart != null && conf != null) conf - preConfStart else null
    val splashStart = FirstScreenTimer.splashStart
    val spStart = FirstScreenTimer.splashEnd
    val splashDur =
      if (splashStart != null) {
        // When splash end is missing, the startup timer mark is used, then first screen creation;
        // for example, start 100, no end and startup 400 gives 300.
        spStart?.minus(splashStart)
          ?: StartupTimer.startupTime?.minus(splashStart) ?: firstScreen.minus(splashStart)
      } else {
        null
      }
    val slStart = FirstScreenTimer.splashEnd
    val slEnd = FirstScreenTimer.screenLockEnd
    val slDur =
      if (slStart != null) {
        // Screen lock starts at splash end and ends at the startup timer mark, else at first
        // screen creation if that is later, else at screen lock end, else at readiness.
        val endTime =
          StartupTimer.startupTime
            ?: if (firstScreen > slStart) firstScreen else slEnd ?: firstScreenReady
        endTime.minus(slStart)
      } else {
        null
      }
    val startupOrchestratorDur = StartupTimer.startupTime?.let { delta -> firstScreen - delta }

    // When splash ends after the first screen is created, the time up to the screen lock end is
    // left out and the time between first screen and splash end is added.
    val firstScreenReadyDuration =
      when {
        // Example: screen lock start 500, first screen 300, lock end 700 and ready 900 give 900 -
        // 700 + 200 = 400.
        slStart == null || slStart <= firstScreen -> firstScreenReady.minus(firstScreen)
        else -> firstScreenReady.minus(slEnd ?: firstScreenReady) + (slStart - firstScreen)
      }
    val timeToContent = firstScreenReady.minus(appCreate)
    // Wall-clock timestamp of app start, derived from the uptime elapsed since it.
    val appStartTimestamp =
      System.currentTimeMillis() - (SystemClock.uptimeMillis() - appCreate)

    val durations: MutableMap<String, Long> = mutableMapOf()
    preConfDur?.let { durations["pre_configurers_duration"] = it }
    confDur?.let { durations["configurers_duration"] = it }
    splashDur?.let { durations["splash_duration"] = it }
    slDur?.let { durations["screenlock_duration"] = it }
    startupOrchestratorDur?.let { durations["startup_orchestrator_duration"] = it }
    durations["time_to_content"] = timeToContent
    durations["first_screen_ready_duration"] = firstScreenReadyDuration
    durations["app_start_timestamp"] = appStartTimestamp

    val extras: MutableMap<String, Any> = mutableMapOf()
    // A null flag counts as not recreated.
    if (tracker.isRecreated == true) {
      extras["first_screen"] = "recreate:$firstClass"
    } else {
      extras["first_screen"] = firstClass
    }
    FirstScreenTimer.isForeground?.let { extras["is_foreground"] = it }

    // The two maps use different keys, so no entry is overwritten.
    val data = durations + extras

    // Only the first matching problem is reported, and the event below is sent whatever the
    // outcome.
    when {
      preConfDur == null -> {
        val error =
          IllegalArgumentException(
            "FirstScreenTracker: pre_configurers_duration is null",
          )
        AppMonitoring.errorTracking.addCustomError(error)
      }
      confDur == null -> {
        val error =
          IllegalArgumentException(
            "FirstScreenTracker: configurers_duration is null",
          )
        AppMonitoring.errorTracking.addCustomError(error)
      }
      // This check also covers time_to_content, first_screen_ready_duration and
      // app_start_timestamp.
      durations.any { it.value < 0 } -> {
        val error =
          IllegalArgumentException(
            "FirstScreenTracker: durations are negative",
            RuntimeException("Durations are invalid: $durations")
          )
        AppMonitoring.errorTracking.addCustomError(error)
      }
    }

    MeliDataTracker.trackEvent("/application/create").withData(data).send()
  }

}
