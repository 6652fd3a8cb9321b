package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;

import org.apache.commons.net.SocketClient;

/**
 * Apache Commons Net's SocketClient under the member names that the TCP clients use: the port
 * that connect(host) takes when none is given, and the connected socket's input.
 */
public abstract class TcpClient extends SocketClient {
    protected int defaultPort;
    protected InputStream input;

    @Override
    public void connect(String host) throws IOException {
        connect(host, defaultPort);
    }

    @Override
    public void connect(InetAddress host) throws IOException {
        connect(host, defaultPort);
    }

    @Override
    protected void _connectAction_() throws IOException {
        super._connectAction_();
        input = _input_;
    }
}
