/*
 * Stand-in for the Aeris map SDK's map options (see AerisMapView): the session and layers a map
 * view draws, kept so the view can report them.
 */
package com.lannebex.aeris.maps;

import android.content.Context;

import com.lannebex.aeris.tiles.MapLayer;
import com.lannebex.aeris.tiles.RadarMapSession;

import java.util.ArrayList;
import java.util.List;

public class AerisMapOptions {
    /** Point and polygon data drawn over the map: this app draws none. */
    public enum PointData { NONE }

    public enum PolygonData { NONE }

    private static AerisMapOptions saved;
    private RadarMapSession session;
    private PointData pointData = PointData.NONE;
    private PolygonData polygonData = PolygonData.NONE;
    private final List<MapLayer> layers = new ArrayList<>();

    public void setSession(RadarMapSession session) {
        this.session = session;
    }

    public void setPointData(PointData pointData) {
        this.pointData = pointData;
    }

    public void setPolygonData(PolygonData polygonData) {
        this.polygonData = polygonData;
    }

    public void addLayer(MapLayer layer) {
        session.addLayer(layer);
        layers.add(layer);
    }

    /** Keeps these options as the ones map views use. */
    public void save(Context context) {
        saved = this;
    }

    public static AerisMapOptions getSaved() {
        return saved;
    }

    public List<MapLayer> getLayers() {
        return layers;
    }
}
