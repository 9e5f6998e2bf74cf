// Stand-in for the AdMob SDK under the short names that the app calls; no registry serves it and there is no ad network here.
package c.g.b.a.a;

/** An ad request, made from its builder. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
