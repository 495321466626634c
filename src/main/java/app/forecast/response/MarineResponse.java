/*
 * Wraps a CycloneData and reads its payload directly. getAlerts returns null, and getMarine builds
 * a new CycloneMarine from null on each call.
 */
package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CycloneMarine;
import app.forecast.model.CyclonePayload;
import app.forecast.model.CycloneStatus;

public class MarineResponse extends ResponseBase {
    public MarineResponse(CycloneData response) {
        super(response);
    }

    @Override
    public CyclonePayload getPayload() {
        return this.response.payload;
    }

    public CycloneStatus getAlerts() {
        return null;
    }

    public CycloneMarine getMarine() {
        return new CycloneMarine(null);
    }
}
