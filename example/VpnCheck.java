import com.Simple.VPN;

// Prints whether a VPN is in use.
public class VpnCheck {
    public static void main(String[] args) {
        System.out.println(VPN.isVpnUsed());
    }
}
