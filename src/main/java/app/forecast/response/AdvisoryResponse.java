/*
 * Wraps one CycloneData and returns its payload field directly. getWarnings returns null, and each
 * getForecast call builds a new CycloneForecast from null.
 */
package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CycloneForecast;
import app.forecast.model.CyclonePayload;
import app.forecast.model.CycloneStatus;

public class AdvisoryResponse extends ResponseBase {
    public AdvisoryResponse(CycloneData response) {
        super(response);
    }

    @Override
    public CyclonePayload getPayload() {
        return this.response.payload;
    }

    public CycloneStatus getWarnings() {
        return null;
    }

    public CycloneForecast getForecast() {
        return new CycloneForecast(null);
    }
}
