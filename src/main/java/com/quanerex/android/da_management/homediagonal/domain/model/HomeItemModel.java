/*
 * Declares a contract that exposes an id string and a Content2 value.
 */
package com.quanerex.android.da_management.homediagonal.domain.model;

public interface HomeItemModel {

    String getId();

    Content2 getContent();
}
