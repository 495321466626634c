/*
 * Holds the state of one map image request (center, zoom, bounds, image size, frame time and
 * layers) and turns it into image and tile URLs. Each URL joins the host, the client id and
 * secret, the layer string, the geometry and the frame time. The layer lists, the selection and
 * the credentials are static, so every instance shares them. fetchLayerList downloads and caches
 * the full layer list, and filterLayers narrows it with the MapConfig that loadSettings loads or
 * defaults. buildLayerParam joins the selected layers with their opacities, using forecast ids
 * from resolveLayerId when the frame time lies in the future.
 */
package com.lannebex.aeris.tiles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.lannebex.aeris.tiles.ConfigRequest;
import com.lannebex.aeris.tiles.MapConfigLoader;
import com.lannebex.aeris.tiles.ConfigReporter;
import com.lannebex.aeris.tiles.LayerFilter;
import com.lannebex.aeris.tiles.MapConfig;
import com.lannebex.aeris.tiles.StreamHelper;

@SuppressWarnings({"deprecation", "UnusedDeclaration"})
public class RadarMapSession
{
	// Default view, used until setCenter, setZoomLevel and the image size setters change it.
	private float centerLat = 44.986656F;
	private float centerLng = -93.25813F;
	private int zoomLevel = 7;
	private int imageWidth = 320;
	private int imageHeight = 320;
	// Set by buildCenterUrl and buildBoundsUrl; while it is empty, getCurrentUrl builds a center
	// URL.
	private String lastUrl = "";
	private Bitmap lastBitmap = null;
	// Either current or a UTC time written as yyyyMMddHHmmss digits, which buildLayerParam
	// compares with getUtcTimestamp.
	private String frameTime = "current";

	private long requestTime = 0L;
	// Full layer list from the last fetchLayerList, shared by all sessions.
	private static ArrayList cachedLayers = new ArrayList<>();
	// Result of the last filterLayers; an empty list makes the next call filter again.
	private static ArrayList availableLayers = new ArrayList<>();
	// Shared selection; getSelectedLayers returns this list itself, so a caller's changes affect
	// every session.
	private static final ArrayList selectedLayers = new ArrayList();

	private MapConfig mapConfig;
	private static String clientId = "";
	private static String clientSecret = "";

	private double swLat, swLng, neLat, neLng;

	public RadarMapSession(String clientId, String clientSecret)
	{
		new RadarMapSession(clientId, clientSecret, false);
	}

	// Stores the credentials in the shared static fields; with generateKey the settings are loaded
	// at once.
	public RadarMapSession(String id, String secret, boolean generateKey)
	{
		clientId = id;
		clientSecret = secret;
		if (generateKey) loadSettings(true);
	}

	// Picks the forecast id for a layer. When availableLayers holds the id with an f prefix, that
	// id is used; otherwise a fixed alias table applies, and unknown ids come back unchanged.
	// Example: radar becomes fradar only if fradar is available, while wind-speeds becomes
	// fwind-speeds either way.
	private String resolveLayerId(String layerId)
	{
		try
		{
			boolean found = false;

			for (Object layer : availableLayers)
			{
				MapLayer l = (MapLayer) layer;
				if (("f" + layerId).equals(l.getLayerId()))
				{
					found = true;
					break;
				}
			}

			if (!found)
			{
				switch (layerId)
				{
					case "temperatures":
						layerId = "ftemps";
						break;
					case "winds":
					case "wind-speeds":
						layerId = "fwind-speeds";
						break;
					case "rain":
						layerId = "fqpf-1hr";
						break;
					case "snow":
						layerId = "fsnow-accum";
						break;
					case "precip":
						layerId = "fqpf-accum";
						break;
					case "radar-est":
						layerId = "fradar";
						break;
					case "radar-global":
						layerId = "fradar";
						break;
				}
			}
			else
			{
				layerId = "f" + layerId;
			}
		}
		catch (Exception e)
		{
			/* Do nothing */
		}

		return layerId;
	}


	// The current UTC time as a number, so larger values are later times and frameTime can be
	// compared numerically.
	private long getUtcTimestamp()
	{
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		return Long.parseLong(formatter.format(date));
	}

