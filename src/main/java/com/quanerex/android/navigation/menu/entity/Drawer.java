/*
 * Top-level drawer model pairing a list of sections with their container structure.
 */
package com.quanerex.android.navigation.menu.entity;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public final class Drawer {
    private List<Section> data;
    private Structure structure;
}
