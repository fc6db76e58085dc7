/*
 * Reports whether a VPN-style tunnel looks active by scanning the host's network interfaces on
 * each call, with no state kept between calls.
 */
package com.Simple;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class VPN {

    // True when an interface named tun0 or ppp0 is up and has at least one address.
    public static boolean isVpnUsed() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // A null enumeration skips the scan and yields false.
            if (networkInterfaces != null) {
                Iterator<NetworkInterface> it = Collections.list(networkInterfaces).iterator();
                NetworkInterface netInterface;
                // Each interface is skipped until one passes every test at once; running out of
                // interfaces returns false.
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                    netInterface = it.next();
                } while (!netInterface.isUp() || netInterface.getInterfaceAddresses().size() == 0
                        || !"tun0".equals(netInterface.getName()) && !"ppp0".equals(netInterface.getName()));
                return true;
            }
        } catch (Throwable ex) {
            // Any failure, such as a SocketException from the interface lookup, is printed and
            // treated as no VPN.
            ex.printStackTrace();
        }
        return false;
    }
}
