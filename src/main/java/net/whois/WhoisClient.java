package net.whois;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.finger.FingerClient;

public final class WhoisClient extends FingerClient {

    /**
     * The default InterNIC WHOIS host to query.
     */
    public static final String DEFAULT_HOST = "whois.internic.net";

    /**
     * The default WHOIS port (TCP 43).
     */
    public static final int DEFAULT_PORT = 43;

    /**
     * The default WhoisClient constructor. It initializes the remote port to the standard whois port (43).
     */
    public WhoisClient() {
        // Only the port is set here; DEFAULT_HOST is not applied by this class.
        setDefaultPort(DEFAULT_PORT);
    }

    /**
     * Sends the same request as query(String) but hands back the reply as a stream.
     */
    public InputStream openStream(final String query) throws IOException {
        return getInputStream(false, query, null);
    }

    public String query(final String query) throws IOException {
        return query(false, query);
    }
}
