/*
 * Marker interface with no members, used as the type of a catalog entry's custom filter.
 */
package com.quanerex.android.dynamic.models

import com.google.android.gms.common.annotation.KeepName

@KeepName
interface DynamicInstallFilter
