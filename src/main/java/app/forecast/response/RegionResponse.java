/*
 * Wraps a CycloneData; getPayload defers to the base class. getRegion builds a new CycloneRegion
 * from null on each call.
 */
package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CyclonePayload;
import app.forecast.model.CycloneRegion;

public class RegionResponse extends ResponseBase {
    public RegionResponse(CycloneData response) {
        super(response);
    }

    @Override
    public CyclonePayload getPayload() {
        return super.getPayload();
    }

    public CycloneRegion getRegion() {
        return new CycloneRegion(null);
    }
}
