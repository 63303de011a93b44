/*
 * An abstract base that adds no members to Configurable. RefreshConfigurable extends it.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff

import com.quanerex.android.configuration.manager.Configurable

internal abstract class RemoteConfigurable : Configurable
