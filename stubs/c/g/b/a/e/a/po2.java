// Stand-in for the AdMob SDK under the short names that the app calls; no registry serves it and there is no ad network here.
package c.g.b.a.e.a;

/** Request settings built from the test device list. */
public class po2 {
    public final so2 testDevices;

    public po2(so2 testDevices) {
        this.testDevices = testDevices;
    }
}
