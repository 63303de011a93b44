/*
 * Declares no behaviour; one shared INSTANCE is created when the class loads, and the private
 * constructor blocks any other.
 */
package com.quanerex.android.collaborators.utils;

public final class CollaboratorUtilsExtra {

    public static final CollaboratorUtilsExtra INSTANCE = new CollaboratorUtilsExtra();

    private CollaboratorUtilsExtra() {

    }
}
