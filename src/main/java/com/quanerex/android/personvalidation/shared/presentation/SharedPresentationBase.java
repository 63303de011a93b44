/*
 * Non-final class with no members, open for subclassing.
 */
package com.quanerex.android.personvalidation.shared.presentation;

public class SharedPresentationBase {
}
