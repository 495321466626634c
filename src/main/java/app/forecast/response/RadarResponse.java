/*
 * Wraps a CycloneData; getPayload defers to the base class, which gives the same field. getRadar
 * returns null, and getHistory builds a new CycloneHistory from null each call.
 */
package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CycloneHistory;
import app.forecast.model.CyclonePayload;
import app.forecast.model.CycloneRadar;

public class RadarResponse extends ResponseBase {
    public RadarResponse(CycloneData response) {
        super(response);
    }

    @Override
    public CyclonePayload getPayload() {
        return super.getPayload();
    }

    public CycloneRadar getRadar() {
        return null;
    }

    public CycloneHistory getHistory() {
        return new CycloneHistory(null);
    }
}
