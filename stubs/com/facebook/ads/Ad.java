// Stand-in for the Audience Network ads SDK, which no registry serves: there is no ad network here.
package com.facebook.ads;

/** An ad that a listener hears about. */
public interface Ad {
    /** Releases the ad; nothing is ever loaded here, so there is nothing to release. */
    default void destroy() {
    }
}
