/*
 * Sealed, serializable common parent of the reauth response models in this package.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.model

import java.io.Serializable

internal sealed class Reauthenticable : Serializable
