/*
 * Declares a help entry that exposes a title and a description string.
 */
package com.quanerex.android.login.domain;

public interface HelpOption {
    String getDescription();
    String getTitle();
}
