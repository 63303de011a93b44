package com.mercadopago.android.congrats.presentation.view;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * Serializable fragment type. {@link CongratsActivity#showFragment} receives a fragment class
 * as a String and instantiates it.
 */
public class CongratFragment extends Fragment implements Serializable {
}
