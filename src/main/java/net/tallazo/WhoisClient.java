package net.tallazo;

import java.io.IOException;
import java.io.InputStream;

import client.QueryClient;

public final class WhoisClient extends QueryClient {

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
        defaultPort = DEFAULT_PORT;
    }

    /**
     * Sends the same request as query(String) but hands back the reply as a stream.
     */
    public InputStream openStream(final String query) throws IOException {
        return openQueryStream(false, query, null);
    }

    public String query(final String query) throws IOException {
        return query(false, query);
    }
}
