/*
 * Each test opens a server on the loopback address with a port the system chooses. A background
 * thread handles one exchange, and the client under test reads the answer. Exceptions on the
 * server side are swallowed, so a broken exchange shows up as a failed or stalled assertion on the
 * client side. Both time tests send the same 32-bit seconds value and expect the same Date.
 */
package net;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.Test;

import net.time.TcpSntpClient;
import net.time.UdpSntpClient;
import net.whois.WhoisClient;

/** The time and WHOIS clients against small servers on the loopback address. */
public class TimeAndWhoisClientsTest {
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    // 2023-11-14: past 2^31 seconds since 1900, so the unsigned reading matters
    private static final long SECONDS_1900 = TcpSntpClient.NTP_EPOCH_OFFSET + 1_700_000_000L;

    @Test
    public void tcpTimeClientReadsTheServersSeconds() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 1 is enough for the single
        // client.
        try (ServerSocket server = new ServerSocket(0, 1, LOOPBACK)) {
            new Thread(() -> {
                try (Socket s = server.accept()) {
                    // The cast keeps the low 32 bits. Because the value is past 2^31, the int
                    // written is negative, and the client has to read those four bytes as
                    // unsigned.
                    new DataOutputStream(s.getOutputStream()).writeInt((int) SECONDS_1900);
                } catch (Exception ignored) {
                }
            }).start();
            TcpSntpClient client = new TcpSntpClient();
            client.connect(LOOPBACK, server.getLocalPort());
            // 1_700_000_000 seconds after 1970 is 1_700_000_000_000 ms. So the client has to
            // subtract the epoch offset and scale the result to milliseconds.
            assertEquals(new Date(1_700_000_000_000L), client.getDate());
            client.disconnect();
        }
    }

    @Test
    public void udpTimeClientReadsTheServersSeconds() throws Exception {
        try (DatagramSocket server = new DatagramSocket(0, LOOPBACK)) {
            new Thread(() -> {
                try {
                    // A one-byte buffer is enough, because the server only needs the sender's
                    // address to reply to.
                    DatagramPacket request = new DatagramPacket(new byte[1], 1);
                    server.receive(request);
                    // The four bytes go out big-endian. Each (byte) cast keeps the low 8 bits of
                    // its shift, for example >> 24 gives the top byte.
                    byte[] reply = {(byte) (SECONDS_1900 >> 24), (byte) (SECONDS_1900 >> 16),
                            (byte) (SECONDS_1900 >> 8), (byte) SECONDS_1900};
                    server.send(new DatagramPacket(reply, 4, request.getSocketAddress()));
                } catch (Exception ignored) {
                }
            }).start();
            UdpSntpClient client = new UdpSntpClient();
            // The timeout is set before open().
            client.setDefaultTimeout(5000);
            client.open();
            assertEquals(new Date(1_700_000_000_000L), client.getDateFromPort(LOOPBACK, server.getLocalPort()));
            client.close();
        }
    }

    @Test
    public void whoisClientSendsTheQueryAndReadsTheAnswer() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, LOOPBACK)) {
            new Thread(() -> {
                try (Socket s = server.accept()) {
                    // The server reads one line, so the query has to be sent with a line ending.
                    // The server's reply echoes that line back.
                    String line = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
                    s.getOutputStream().write(("Domain Name: " + line + "\r\n").getBytes(StandardCharsets.US_ASCII));
                } catch (Exception ignored) {
                }
            }).start();
            WhoisClient client = new WhoisClient();
            client.connect(LOOPBACK.getHostAddress(), server.getLocalPort());
            // The expected text still ends in "\r\n", so the client must return the server's
            // answer exactly as received.
            assertEquals("Domain Name: example.com\r\n", client.query("example.com"));
            client.disconnect();
        }
    }
}
