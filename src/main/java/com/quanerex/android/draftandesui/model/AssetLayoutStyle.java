/*
 * Lists the asset layout styles that modal models can carry.
 */
package com.quanerex.android.draftandesui.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public enum AssetLayoutStyle { BANNER, SMALL_ILLUSTRATION, MEDIUM_ILLUSTRATION, NON_LAYOUT}
