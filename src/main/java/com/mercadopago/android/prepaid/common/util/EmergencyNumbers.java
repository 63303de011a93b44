/*
 * Keeps a public modifiable list of thirteen short number strings, which the static initializer
 * adds in a fixed order when the class loads. "0800" is the only four-character entry; the rest
 * have three.
 */
package com.mercadopago.android.prepaid.common.util;

import java.util.ArrayList;

public final class EmergencyNumbers {

    public static final ArrayList<String> emergencyNumbers = new ArrayList<>();

    private EmergencyNumbers() {}

    static {
        emergencyNumbers.add("100");
        emergencyNumbers.add("128");
        emergencyNumbers.add("180");
        emergencyNumbers.add("181");
        emergencyNumbers.add("190");
        emergencyNumbers.add("191");
        emergencyNumbers.add("192");
        emergencyNumbers.add("193");
        emergencyNumbers.add("194");
        emergencyNumbers.add("197");
        emergencyNumbers.add("199");
        emergencyNumbers.add("911");
        emergencyNumbers.add("0800");
    }
}
