/*
 * Describes one fixed elliptic curve over a prime field, with modulus, coefficients, order and
 * cofactor set when an instance is constructed. Points and field elements are produced through
 * EcPointImpl and FieldElementImpl. Only coordinate system 2 is accepted, and cloneCurve returns a
 * newly constructed instance rather than copying state.
 */
package com.calsara.libc2d;

import java.math.BigInteger;

public final class PrimeFieldCurve extends AbstractCurve {

    public static final BigInteger prime = new BigInteger(1, HexDecoder.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFEE37"));

    /**
     * Field initializers run before the constructor body, so this point is created before the
     * coefficients and order are assigned.
     */
    public final EcPointImpl infinity = new EcPointImpl(this);

    public PrimeFieldCurve() {
        super(prime);

        this.coefficientA = createFieldElement(FieldConstants.COEFFICIENT_A);
        this.coefficientB = createFieldElement(BigInteger.valueOf(3L));
        // The cofactor of 1 set below means this order is taken as the size of the whole point
        // group.
        this.order = new BigInteger(1, HexDecoder.decode("FFFFFFFFFFFFFFFFFFFFFFFE26F2FC170F69466A74DEFD8D"));
        this.cofactor = BigInteger.valueOf(1L);
        // This must stay equal to the single value that supportsCoordinateSystem accepts.
        this.coordinateSystem = 2;
    }

    @Override
    public final boolean supportsCoordinateSystem(final int coord) {
        return coord == 2;
    }

    @Override
    public final EllipticCurve cloneCurve() {
        return new PrimeFieldCurve();
    }

    @Override
    public final EcPoint createPoint(final FieldElement x, final FieldElement y, final boolean compressed) {
        return new EcPointImpl(this, x, y, compressed);
    }

    @Override
    public final FieldElement createFieldElement(final BigInteger integer) {
        return new FieldElementImpl(integer);
    }

    @Override
    public final int getFieldSize() {
        // The size is the bit length of the modulus, not of the group order.
        return prime.bitLength();
    }

    @Override
    public final EcPoint getInfinity() {
        return this.infinity;
    }
}