	// Example: layers radar at 80 and alerts at 0, with the current frame time, give
	// radar:80,alerts. An opacity above 100 is written as 100. A frame time that is neither
	// current nor a number makes parsing throw, and the whole string falls back to radar.
	private String buildLayerParam(ArrayList layers)
	{
		String layerStr = "";
		try
		{
			for (int i = 0; i < layers.size(); i++)
			{
				if (i > 0) layerStr = layerStr + ",";
				// Current and past frames use the stored ids; only future frames switch to
				// forecast ids.
				if (frameTime.toLowerCase().equals("current") ||
						Long.parseLong(frameTime) <= getUtcTimestamp())
				{
					layerStr = layerStr + ((MapLayer) layers.get(i)).getLayerId();
				}
				else
				{
					layerStr = layerStr + resolveLayerId(((MapLayer) layers.get(i)).getLayerId());
				}

				for (Object entry : ((MapLayer) layers.get(i)).getEntries())
				{
					MapLayer.LayerOption option = (MapLayer.LayerOption) entry;
				}

				int layerOpac = ((MapLayer) layers.get(i)).getOpacity();

				if (layerOpac > 100)
				{
					layerStr = layerStr + ":100";
				}
				else if (layerOpac >= 1)
				{
					layerStr = layerStr + ":" + ((MapLayer) layers.get(i)).getOpacity();
				}
			}
		}
		catch (Exception e)
		{
			layerStr = "radar";
		}

		return layerStr;
	}

	public String buildCenterUrl()
	{
		String url = "";
		String layerStr = buildLayerParam(selectedLayers);

		try
		{
			// Shape: host, clientId_clientSecret, layers, widthxheight, lat,lng,zoom, then
			// frameTime.png. If building fails, an empty string is stored and returned.
			String prefix = TileUrlConfig.getInstance().getHttpsHost() + clientId + "_" + clientSecret;
			url = prefix + "/" + layerStr + "/" + imageWidth + "x" + imageHeight + "/" +
					centerLat + "," + centerLng + "," + zoomLevel + "/" + frameTime + ".png";
		}
		catch (Exception e)
		{
			/* Do nothing */
		}

		lastUrl = url;

		return url;
	}

	// Like buildCenterUrl, but uses the southwest and northeast corners from setBounds; corners
	// never set stay 0.
	public String buildBoundsUrl()
	{
		String url = "";
		String layerStr = buildLayerParam(selectedLayers);

		try
		{
			String prefix = TileUrlConfig.getInstance().getHttpsHost() + clientId + "_" + clientSecret;
			url = prefix + "/" + layerStr + "/" + imageWidth + "x" + imageHeight + "/" +
					swLat + "," + swLng + "," +
					neLat + "," + neLng + "/" +
					frameTime + ".png";
		}
		catch (Exception e)
		{
			/* Do nothing */
		}

		lastUrl = url;

		return url;
	}

	// Tile URL in z/x/y order; unlike the other builders it leaves lastUrl untouched.
	public String buildXyzUrl(int x, int y, int z)
	{
		String layerStr = buildLayerParam(selectedLayers);
		String url;

		try
		{
			String prefix = TileUrlConfig.getInstance().getHttpsHost() + clientId + "_" + clientSecret;
			url = prefix + "/" + layerStr + "/" + z + "/" + x + "/" + y + "/" + frameTime + ".png";
		}
		catch (Exception e)
		{
			url = "";
		}

		return url;
	}

	// Searches only the selection and returns the first match, or null.
	public MapLayer findLayer(String layerId)
	{
		for (Object layer : selectedLayers)
		{
			if (((MapLayer) layer).getLayerId().equals(layerId))
			{
				return (MapLayer) layer;
			}
		}

		return null;
	}

	public ArrayList getSelectedLayers()
	{
		return selectedLayers;
	}

	// Downloads the full layer list with 10-second connect and read timeouts and parses it with
	// Gson. A failure or a null parse gives an empty list, which also replaces cachedLayers.
	public ArrayList fetchLayerList()
	{
		ArrayList result = new ArrayList();
		Gson gson = new Gson();

		try
		{
			URL url = new URL(TileUrlConfig.getInstance().getHttpsHost() + "layers.json");
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.connect();
			String responseJson = StreamHelper.reader(conn.getInputStream());
			final Type type = new TypeToken<List<MapLayer>>() {}.getType();
			result = gson.fromJson(responseJson, type);
			if (result == null) result = new ArrayList();
		}
		catch (Exception e)
		{
			result.clear();
		}

		cachedLayers = result;

		return result;
	}

