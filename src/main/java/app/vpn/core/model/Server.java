/*
 * A mutable holder for one server. It is Serializable so it can travel as an intent extra, and it
 * is filled field by field from database rows or JSON.
 */
package app.vpn.core.model;

import java.io.Serializable;

/**
 * A VPN server, as stored in the servers table.
 */
public class Server implements Serializable {
    public String countryCode;
    /** The country's own name, shown when no localized name exists for the code. */
    public String countryName;
    public String hostName;
    public String ip;
    public String city;
    public int quality;
    /** 3 is green, 2 yellow, 1 red. */
    public int pingLevel;
    public double latitude;
    public double longitude;
    /** 1 marks an additional server. */
    public int type;
}
