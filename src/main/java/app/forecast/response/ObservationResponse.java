/*
 * Wraps a CycloneData and reads its payload field directly. getObservations returns null, and
 * getTrack builds a new CycloneTrack from null on each call.
 */
package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CyclonePayload;
import app.forecast.model.CycloneStatus;
import app.forecast.model.CycloneTrack;

public class ObservationResponse extends ResponseBase {
    public ObservationResponse(CycloneData response) {
        super(response);
    }

    @Override
    public CyclonePayload getPayload() {
        return this.response.payload;
    }

    public CycloneStatus getObservations() {
        return null;
    }

    public CycloneTrack getTrack() {
        return new CycloneTrack(null);
    }
}
