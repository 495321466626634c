/*
 * Wraps a CycloneData and exposes its payload and its items list. getItems hands back the wrapped
 * list itself rather than a copy.
 */
package app.forecast.response;

import app.forecast.model.CycloneData;
import app.forecast.model.CyclonePayload;

import java.util.List;

public class ForecastList extends ResponseBase {
    public ForecastList(CycloneData response) {
        super(response);
    }

    @Override
    public CyclonePayload getPayload() {
        return this.response.payload;
    }

    public List getItems() {
        return this.response.items;
    }
}
