package com.calsara.libc2d;

/**
 * Segmento que codifica un rango de bytes de los datos originales en modo de cambio binario.
 */
public final class BinaryShiftSegment extends AztecSegment {

    /**
     * Starting position of the byte[] of this segment.
     */
    public final short start;

    /**
     * In number of bytes.
     */
    public final short length;

    /**
     * @param previous segmento previo.
     * @param start    posición inicial de segmento.
     * @param length   número de bytes de información en este segmento.
     */
    public BinaryShiftSegment(final AztecSegment previous,
                              final int start,
                              final int length) {
        super(previous);
        // Both values are narrowed to short, so positions or lengths above 32767 wrap.
        this.start = (short) start;
        this.length = (short) length;
    }

    /**
     * Codifica la información de este segmento en el búfer de bits.
     *
     * @param stuffer   búfer de bits de salida.
     * @param binaryBuf datos originales.
     */
    @Override
    public final void encode(final BitStuffer stuffer,
                             final byte[] binaryBuf) {

        for (int i = 0; i < length; i++) {
            // Cargar bits para cada byte en el modo de cambio binario.
            if (i == 0 || i == 31 && length <= 62) {

                // Se señala el cambio a modo binario; con hasta 62 bytes se repite tras los primeros 31.
                stuffer.appendBits(31, 5);

                if (length > 62) {

                    // Con más de 62 bytes el largo se codifica en 16 bits.
                    stuffer.appendBits(length - 31, 16);
                } else if (i == 0) {

                    // El primer modo de cambio puede codificar los siguientes 31 bytes.
                    stuffer.appendBits(Math.min(length, 31), 5);
                } else {

                    // El bloque anterior fue el valor máximo, 31 -- ahora asignar el resto.
                    stuffer.appendBits(length - 31, 5);
                }
            }
            stuffer.appendBits(binaryBuf[start + i], 8);
        }
    }

    /**
     * Devuelve el rango de bytes que cubre este segmento.
     */
    @Override
    public final String toString() {
        // For length 0 the end shown is start - 1.
        return "<" + start + "::" + (start + length - 1) + '>';
    }
}
