/*
 * Empty interface; mappers accept it as an item's data.
 */
package com.quanerex.android.one_experience.bifurcator.data.items;

public interface BifurcatorItemData {
}
