/*
 * Empty class with no members; each MainActionView creates one instance.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainactions.action;

public class MainActionHelper {

}
