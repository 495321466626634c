/*
 * Holds the request host and path patterns behind a lazily created shared instance. getInstance
 * creates that instance once under the class lock. RadarMapSession prefixes every URL with
 * getHttpsHost, so setHttpsHost on the shared instance changes all URLs built afterwards. Objects
 * made with the public constructor are separate from it.
 */
package com.lannebex.aeris.tiles;

public class TileUrlConfig
{
	private String httpHost = "http://maps.aerisapi.com/";
	private String httpsHost = "https://maps.aerisapi.com/";
	private String httpTemplate = "http://maps%d.aerisapi.com/";
	private String httpsTemplate = "https://maps%d.aerisapi.com/";
	private final String tilePathFormat = "%s_%s/%s/%d/%d/%d/%s.png";
	private final String tileGridFormat = "%s_%s/%s/%d/%d/%d/%d/%d/%s.png";
	private final String jsonPathFormat = "%s_%s/%s.json";
	private final String dynamicPathFormat = "%s_%s/%s/%dx%d/%f,%f,%f,%f/%s.png?";

	private static TileUrlConfig instance;

	public TileUrlConfig()
	{
	}


	public static TileUrlConfig getInstance()
	{
		synchronized (TileUrlConfig.class)
		{
			if (instance == null)
			{
				instance = new TileUrlConfig();
			}

			return instance;
		}
	}
	public String getHttpsHost()
	{
		return this.httpsHost;
	}

	public String getJsonPathFormat()
	{
		return jsonPathFormat;
	}

	public void setHttpsHost(String host)
	{
		this.httpsHost = host;
	}
}
