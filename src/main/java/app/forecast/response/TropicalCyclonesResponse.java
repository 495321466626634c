/*
 * Parses a JSON reply whose "response" is either one object or an array of objects into
 * CycloneData results, then copies the success flag and any error description and code. Parsing
 * first tries the object form. A JSONException sends it to the array path, which renames each
 * item's "forecast" to "forecastTropical" before mapping with Gson. fromTropicalJSON is the entry
 * point: it reports failures through the logger and always returns this.
 */
package app.forecast.response;

import app.forecast.model.ApiResponse;
import app.forecast.model.CycloneData;
import app.logging.Logger;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TropicalCyclonesResponse extends ApiResponse {

    private void parseResponse(JSONObject response) throws JSONException {
        Gson gson = new Gson();
        // Reset on each parse, so repeated calls replace earlier results instead of adding to
        // them.
        this.results = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            // When "response" is an array, this throws JSONException and control moves to the
            // array branch below.
            jsonObject = response.getJSONObject("response");
            this.results.add((CycloneData) gson.fromJson(jsonObject.toString(), CycloneData.class));
            Logger.debug("TropicalCyclonesResponseparseResponse: ", jsonObject.toString());
            // If "success" or "error" is missing, the object has already been added to results,
            // and the array branch then fails because "response" is not an array.
            success = response.getBoolean("success");
            if(!response.get("error").equals(JSONObject.NULL)){
                error.description = response.getJSONObject("error").getString("description");
                error.code = response.getJSONObject("error").getString("code");
            }
        } catch (JSONException e) {
            // "response" is an array: each item's "forecast" is moved to "forecastTropical" before parsing
            for (int i = 0; i < response.getJSONArray("response").length(); i++) {
                // A "forecast" that is not an array throws inside this inner try, and the item is
                // parsed unchanged.
                try {
                    JSONArray temp = response.getJSONArray("response").getJSONObject(i).getJSONArray("forecast");
                    if (temp != null) {
                        // org.json's put with a null value removes the key, so the item ends up
                        // with only "forecastTropical" holding the array.
                        response.getJSONArray("response").getJSONObject(i).put("forecast", null);
                        response.getJSONArray("response").getJSONObject(i).put("forecastTropical", temp);
                    }
                } catch (Exception ex) { }
                JSONArray items = response.getJSONArray("response");
                // Items are parsed after renaming, so CycloneData sees the tropical field name.
                this.results.add((CycloneData) gson.fromJson(items.getJSONObject(i).toString(), CycloneData.class));
            }

            // Success and error are read here for an array reply.
            success = response.getBoolean("success");
            // A JSON null "error" leaves the error fields as they were.
            if(!response.get("error").equals(JSONObject.NULL)){
                error.description = response.getJSONObject("error").getString("description");
                error.code = response.getJSONObject("error").getString("code");
            }

        } catch (Exception e) {
            // Catches only non-JSON exceptions from the object branch; exceptions thrown inside
            // the array branch propagate to fromTropicalJSON.
            Logger.error("TropicalCyclonesResponseparseResponse(): ", e.getMessage());
            Logger.error("TropicalCyclonesResponseparseResponse(): response: ", jsonObject.toString());
        }

    }

    /**
     * A null reply leaves the object unchanged, and a failed parse may leave results partly
     * filled; either way the same instance is returned for chaining.
     */
    public TropicalCyclonesResponse fromTropicalJSON(JSONObject response){
        if (response != null) {
            try {
                parseResponse(response);
            } catch (Exception ex) {
                Logger.error("TropicalCyclonesResponsefromTropicalJSON: ", "Failed to parse the response correctly into array or object");
            }
        }
        return this;
    }
}
