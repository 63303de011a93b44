package com.mercadopago.entities_fcu.reader;

public interface ReaderMarker {
}
