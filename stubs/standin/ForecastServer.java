/*
 * Stand-in for the native forecast API (its host is not in the repo): a small HTTP server on this
 * machine, the app's forecast_api_url. GET /forecast answers the app's query with a forecast
 * computed from it: the place (lat, lon), the server's clock, units (us/si/uk/ca), windSpeed
 * (kn/bft), pressure and source; alerts name their issuing service and link, and the sources set
 * as retired are listed. A place beyond its coverage (|lat| > 80) gets HTTP 422 with
 * {"reason":"unsupported_location"}; a version older than the one it serves gets HTTP 426. The
 * levels, their names and phrases, the pressure and temperature trends and the icon keys (wind
 * bearing, pressure trend, moon phase) are worked out from the same figures.
 * See the README.
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ForecastServer {
    private static final long HOUR = 3_600_000L;
    private static final long DAY = 24 * HOUR;
    private static final long NEW_MOON = 947_182_440_000L; // 2000-01-06 18:14 UTC
    private static final double SYNODIC_DAYS = 29.530588;

    private final HttpServer server;
    /** The queries asked, oldest first, so a run can see what the app requested. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The oldest app version served; older ones get HTTP 426. */
    public String oldestVersion = "17.0";
    /** The sources (API values) no longer served; each forecast lists them so the app can move off them. */
    public final List<String> retiredSources = new java.util.concurrent.CopyOnWriteArrayList<>();

    public ForecastServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/forecast", this::handle);
    }

    public static ForecastServer start(int port) throws IOException {
        ForecastServer forecastServer = new ForecastServer(port);
        forecastServer.server.start();
        return forecastServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.add(String.valueOf(exchange.getRequestURI().getRawQuery()));
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status = 200;
        Object body;
        try {
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            if (compareVersions(query.getOrDefault("version", "0"), oldestVersion) < 0) {
                status = 426;
                body = reason("upgrade_required");
            } else if (Math.abs(lat) > 80 || Math.abs(lon) > 180) {
                status = 422;
                body = reason("unsupported_location");
            } else {
                Map<String, Object> forecast = forecast(lat, lon, System.currentTimeMillis(), query);
                forecast.put("retiredSources", new ArrayList<>(retiredSources));
                body = forecast;
            }
        } catch (RuntimeException e) {
            status = 400;
            body = reason("bad_request");
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> reason(String reason) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("reason", reason);
        return body;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** The weather at a place and time, in metric units. */
    static final class Weather {
        final double temperature, apparentTemperature, dewPoint, humidity, cloudCover, precipIntensity, windSpeed, windGust, windBearing, pressure, visibility, uvIndex;
        final boolean daylight;

        Weather(double lat, double lon, long time) {
            double hours = time / (double) HOUR;
            double localHour = ((hours + lon / 15) % 24 + 24) % 24;
            int dayOfYear = (int) ((time / DAY) % 365);
            double season = -Math.cos(2 * Math.PI * (dayOfYear + 10) / 365.0) * Math.signum(lat) * Math.abs(lat) / 4;
            double wave = Math.sin(lat * 0.7 + lon * 0.3 + hours / 9);
            temperature = 28 - 0.45 * Math.abs(lat) + season + 5 * Math.sin(2 * Math.PI * (localHour - 9) / 24) + 4 * Math.sin(hours / 37 + lon * 0.1);
            cloudCover = clamp(0.5 + 0.5 * wave, 0, 1);
            precipIntensity = Math.max(0, 4 * wave - 2.4);
            humidity = clamp(0.45 + 0.5 * cloudCover, 0, 1);
            dewPoint = temperature - (1 - humidity) * 20;
            windSpeed = 3 + 5 * (1 + Math.cos(lat + lon * 0.5 + hours / 7));
            windGust = windSpeed * 1.6;
            windBearing = ((lon * 7 + hours * 5) % 360 + 360) % 360;
            pressure = 1013 + 12 * Math.cos(lat * 0.3 + hours / 30) - 8 * cloudCover;
            visibility = precipIntensity > 0 ? 4 : 16;
            double sunHeight = daylightHours(lat, dayOfYear) / 2 - Math.abs(localHour - 12);
            daylight = sunHeight > 0;
            uvIndex = daylight ? Math.round(clamp(sunHeight * (1 - cloudCover * 0.7) * (1 - Math.abs(lat) / 90) * 2, 0, 11)) : 0;
            apparentTemperature = temperature - (windSpeed > 5 && temperature < 10 ? (windSpeed - 5) * 0.7 : 0);
        }

        String precipType() {
            return temperature <= 0 ? "snow" : temperature <= 2 ? "sleet" : "rain";
        }

        String icon() {
            String icon;
            if (precipIntensity > 2.5 && temperature > 2) icon = "thunderstorm";
            else if (precipIntensity > 0.1) icon = precipType();
            else if (visibility < 1) icon = "fog";
            else if (windSpeed > 10) icon = "wind";
            else if (cloudCover > 0.8) icon = "cloudy";
            else if (cloudCover > 0.4) icon = "partly-cloudy";
            else icon = "clear";
            return daylight ? icon : icon + "-night";
        }

        int uvLevel() {
            return (int) Math.min(4, uvIndex / 3);
        }

        /** The dew point's comfort band, 0 (dry) to 5 (oppressive): one step at each of 10, 13, 16, 18 and 21 °C. */
        int dewPointLevel() {
            int level = 0;
            for (double bound : new double[]{10, 13, 16, 18, 21}) level += dewPoint >= bound ? 1 : 0;
            return level;
        }

        /** 0 poor (under 1 km), 1 moderate (under 10 km), 2 good. */
        int visibilityLevel() {
            return visibility < 1 ? 0 : visibility < 10 ? 1 : 2;
        }

        String summary() {
            switch (icon().replace("-night", "")) {
                case "thunderstorm": return "Thunderstorms";
                case "rain": return "Rain";
                case "snow": return "Snow";
                case "sleet": return "Sleet";
                case "wind": return "Windy";
                case "cloudy": return "Cloudy";
                case "partly-cloudy": return "Partly Cloudy";
                default: return "Clear";
            }
        }
    }

    private static final String[] UV_NAMES = {"Low", "Moderate", "High", "Very High", "Extreme"};
    private static final String[] UV_PHRASES = {"No protection needed", "Wear sunscreen", "Seek shade at midday", "Avoid the midday sun", "Stay out of the sun"};
    private static final String[] DEW_POINT_PHRASES = {"Dry air", "Comfortable air", "Slightly humid air", "Humid air", "Muggy air", "Oppressive air"};
    private static final String[] VISIBILITY_NAMES = {"Poor", "Moderate", "Good"};
    private static final String[] VISIBILITY_PHRASES = {"Fog cuts the view", "Hazy in rain or snow", "Perfectly clear view"};
    private static final String[] MOON_NAMES = {"New", "Waxing Crescent", "First Quarter", "Waxing Gibbous", "Full", "Waning Gibbous", "Last Quarter", "Waning Crescent"};

    /** The levels, their names and phrases of a time's UV, dew point, visibility and cloud cover, under the API's keys. */
    static void putLevels(Map<String, Object> map, Weather weather) {
        map.put("uvIndexLevel", weather.uvLevel());
        map.put("uvIndexLevelName", UV_NAMES[weather.uvLevel()]);
        map.put("uvIndexLevelPhrase", UV_PHRASES[weather.uvLevel()]);
        map.put("dewPointLevel", weather.dewPointLevel());
        map.put("dewPointLevelPhrase", DEW_POINT_PHRASES[weather.dewPointLevel()]);
        map.put("visibilityLevel", weather.visibilityLevel());
        map.put("visibilityLevelName", VISIBILITY_NAMES[weather.visibilityLevel()]);
        map.put("visibilityLevelPhrase", VISIBILITY_PHRASES[weather.visibilityLevel()]);
        map.put("cloudCoverLevel", (int) Math.round(weather.cloudCover * 10));
        map.put("cloudCoverLevelPhrase", weather.cloudCover < 0.2 ? "Mostly clear skies" : weather.cloudCover < 0.5 ? "Some clouds" : weather.cloudCover < 0.8 ? "Mostly cloudy skies" : "Overcast skies");
    }

    static double daylightHours(double lat, int dayOfYear) {
        double declination = 23.44 * Math.sin(2 * Math.PI * (dayOfYear - 81) / 365.0);
        double x = -Math.tan(Math.toRadians(lat)) * Math.tan(Math.toRadians(declination));
        return 24 / Math.PI * Math.acos(clamp(x, -1, 1));
    }

    static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /** The units the query asks for: temperature, wind, precipitation, visibility and pressure. */
    static final class Units {
        final String units, wind, pressure;

        Units(Map<String, String> query) {
            units = query.getOrDefault("units", "us");
            String windParam = query.get("windSpeed");
            wind = windParam != null ? windParam : units.equals("si") ? "m/s" : units.equals("ca") ? "km/h" : "mph";
            String pressureParam = query.get("pressure");
            pressure = pressureParam != null ? pressureParam : units.equals("us") ? "inhg" : "hpa";
        }

        boolean imperial() {
            return units.equals("us");
        }

        float temperature(double celsius) {
            return (float) (imperial() ? celsius * 9 / 5 + 32 : celsius);
        }

        float wind(double metresPerSecond) {
            switch (wind) {
                case "kn": return (float) (metresPerSecond * 1.944);
                case "bft": return (float) Math.round(Math.pow(metresPerSecond / 0.836, 2 / 3.0));
                case "km/h": return (float) (metresPerSecond * 3.6);
                case "m/s": return (float) metresPerSecond;
                default: return (float) (metresPerSecond * 2.237);
            }
        }

        String windLabel(double metresPerSecond) {
            float value = wind(metresPerSecond);
            return wind.equals("bft") ? "Force " + Math.round(value) : Math.round(value) + " " + (wind.equals("kn") ? "kt" : wind);
        }

        float precip(double millimetres) {
            return (float) (imperial() ? millimetres / 25.4 : millimetres);
        }

        String precipLabel(double millimetres) {
            return String.format(Locale.US, imperial() ? "%.2f in" : "%.1f mm", precip(millimetres));
        }

        String visibilityLabel(double kilometres) {
            return units.equals("si") || units.equals("ca") ? Math.round(kilometres) + " km" : Math.round(kilometres / 1.609) + " mi";
        }

        String pressureLabel(double hectopascals) {
            switch (pressure) {
                case "kpa": return String.format(Locale.US, "%.1f kPa", hectopascals / 10);
                case "inhg": return String.format(Locale.US, "%.2f inHg", hectopascals * 0.02953);
                case "mmhg": return Math.round(hectopascals * 0.75006) + " mmHg";
                case "mb": return Math.round(hectopascals) + " mb";
                default: return Math.round(hectopascals) + " hPa";
            }
        }
    }

    public static Map<String, Object> forecast(double lat, double lon, long now, Map<String, String> query) {
        Units units = new Units(query);
        int offsetHours = (int) Math.round(lon / 15);
        TimeZone zone = TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offsetHours));
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        iso.setTimeZone(zone);
        long hourStart = now - now % HOUR;
        long localMidnight = Math.floorDiv(now + offsetHours * HOUR, DAY) * DAY - offsetHours * HOUR;

        Weather current = new Weather(lat, lon, now);
        Map<String, Object> currently = new LinkedHashMap<>();
        currently.put("time", iso.format(new Date(now)));
        currently.put("summary", current.summary());
        currently.put("iconSummary", current.summary());
        currently.put("icon", current.icon());
        currently.put("temperature", units.temperature(current.temperature));
        currently.put("apparentTemperature", units.temperature(current.apparentTemperature));
        currently.put("dewPoint", units.temperature(current.dewPoint));
        currently.put("humidity", (float) current.humidity);
        currently.put("cloudCover", (float) current.cloudCover);
        currently.put("windGust", units.wind(current.windGust));
        currently.put("windSpeedWithUnits", units.windLabel(current.windSpeed));
        currently.put("windBearingCode", bearingCode(current.windBearing).toLowerCase(Locale.ROOT));
        currently.put("windBearingName", bearingCode(current.windBearing));
        currently.put("pressureWithUnits", units.pressureLabel(current.pressure));
        currently.put("pressureLevel", current.pressure > 1020 ? "high" : current.pressure < 1005 ? "low" : "normal");
        Weather later = new Weather(lat, lon, now + 3 * HOUR);
        // The trend is the change from three hours before now to three hours after.
        double pressureChange = later.pressure - new Weather(lat, lon, now - 3 * HOUR).pressure;
        String trend = pressureChange > 1 ? "rising" : pressureChange < -1 ? "falling" : "steady";
        currently.put("pressureTrendExt", trend);
        currently.put("pressureTrendExtName", trend.substring(0, 1).toUpperCase(Locale.ROOT) + trend.substring(1));
        currently.put("pressureTrendExtPhrase", trend.equals("rising") ? "Drier weather ahead" : trend.equals("falling") ? "Clouds and rain ahead" : "Little change ahead");
        // The temperature's trend is its change over the next three hours.
        String laterTemperature = Math.round(units.temperature(later.temperature)) + "°";
        double warming = later.temperature - current.temperature;
        currently.put("temperatureTrendPhrase", warming > 1 ? "Warming to " + laterTemperature : warming < -1 ? "Cooling to " + laterTemperature : "Holding steady");
        currently.put("visibilityWithUnitsLong", units.visibilityLabel(current.visibility));
        currently.put("uvIndex", (int) current.uvIndex);
        putLevels(currently, current);

        List<Map<String, Object>> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            long time = now - now % 60_000L + i * 60_000L;
            Weather weather = new Weather(lat, lon, time);
            Map<String, Object> minute = new LinkedHashMap<>();
            minute.put("time", iso.format(new Date(time)));
            minute.put("precipIntensity", units.precip(weather.precipIntensity));
            minute.put("precipType", weather.precipType());
            minutes.add(minute);
        }

        List<Map<String, Object>> hours = new ArrayList<>();
        double heaviest = 0;
        for (int i = 0; i < 48; i++) {
            long time = hourStart + i * HOUR;
            Weather weather = new Weather(lat, lon, time);
            heaviest = i < 24 ? Math.max(heaviest, weather.precipIntensity) : heaviest;
            Map<String, Object> hour = new LinkedHashMap<>();
            hour.put("time", iso.format(new Date(time)));
            hour.put("summary", weather.summary());
            hour.put("icon", weather.icon());
            hour.put("temperature", units.temperature(weather.temperature));
            hour.put("apparentTemperature", units.temperature(weather.apparentTemperature));
            hour.put("precipProbability", (float) clamp(weather.precipIntensity > 0 ? 0.5 + weather.precipIntensity / 4 : weather.cloudCover / 3, 0, 1));
            hour.put("precipType", weather.precipType());
            hour.put("precipAmount", units.precip(weather.precipIntensity));
            hour.put("precipAmountWithUnits", units.precipLabel(weather.precipIntensity));
            hour.put("windSpeed", units.wind(weather.windSpeed));
            hour.put("windSpeedWithUnits", units.windLabel(weather.windSpeed));
            hour.put("windBearingCode", bearingCode(weather.windBearing).toLowerCase(Locale.ROOT));
            hour.put("windBearingName", bearingCode(weather.windBearing));
            hour.put("uvIndex", (int) weather.uvIndex);
            hour.put("humidity", (float) weather.humidity);
            hour.put("dewPoint", units.temperature(weather.dewPoint));
            hour.put("visibilityWithUnits", units.visibilityLabel(weather.visibility));
            putLevels(hour, weather);
            hours.add(hour);
        }

        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 0; d < 8; d++) {
            long start = localMidnight + d * DAY;
            double max = -999, min = 999, precip = 0;
            Weather noon = new Weather(lat, lon, start + 12 * HOUR);
            for (int h = 0; h < 24; h++) {
                Weather weather = new Weather(lat, lon, start + h * HOUR);
                max = Math.max(max, weather.temperature);
                min = Math.min(min, weather.temperature);
                precip += weather.precipIntensity;
            }
            int dayOfYear = (int) ((start / DAY) % 365);
            double daylight = daylightHours(lat, dayOfYear);
            double moonAge = (((start + 12 * HOUR - NEW_MOON) / (double) DAY) % SYNODIC_DAYS + SYNODIC_DAYS) % SYNODIC_DAYS;
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("time", iso.format(new Date(start)));
            day.put("summary", noon.summary());
            day.put("iconSummary", noon.summary());
            day.put("icon", precip > 1 ? noon.precipType() : noon.icon().replace("-night", ""));
            day.put("temperatureMax", units.temperature(max));
            day.put("temperatureMin", units.temperature(min));
            day.put("precipProbability", (float) clamp(precip / 10, 0, 1));
            day.put("precipType", noon.precipType());
            day.put("precipAmount", units.precip(precip));
            day.put("precipAmountWithUnits", units.precipLabel(precip));
            day.put("sunriseTime", iso.format(new Date(start + Math.round((12 - daylight / 2) * HOUR))));
            day.put("sunsetTime", iso.format(new Date(start + Math.round((12 + daylight / 2) * HOUR))));
            day.put("hoursOfDaylight", (float) daylight);
            day.put("uvIndex", (int) noon.uvIndex);
            day.put("cloudCover", (float) noon.cloudCover);
            putLevels(day, noon);
            int phase = (int) Math.round(moonAge / SYNODIC_DAYS * 8) % 8;
            day.put("moonPhaseName", MOON_NAMES[phase]);
            day.put("moonPhaseCode", MOON_NAMES[phase].toLowerCase(Locale.ROOT).replace(' ', '-'));
            day.put("moonIllumination", (float) ((1 - Math.cos(2 * Math.PI * moonAge / SYNODIC_DAYS)) / 2));
            days.add(day);
        }
        double ageNow = (((now - NEW_MOON) / (double) DAY) % SYNODIC_DAYS + SYNODIC_DAYS) % SYNODIC_DAYS;
        double untilFull = ((SYNODIC_DAYS / 2 - ageNow) % SYNODIC_DAYS + SYNODIC_DAYS) % SYNODIC_DAYS;
        List<Map<String, Object>> moonPhases = new ArrayList<>();
        for (int n = 0; n < 2; n++) {
            Map<String, Object> phase = new LinkedHashMap<>();
            phase.put("name", "Full");
            phase.put("time", iso.format(new Date(now + Math.round((untilFull + n * SYNODIC_DAYS) * DAY))));
            moonPhases.add(phase);
        }

        List<Map<String, Object>> alerts = new ArrayList<>();
        if (heaviest > 1.2) {
            Map<String, Object> alert = new LinkedHashMap<>();
            alert.put("id", String.format(Locale.US, "rain-%.1f-%.1f-%d", lat, lon, hourStart / DAY));
            alert.put("title", heaviest > 1.5 ? "Flood Warning" : "Heavy Rain Advisory");
            alert.put("headline", "Up to " + units.precipLabel(heaviest) + " an hour in the next day");
            alert.put("description", "Heavy rain is expected. Up to " + units.precipLabel(heaviest) + " an hour may fall in the next 24 hours, with local flooding possible.");
            // The issuing service is the one whose region holds the place; its page for the alert is named by the alert's id.
            alert.put("source", (lon < -30 ? "Americas" : lon < 60 ? "Europe and Africa" : "Asia and Pacific") + " Weather Service");
            alert.put("detailsUrl", "https://alerts.weather-service.invalid/" + alert.get("id"));
            alerts.add(alert);
        }

        Map<String, Object> scores = new LinkedHashMap<>();
        scores.put("precip", (float) clamp(heaviest / 2, 0, 1));
        scores.put("wind", (float) clamp(current.windGust / 25, 0, 1));
        scores.put("uv", (float) clamp(current.uvIndex / 11, 0, 1));
        scores.put("temperature", (float) clamp(Math.abs(current.apparentTemperature - current.temperature) / 10, 0, 1));
        scores.put("cloudCover", (float) current.cloudCover / 2);
        scores.put("pressure", (float) clamp(Math.abs(current.pressure - 1013) / 40, 0, 1));
        scores.put("visibility", (float) (current.visibility < 5 ? 0.8 : 0.1));
        scores.put("sun", 0.2f);

        Map<String, Object> unitNames = new LinkedHashMap<>();
        unitNames.put("temperature", units.imperial() ? "f" : "c");
        unitNames.put("windSpeed", units.wind);
        unitNames.put("precipIntensity", units.imperial() ? "in/h" : "mm/h");
        unitNames.put("precipAccumulation", units.imperial() ? "in" : "mm");

        Map<String, Object> forecast = new LinkedHashMap<>();
        forecast.put("timezone", zone.getID());
        forecast.put("source", query.getOrDefault("source", "apple_weather"));
        forecast.put("sourceKey", query.getOrDefault("source", "apple_weather"));
        forecast.put("retiredSources", new ArrayList<String>());
        forecast.put("currently", currently);
        forecast.put("minutely", section(minutes, current.precipIntensity > 0.1 ? current.precipType() + " for the hour." : "No precipitation for the hour."));
        forecast.put("hourly", section(hours, current.summary() + " for the next few hours."));
        forecast.put("daily", section(days, "Forecast for the week ahead."));
        forecast.put("alerts", alerts);
        forecast.put("units", unitNames);
        forecast.put("scores", scores);
        forecast.put("moonPhases", moonPhases);
        return forecast;
    }

    private static Map<String, Object> section(List<Map<String, Object>> data, String summary) {
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("summary", summary);
        section.put("data", data);
        return section;
    }

    private static String bearingCode(double degrees) {
        String[] codes = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        return codes[(int) Math.round(degrees / 45) % 8];
    }

    /** Starts the stand-in servers on the ports of the app's settings, for a run by hand. */
    public static void main(String[] args) throws Exception {
        start(8765);
        System.out.println("forecast stand-in on http://localhost:8765/");
    }
}
