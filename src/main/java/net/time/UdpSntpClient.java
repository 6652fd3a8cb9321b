/*
 * Asks a host for the time by sending a one-byte datagram, then reads a four-byte reply holding
 * seconds since 1900. The count is offered raw or as a Date. open() from DatagramSocketClient must
 * be called first so that _socket_ exists. The two buffers are shared by every call on an
 * instance, so one instance should not serve concurrent requests.
 */
package net.time;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.Date;

import org.apache.commons.net.DatagramSocketClient;

public final class UdpSntpClient extends DatagramSocketClient {
  public static final int DEFAULT_PORT = 37;

  // Seconds between 1900-01-01 and 1970-01-01
  public static final long NTP_EPOCH_OFFSET = 2208988800L;

  /**
   * Only its length matters to the request; the byte is never written.
   */
  public final byte[] requestBuffer = new byte[1];
  public final byte[] responseBuffer = new byte[4];

  public Date getDate(InetAddress address) throws IOException {
    // Subtracting NTP_EPOCH_OFFSET turns the 1900-based count into Unix seconds, and multiplying
    // by 1000 gives the milliseconds Date expects.
    return new Date((getSecondsFromPort(address, DEFAULT_PORT) - NTP_EPOCH_OFFSET) * 1000);
  }

  public Date getDateFromPort(InetAddress address, int port) throws IOException {
    return new Date((getSecondsFromPort(address, port) - NTP_EPOCH_OFFSET) * 1000);
  }

  public long getSeconds(InetAddress address) throws IOException {
    return getSecondsFromPort(address, DEFAULT_PORT);
  }

  /**
   * The reply bytes are joined high byte first. For 83 AA 7E 80, the 0x83 byte is -125 as a Java
   * byte, and & 0xffL turns it back into 131. The shifted parts add up to 2208988800.
   */
  public long getSecondsFromPort(InetAddress address, int port) throws IOException {
    DatagramPacket request =
        new DatagramPacket(requestBuffer, requestBuffer.length, address, port);
    DatagramPacket response = new DatagramPacket(responseBuffer, responseBuffer.length);
    // DatagramSocket.receive blocks until a reply arrives or the socket's timeout passes. A reply
    // longer than four bytes is cut to the buffer size.
    _socket_.send(request);
    _socket_.receive(response);
    // Big-endian unsigned 32-bit seconds value
    return ((responseBuffer[0] & 0xffL) << 24 & 0xffffffffL)
      | ((responseBuffer[1] & 0xffL) << 16 & 0xffffffffL)
      | ((responseBuffer[2] & 0xffL) << 8 & 0xffffffffL)
      | (responseBuffer[3] & 0xffL & 0xffffffffL);
  }
}
