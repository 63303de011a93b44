/*
 * Model holding the drawer structure's list of containers.
 */
package com.quanerex.android.navigation.menu.entity;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public final class Structure {
    private List<Container> containers;
}
