package client;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;

import org.apache.commons.net.finger.FingerClient;

/**
 * Apache Commons Net's FingerClient (a one-line query over TCP, answered by text until the
 * server closes) under the member names that the query clients use.
 */
public abstract class QueryClient extends FingerClient {
    protected int defaultPort;

    @Override
    public void connect(String host) throws IOException {
        connect(host, defaultPort);
    }

    @Override
    public void connect(InetAddress host) throws IOException {
        connect(host, defaultPort);
    }

    public InputStream openQueryStream(boolean longOutput, String query, String encoding)
            throws IOException {
        return getInputStream(longOutput, query, encoding);
    }
}
