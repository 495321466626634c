/*
 * Wraps a CycloneData and reads its payload directly; getStation returns null.
 */
package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CyclonePayload;
import app.forecast.model.CycloneStation;

public class StationResponse extends ResponseBase {
    public StationResponse(CycloneData response) {
        super(response);
    }

    @Override
    public CyclonePayload getPayload() {
        return this.response.payload;
    }

    public CycloneStation getStation() {
        return null;
    }
}
