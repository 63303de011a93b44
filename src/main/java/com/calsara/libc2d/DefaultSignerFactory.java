/*
 * Builds a Signer2 from fixed curve parameters, a fixed key point and a fixed seed, all decoded
 * from hex constants.
 */
package com.calsara.libc2d;

public final class DefaultSignerFactory extends SignerFactory {

    @Override
    public final Signer2 createSigner() {

        final byte[] seed = HexDecoder.decode("24B7B137C8A14D696E6768756151756FD0DA2E5C");
        final CurveParamsHolder curve = new CurveParams();

        final KeyPairSpec keys = new KeyPairSpec(
                curve,
                HexDecoder.decode("040369979697AB43897789566789567F787A7876A65400435EDB42EFAFB2989D51FEFCE3C80988F41FF883"));
        // Order and cofactor come from the same curve object as the key spec, so every part uses
        // one parameter set.
        return new Signer2(curve, keys,
                curve.order,
                curve.cofactor, seed);
    }

}
