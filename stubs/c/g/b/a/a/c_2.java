// Stand-in for the AdMob SDK under the short names that the app calls; no registry serves it and there is no ad network here.
package c.g.b.a.a;

/** The ad listener. */
public abstract class c_2 {
    /** The ad was closed. */
    public void H() {
    }
}
