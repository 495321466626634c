/* Stand-in for a part of the Aeris map SDK (see MapConfig): what a missing config is reported with. */
package com.lannebex.aeris.tiles;

public class ConfigRequest {
    public final String clientId;
    public final String clientSecret;
    public final String packageName;

    public ConfigRequest(String clientId, String clientSecret, String packageName) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.packageName = packageName;
    }
}
