/*
 * Base for the cyclone response wrappers, holding the CycloneData they read from.
 */
package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CyclonePayload;

public abstract class ResponseBase {
    protected CycloneData response;

    public ResponseBase(CycloneData response) {
        this.response = response;
    }

    public CyclonePayload getPayload() {
        // A null response makes this throw NullPointerException, since the field is dereferenced.
        return this.response.payload;
    }
}
