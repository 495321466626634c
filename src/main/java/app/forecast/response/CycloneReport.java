package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CycloneDetails;

/**
 * Wrapper over a CycloneData using the inherited payload getter; getDetails returns null.
 */
public class CycloneReport extends ResponseBase {
    public CycloneReport(CycloneData response) {
        super(response);
    }

    public CycloneDetails getDetails() {
        return null;
    }
}
