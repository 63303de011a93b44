/*
 * SSLSocketFactory wrapper that delegates every socket creation and cipher-suite query to another
 * factory. It then limits each resulting SSL socket to the TLSv1.2 protocol. Every createSocket
 * overload passes through enableTLSOnSocket, so no overload returns an SSL socket with the
 * delegate's own protocol list.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.tls;

import android.support.annotation.Keep;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

@Keep
final class TLSSocketFactory extends SSLSocketFactory {

    /**
     * Single-entry protocol list, so every other TLS version is disabled on each SSL socket and a
     * server that offers only another version fails the handshake.
     */
    private static final String[] TLS_V12 = {"TLSv1.2"};

    private SSLSocketFactory delegate;

    TLSSocketFactory(final SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localHost,
                               final int localPort) throws IOException {

        return enableTLSOnSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(final InetAddress host, final int port) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress,
                               final int localPort) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTLSOnSocket(final Socket socket) {
        // Non-SSL sockets from the delegate pass through unchanged; setEnabledProtocols throws if
        // the platform does not support TLSv1.2.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_V12);
        }
        return socket;
    }
}
