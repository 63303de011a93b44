/*
 * Defines one prime-field curve with coefficients a = 0 and b = 5, cofactor 1, and a single
 * supported coordinate system. Each instance builds its field elements as
 * EllipticCurveFieldElement and its points as EllipticCurvePoint, and keeps its own point at
 * infinity.
 */
package com.calsara.libc2d;

import java.math.BigInteger;

public final class EllipticCurve extends AbstractCurve {
  public static final BigInteger fieldOrder = new BigInteger(1, HexDecoder.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFE56D"));
  /**
   * One infinity point per curve instance; copy returns a fresh curve and therefore a different
   * infinity object.
   */
  public final EllipticCurvePoint infinity = new EllipticCurvePoint(this);

  public EllipticCurve() {
    super(fieldOrder);
    this.coeffA = fromBigInteger(CurveConstants.ZERO);
    this.coeffB = fromBigInteger(BigInteger.valueOf(5L));
    this.order = new BigInteger(1, HexDecoder.decode("010000000000000000000000000001DCE8D2EC6184CAF0A971769FB1F7"));
    this.cofactor = BigInteger.valueOf(1L);
    // Coordinate system 2 is the only one supportsCoordinateSystem accepts.
    this.coordSystem = 2;
  }

  @Override
  public final CurveParamsHolder copy() {
    return new EllipticCurve();
  }

  @Override
  public final Point createPoint(FieldElement x, FieldElement y, boolean rescale) {
    return new EllipticCurvePoint(this, x, y, rescale);
  }

  @Override
  public final int getFieldSize() {
    return fieldOrder.bitLength();
  }

  @Override
  public final FieldElement fromBigInteger(BigInteger bigInteger) {
    return new EllipticCurveFieldElement(bigInteger);
  }

  @Override
  public final boolean supportsCoordinateSystem(int coord) {
    return coord == 2;
  }

  @Override
  public final Point getInfinity() {
    return infinity;
  }
}
