// Stand-in for the Audience Network ads SDK, which no registry serves: there is no ad network here.
package com.facebook.ads;

/** An ad that a listener hears about. */
public interface Ad {
}
