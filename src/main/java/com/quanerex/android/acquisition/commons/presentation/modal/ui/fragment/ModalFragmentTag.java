/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.acquisition.commons.presentation.modal.ui.fragment;

public final class ModalFragmentTag {
}
