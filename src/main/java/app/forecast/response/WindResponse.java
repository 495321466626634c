/*
 * Wraps a CycloneData and reads its payload field directly. getRainfall returns null, and getWind
 * builds a new CycloneWind from null on each call.
 */
package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CyclonePayload;
import app.forecast.model.CycloneStatus;
import app.forecast.model.CycloneWind;

public class WindResponse extends ResponseBase {
    public WindResponse(CycloneData response) {
        super(response);
    }

    @Override
    public CyclonePayload getPayload() {
        return this.response.payload;
    }

    public CycloneStatus getRainfall() {
        return null;
    }

    public CycloneWind getWind() {
        return new CycloneWind(null);
    }
}
