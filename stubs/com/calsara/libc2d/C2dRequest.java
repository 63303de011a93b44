/*
 * Stand-in for the C2D library's request to generate a code (com.calsara.libc2d, served by no
 * registry): the encrypted frame from the central system and the server time it came with.
 */
package com.calsara.libc2d;

public final class C2dRequest {

    public final String tramaCifrada;
    public final long epochServidor;

    public C2dRequest(String tramaCifrada, long epochServidor) {
        this.tramaCifrada = tramaCifrada;
        this.epochServidor = epochServidor;
    }
}
