package com.Simple;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Scanner;
import org.junit.Test;

public class VPNTest {

    // Run in the namespace: prints what isVpnUsed() answers there.
    public static void main(String[] args) {
        System.out.print(VPN.isVpnUsed());
    }

    // In a fresh network namespace, makes a veth pair whose end `name` has an address and is set to `state`
    // (no pair when name is null), then asks main above.
    private static boolean vpnIn(String name, String state) throws Exception {
        String ip = name == null ? "" : "ip link add " + name + " type veth peer name peer0 && ip addr add 192.0.2.1/24 dev "
                + name + " && ip link set peer0 up && ip link set " + name + " " + state + " && ";
        String java = System.getProperty("java.home") + "/bin/java -cp " + System.getProperty("java.class.path");
        Process p = new ProcessBuilder("unshare", "-n", "sh", "-c", ip + java + " com.Simple.VPNTest").start();
        return new Scanner(p.getInputStream()).nextBoolean();
    }

    @Test
    public void vpnNameUpWithAddressIsVpn() throws Exception {
        assertTrue(vpnIn("tun0", "up"));
        assertTrue(vpnIn("ppp0", "up"));
    }

    @Test
    public void downOtherNameOrNoInterfacesIsNoVpn() throws Exception {
        assertFalse(vpnIn("tun0", "down"));
        assertFalse(vpnIn("wg0", "up"));
        assertFalse(vpnIn(null, null));
    }
}
