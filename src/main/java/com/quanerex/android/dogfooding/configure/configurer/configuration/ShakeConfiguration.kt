/*
 * Holds the three collaborators ShakeResumeListener relies on: the launcher it casts to
 * ShakeLauncher, a navigation target, and the use case run on a shake.
 */
package com.quanerex.android.dogfooding.configure.configurer.configuration

import com.quanerex.android.dogfooding.configure.configurer.launcher.LauncherCallback
import com.quanerex.android.dogfooding.configure.domain.usecase.HandleShakeActionUseCase
import com.quanerex.android.dogfooding.configure.navigation.NavigationTarget

class ShakeConfiguration(
    val shakeLauncher: LauncherCallback,
    val navigationController: NavigationTarget,
    val handleShakeAction: HandleShakeActionUseCase
)
