package com.quanerex.android.meliuser.registration.ui.activity.orchestrator.path

/**
 * Represents the deep link paths handled by the RMU orchestrator.
 *
 * @property pathName The path name used in the deep link.
 */
enum class RMUDeepLinkPath(val pathName: String?) {
  /**
   * Every entry sets a non-null pathName, even though the type allows null.
   */
  START("start"),
  COMPLETE_STEP("complete_step"),
  FINISH("finish"),
  RESUME("resume")
}
