// Stand-in for the AdMob SDK under the short names that the app calls; no registry serves it and there is no ad network here.
package c.g.b.a.e.a;

import java.util.ArrayList;
import java.util.List;

/** The list of test device ids. */
public class so2 {
    public final List<String> testDeviceIds = new ArrayList<>();

    /** Adds a test device id. */
    public void a(String id) {
        testDeviceIds.add(id);
    }
}
