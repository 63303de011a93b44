/*
 * Declares an empty class with no fields or methods.
 */
package com.quanerex.android.meliplaces_ui.domain.model;

public class DomainModel {

}