	// The result is also kept in lastBitmap, and any failure returns null. The stream and
	// connection are closed in every case.
	public Bitmap downloadBitmap(String url)
	{
		HttpURLConnection conn = null;
		InputStream in = null;
		try
		{
			URL downloadUrl = new URL(url);
			conn = (HttpURLConnection) downloadUrl.openConnection();
			conn.setDoInput(true);
			conn.connect();
			in = conn.getInputStream();
			lastBitmap = BitmapFactory.decodeStream(in);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			lastBitmap = null;
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException ignored)
				{
					/* Do nothing */
				}
			}
			if (conn != null) conn.disconnect();
		}

		return lastBitmap;
	}

	public LatLng getCenter()
	{
		return new LatLng(centerLat, centerLng);
	}

	public ArrayList getAvailableLayers()
	{
		return filterLayers(false);
	}

	// Without force, a non-empty earlier result is returned as is. Otherwise the full list is
	// fetched if the cache is empty and settings are loaded if absent. Layers whose id the config
	// filter accepts are kept, and an exception yields an empty list.
	public ArrayList filterLayers(boolean force)
	{
		ArrayList result = new ArrayList();
		LayerFilter filter;

		if (availableLayers.size() >= 1 && !force) return availableLayers;

		try
		{
			if (cachedLayers.size() < 1) cachedLayers = fetchLayerList();

			if (mapConfig == null)
			{
				loadSettings(true);
			}

			filter = mapConfig.layerFilter;

			for (Object o : cachedLayers)
			{
				MapLayer layer = (MapLayer) o;
				if (filter.accepts(layer.getLayerId())) result.add(layer);
			}
		}
		catch (Exception e)
		{
			result.clear();
		}

		availableLayers = result;
		return result;
	}

	// Loads the config unless one is cached and refresh is false. When the loader returns nothing,
	// a ConfigRequest with the credentials is reported, and the throw below switches to the
	// default config.
	public MapConfig loadSettings(Boolean refresh)
	{
		/* If we have cached settings and we aren't forcing a reload, just return them */
		if (mapConfig != null && !refresh) return mapConfig;

		try
		{
			MapConfigLoader mapConfigLoader = new MapConfigLoader();
			mapConfig = mapConfigLoader.load();

			if (mapConfig == null)
			{
				ConfigRequest configRequest = new ConfigRequest(clientId, clientSecret,
						"com.lannebex.aeris.maps");
				ConfigReporter.report(StreamHelper.serialize(configRequest, false));
				throw new Exception();
			}
		}
		catch (Exception e)
		{
			mapConfig = MapConfig.getDefault();
		}

		return mapConfig;
	}

	public String getCurrentUrl()
	{
		if (lastUrl.length() > 0)
		{
			return lastUrl;
		}
		else
		{
			return buildCenterUrl();
		}
	}

	public int getZoomLevel()
	{
		return zoomLevel;
	}

	public void setBounds(LatLngBounds bounds)
	{
		swLat = bounds.southwest.latitude;
		swLng = bounds.southwest.longitude;
		neLat = bounds.northeast.latitude;
		neLng = bounds.northeast.longitude;
	}

	// Replaces the shared selection with one radar layer at opacity 80; setLayerId also sets its
	// style. Returns false if any step throws.
	public boolean resetLayers()
	{
		try
		{
			selectedLayers.clear();
			MapLayer newLayer = new MapLayer();
			newLayer.setLayerId("radar");
			newLayer.setLayerName("Radar");
			newLayer.setOpacity(80);
			addLayer(newLayer);
		}
		catch (Exception e)
		{
			return false;
		}
		return true;
	}

	public void setCenter(LatLng center)
	{
		// Stored as floats, so part of the precision of the doubles is lost.
		centerLat = (float) center.latitude;
		centerLng = (float) center.longitude;
	}

	public void addLayer(MapLayer layer)
	{
		// MapLayer does not override equals, so this checks for the same object; separate objects
		// with the same id are both added.
		if (!selectedLayers.contains(layer))
		{
			selectedLayers.add(layer);
		}
	}

	/* Returns 0 when the layer was added, 2 when it is only in the full layer list, otherwise 1 or 3 */
	public int checkLayerStatus(String layerId)
	{
		try
		{
			int result = 3;

			for (Object o : availableLayers)
			{
				MapLayer l = (MapLayer) o;

				if (l.getLayerId().equals(layerId))
				{
					addLayer(l);
					result = 0;
					break;
				}
			}

			// Trace: each non-matching cached layer sets 1 until a match sets 2. So 1 means the
			// cache was searched without a match, and 3 means the cache was empty or an exception
			// occurred.
			if (result > 0)
			{
				for (Object co : cachedLayers)
				{
					MapLayer l = (MapLayer) co;
					if (l.getLayerId().equals(layerId))
					{
						result = 2;
						break;
					}

					result = 1;
				}
			}
			return result;
		}
		catch (Exception e)
		{
			return 3;
		}
	}

	public void setImageHeight(int imageHeight)
	{
		this.imageHeight = imageHeight;
	}

	public void setImageWidth(int imageWidth)
	{
		this.imageWidth = imageWidth;
	}

	public void setFrameTime(String time)
	{
		frameTime = time;
	}

	public void setZoomLevel(float zoomLevel)
	{
		// The fraction is dropped: 7.9 becomes 7.
		this.zoomLevel = (int) zoomLevel;
	}
}
