package net;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import org.apache.commons.net.DatagramSocketClient;

/**
 * Apache Commons Net's DatagramSocketClient with its socket under the name that the UDP clients
 * use; it is open from open() until close().
 */
public abstract class UdpClient extends DatagramSocketClient {
    protected DatagramSocket socket;

    @Override
    public void open() throws SocketException {
        super.open();
        socket = _socket_;
    }

    @Override
    public void open(int port) throws SocketException {
        super.open(port);
        socket = _socket_;
    }

    @Override
    public void open(int port, InetAddress localAddress) throws SocketException {
        super.open(port, localAddress);
        socket = _socket_;
    }
}
