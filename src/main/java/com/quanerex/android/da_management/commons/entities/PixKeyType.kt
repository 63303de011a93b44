/*
 * The kinds of Pix key told apart here, plus an UNKNOWN value.
 */
package com.quanerex.android.da_management.commons.entities

enum class PixKeyType {
    CPF, CNPJ, PHONE, RANDOM, MAIL, UNKNOWN;
}
