// Stand-in for the AdMob SDK under the short names that the app calls; no registry serves it and there is no ad network here.
package c.g.b.a.a;

/** An ad size. */
public class f_2 {
    /** The standard banner. */
    public static final f_2 i = new f_2();
}
