/*
 * A plain holder for one country's code, name and map coordinates, with no behavior of its own.
 */
package app.vpn.core.model;

/**
 * A country of countries.json: where its name is shown on the map.
 */
public class CountryInfo {
    public String countryCode;
    public String name;
    public double latitude;
    public double longitude;
}
