/*
 * Reads one four-byte big-endian count of seconds since 1900 from a TCP connection and turns it
 * into a java.util.Date. connect must be called first, so that SocketClient's _input_ stream
 * exists.
 */
package net.time;

import org.apache.commons.net.SocketClient;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Date;

public final class TcpSntpClient extends SocketClient {
  public static final int DEFAULT_PORT = 37;

  // Seconds between 1900-01-01 and 1970-01-01
  public static final long NTP_EPOCH_OFFSET = 2208988800L;

  public TcpSntpClient() {
    setDefaultPort(DEFAULT_PORT);
  }

  public Date getDate() throws IOException {
    return new Date((readUnsignedInt() - NTP_EPOCH_OFFSET) * 1000);
  }

  public long readUnsignedInt() throws IOException {
    // The mask widens the signed int to its unsigned value. Bytes 83 AA 7E 80 read as a negative
    // int and become 2208988800, which getDate maps to 0 ms.
    return new DataInputStream(_input_).readInt() & 0xffffffffL;
  }
}
