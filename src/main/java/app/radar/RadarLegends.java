/*
 * Builds the legend for a map layer key as a list of RadarLegendScale values with color gradients,
 * tick labels and spoken labels, choosing metric or imperial labels where the layer shows units.
 * Each of the ten keys in RadarLayers has a case. The two precipitation keys get two scales, rain
 * and snow, and every other key gets one. Colors are written as RRGGBB hex paired with a position
 * and turned into opaque ARGB stops by toColorStops.
 */
package app.radar;

import resources.IconIds;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.text.CharsKt;

public abstract class RadarLegends {

    /**
     * Returns null for a key without a case, so callers must check the result before use. The
     * imperial flag changes only labels; the color stops are the same in both unit systems.
     */
    public static final List<RadarLegendScale> createLegend(String layer, boolean imperial) {
        Intrinsics.checkNotNullParameter(layer, "layer");

        // Java switches on strings with equals, and layer has already been checked not null, so an
        // unknown key reaches default.
        switch (layer) {
            case "radar-global":
            case "fradar-gfs":
                // Both precipitation keys share this legend. Mask 48 keeps the given flex (0.64
                // for rain, 0.36 for snow), replaces the null spokenLabels with the visible labels
                // and sets naturalWidths false, so the rain scale reads "Rain, Light, Heavy".
                return CollectionsKt.listOf(
                        new RadarLegendScale(
                                IconIds.rain,
                                "Rain",
                                toColorStops(
                                        TuplesKt.to("9EFF94", (double) 0), TuplesKt.to("5CE54E", Double.valueOf(0.079)),
                                        TuplesKt.to("36B129", Double.valueOf(0.159)), TuplesKt.to("29781F", Double.valueOf(0.224)),
                                        TuplesKt.to("16480A", Double.valueOf(0.302)), TuplesKt.to("CEC200", Double.valueOf(0.381)),
                                        TuplesKt.to("E0A200", Double.valueOf(0.460)), TuplesKt.to("DC4000", Double.valueOf(0.540)),
                                        TuplesKt.to("BE0002", Double.valueOf(0.619)), TuplesKt.to("7A0009", Double.valueOf(0.685)),
                                        TuplesKt.to("D111B8", Double.valueOf(0.762)), TuplesKt.to("FE73FE", Double.valueOf(0.841)),
                                        TuplesKt.to("FFCFFF", Double.valueOf(0.921)), TuplesKt.to("FEEEFE", (double) 1)),
                                CollectionsKt.listOf(new String[]{"Light", "Heavy"}),
                                null,
                                false,
                                0.64f,
                                48, null),
                        new RadarLegendScale(
                                IconIds.snow,
                                "Snow",
                                toColorStops(
                                        TuplesKt.to("3EF3FF", (double) 0), TuplesKt.to("00CAFA", Double.valueOf(0.095)),
                                        TuplesKt.to("009DF3", Double.valueOf(0.210)), TuplesKt.to("0070EC", Double.valueOf(0.327)),
                                        TuplesKt.to("004DDE", Double.valueOf(0.442)), TuplesKt.to("0030CC", Double.valueOf(0.556)),
                                        TuplesKt.to("0013BA", Double.valueOf(0.673)), TuplesKt.to("0700B4", Double.valueOf(0.768)),
                                        TuplesKt.to("3100D4", Double.valueOf(0.885)), TuplesKt.to("5C00F5", (double) 1)),
                                CollectionsKt.listOf(new String[]{"Light", "Heavy"}),
                                null,
                                false,
                                0.360f,
                                48, null)
                );

            case "satellite":
                // Mask 112 sets every optional argument to its default, so the 0f passed here
                // becomes a flex of 1.0 and the spoken labels are the visible ones; with no icon
                // label getSpokenLabel gives "Light, Heavy". The two stops form a single gray
                // gradient from 0 to 1.
                return CollectionsKt.listOf(
                        new RadarLegendScale(
                                IconIds.satellite,
                                null,
                                toColorStops(TuplesKt.to("545454", (double) 0), TuplesKt.to("F5F5F5", (double) 1)),
                                CollectionsKt.listOf(new String[]{"Light", "Heavy"}),
                                null,
                                false,
                                0f,
                                112, null)
                );

            case "lightning-strikes":
                // Mask 96 keeps the longer spoken forms given here while naturalWidths becomes
                // false and flex 1.0. The three short labels are read aloud as "1 minute, 5
                // minutes, 10 minutes or more".
                return CollectionsKt.listOf(
                        new RadarLegendScale(
                                IconIds.lightning,
                                null,
                                toColorStops(
                                        TuplesKt.to("F5F5F5", (double) 0), TuplesKt.to("DDDDDD", Double.valueOf(0.333)),
                                        TuplesKt.to("888888", Double.valueOf(0.667)), TuplesKt.to("545454", (double) 1)),
                                CollectionsKt.listOf(new String[]{"1 min", "5 min", "10+ min"}),
                                CollectionsKt.listOf(new String[]{
                                        "1 minute",
                                        "5 minutes",
                                        "10 minutes or more"
                                }),
                                false,
                                0f,
                                96, null)
                );

            case "fires-outlook":
                // Mask 112 again: flex 1.0, naturalWidths false, and spoken labels identical to
                // the three visible ones.
                return CollectionsKt.listOf(
                        new RadarLegendScale(
                                IconIds.fire,
                                null,
                                toColorStops(
                                        TuplesKt.to("FFB367", (double) 0), TuplesKt.to("FF666A", Double.valueOf(0.505)),
                                        TuplesKt.to("FE59FF", (double) 1)),
                                CollectionsKt.listOf(new String[]{"Elevated", "Critical", "Extreme"}),
                                null,
                                false,
                                0f,
                                112, null)
                );

            case "dew-points": {
                // One tick list feeds both label lists, and the spoken list gets the unit name in
                // front, so metric reads "Celsius, -50°, -40°, ..." while the bar shows nine ticks
                // and imperial eight.
                List tickLabels = imperial
                        ? CollectionsKt.listOf(new String[]{"-60°", "-40°", "-20°", "0", "20°", "40°", "60°", "80°"})
                        : CollectionsKt.listOf(new String[]{"-50°", "-40°", "-30°", "-20°", "-10°", "0", "10°", "20°", "30°"});
                // Mask 64 resets only flex to 1.0, so the true passed for naturalWidths is kept.
                // These stops begin at 0.003 and end at 0.997 rather than at 0 and 1.
                return CollectionsKt.listOf(
                        new RadarLegendScale(
                                IconIds.dew_point,
                                null,
                                toColorStops(
                                        TuplesKt.to("61178E", Double.valueOf(0.003)), TuplesKt.to("5B33A1", Double.valueOf(0.089)),
                                        TuplesKt.to("5943AC", Double.valueOf(0.136)), TuplesKt.to("666BC9", Double.valueOf(0.222)),
                                        TuplesKt.to("888FE3", Double.valueOf(0.262)), TuplesKt.to("8287AF", Double.valueOf(0.348)),
                                        TuplesKt.to("5A5B60", Double.valueOf(0.394)), TuplesKt.to("6A5C4B", Double.valueOf(0.480)),
                                        TuplesKt.to("76634E", Double.valueOf(0.520)), TuplesKt.to("937B69", Double.valueOf(0.606)),
                                        TuplesKt.to("A1958C", Double.valueOf(0.652)), TuplesKt.to("56DD3C", Double.valueOf(0.738)),
                                        TuplesKt.to("2AC114", Double.valueOf(0.778)), TuplesKt.to("0E5E00", Double.valueOf(0.864)),
                                        TuplesKt.to("6B9000", Double.valueOf(0.911)), TuplesKt.to("FFF800", Double.valueOf(0.997))),
                                tickLabels,
                                CollectionsKt.plus(
                                        CollectionsKt.listOf(imperial ? "Fahrenheit" : "Celsius"),
                                        tickLabels
                                ),
                                true,
                                0f,
                                64, null)
                );
            }

            case "air-quality-index":
                // Five category labels over six stops; mask 112 gives flex 1.0 and spoken labels
                // equal to these.
                return CollectionsKt.listOf(
                        new RadarLegendScale(
                                IconIds.air_quality,
                                null,
                                toColorStops(
                                        TuplesKt.to("29E11F", (double) 0), TuplesKt.to("F8F92B", Double.valueOf(0.203)),
                                        TuplesKt.to("F9681C", Double.valueOf(0.391)), TuplesKt.to("F60016", Double.valueOf(0.594)),
                                        TuplesKt.to("7A2C83", Double.valueOf(0.802)), TuplesKt.to("65001B", (double) 1)),
                                CollectionsKt.listOf(new String[]{"Good", "Fair", "Sensitive", "Unhealthy", "Hazardous"}),
                                null,
                                false,
                                0f,
                                112, null)
                );

            case "temperatures": {
                // Imperial shows ten ticks from -60° to 120° and metric five from -40° to 40°. As
                // with dew points, the spoken list is the unit name followed by the ticks, and
                // mask 64 keeps naturalWidths true.
                List tickLabels = imperial
                        ? CollectionsKt.listOf(new String[]{"-60°", "-40°", "-20°", "0", "20°", "40°", "60°", "80°", "100°", "120°"})
                        : CollectionsKt.listOf(new String[]{"-40°", "-20°", "0", "20°", "40°"});
                return CollectionsKt.listOf(
                        new RadarLegendScale(
                                IconIds.temperature,
                                null,
                                toColorStops(
                                        TuplesKt.to("8F00CA", Double.valueOf(0.003)), TuplesKt.to("91008F", Double.valueOf(0.092)),
                                        TuplesKt.to("C900BA", Double.valueOf(0.133)), TuplesKt.to("F379FD", Double.valueOf(0.217)),
                                        TuplesKt.to("DCC1ED", Double.valueOf(0.264)), TuplesKt.to("4C30CA", Double.valueOf(0.348)),
                                        TuplesKt.to("8079FF", Double.valueOf(0.390)), TuplesKt.to("1694F9", Double.valueOf(0.479)),
                                        TuplesKt.to("0A10E9", Double.valueOf(0.521)), TuplesKt.to("9BC604", Double.valueOf(0.610)),
                                        TuplesKt.to("EDAD04", Double.valueOf(0.652)), TuplesKt.to("F33300", Double.valueOf(0.736)),
                                        TuplesKt.to("D30500", Double.valueOf(0.783)), TuplesKt.to("A00023", Double.valueOf(0.867)),
                                        TuplesKt.to("DC165E", Double.valueOf(0.908)), TuplesKt.to("FFADAD", Double.valueOf(0.997))),
                                tickLabels,
                                CollectionsKt.plus(
                                        CollectionsKt.listOf(imperial ? "Fahrenheit" : "Celsius"),
                                        tickLabels
                                ),
                                true,
                                0f,
                                64, null)
                );
            }

            case "wind-speeds":
                // Declared without braces, this tickLabels stays in scope for the rest of the
                // switch; the earlier ones are confined to their own blocks, so the names do not
                // clash.
                List tickLabels = imperial ? CollectionsKt.listOf(new String[]{"10", "20", "30", "40", "50", "60", "70", "80", "90"}) : CollectionsKt.listOf(new String[]{"10", "20", "40", "50", "80", "100", "130", "150"});
                // Unlike the temperature layers, the unit is also put in front of the visible
                // labels, so the bar starts with "mph" or "km/h". Imperial gives 10 labels and
                // metric 9, and the spoken form reads, for example, "Miles per hour, 10, 20, ...".
                return CollectionsKt.listOf(
                        new RadarLegendScale(
                                IconIds.wind,
                                null,
                                toColorStops(
                                        TuplesKt.to("0050FF", Double.valueOf(0.005)), TuplesKt.to("48FF5D", Double.valueOf(0.094)),
                                        TuplesKt.to("9EFF08", Double.valueOf(0.134)), TuplesKt.to("F8D10A", Double.valueOf(0.223)),
                                        TuplesKt.to("EFB209", Double.valueOf(0.262)), TuplesKt.to("FD8609", Double.valueOf(0.352)),
                                        TuplesKt.to("FD6508", Double.valueOf(0.391)), TuplesKt.to("FB3312", Double.valueOf(0.480)),
                                        TuplesKt.to("FB2F20", Double.valueOf(0.520)), TuplesKt.to("FB2E38", Double.valueOf(0.609)),
                                        TuplesKt.to("FB3C44", Double.valueOf(0.648)), TuplesKt.to("FB5B60", Double.valueOf(0.738)),
                                        TuplesKt.to("FC696D", Double.valueOf(0.777)), TuplesKt.to("F67F82", Double.valueOf(0.866)),
                                        TuplesKt.to("F3888A", Double.valueOf(0.906)), TuplesKt.to("EC9A9C", Double.valueOf(0.995))),
                                CollectionsKt.plus(
                                        CollectionsKt.listOf(imperial ? "mph" : "km/h"),
                                        tickLabels
                                ),
                                CollectionsKt.plus(
                                        CollectionsKt.listOf(imperial ? "Miles per hour" : "Kilometers per hour"),
                                        tickLabels
                                ),
                                true,
                                0f,
                                64, null)
                );

            case "tropical-cyclones": {
                // The inclusive range 1..5 yields "Category 1" through "Category 5", giving 3 + 5
                // = 8 spoken labels that match the eight short labels "Low" to "Cat 5" one for
                // one.
                IntRange categoryRange = new IntRange(1, 5);
                List categoryNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryRange, 10));
                IntIterator iterator = categoryRange.iterator();
                while (iterator.hasNext()) {
                    categoryNames.add("Category " + iterator.nextInt());
                }
                // The bare decimals in these stops are autoboxed to Double, which toColorStops
                // reads through Number just like the Double.valueOf values elsewhere.
                return CollectionsKt.listOf(
                        new RadarLegendScale(
                                IconIds.cyclone,
                                null,
                                toColorStops(
                                        TuplesKt.to("4875FB", (double) 0), TuplesKt.to("FFFF00", 0.164),
                                        TuplesKt.to("FFA801", 0.319), TuplesKt.to("DD0101", 0.495),
                                        TuplesKt.to("FF0491", 0.665), TuplesKt.to("DD00FD", 0.818),
                                        TuplesKt.to("FEAFFF", 0.945), TuplesKt.to("EFEFEF", (double) 1)),
                                CollectionsKt.listOf(new String[]{"Low", "Depression", "Storm", "Cat 1", "Cat 2", "Cat 3", "Cat 4", "Cat 5"}),
                                CollectionsKt.plus(
                                        CollectionsKt.listOf(new String[]{
                                                "Low-pressure system",
                                                "Tropical depression",
                                                "Tropical storm"
                                        }),
                                        categoryNames
                                ),
                                true,
                                0f,
                                64, null)
                );
            }

            default:
                return null;
        }
    }

    // Turns (RRGGBB hex, position) pairs into opaque ARGB color stops.
    private static final List toColorStops(Pair... colors) {
        // One stop per pair, kept in input order.
        ArrayList stops = new ArrayList(colors.length);
        for (Pair entry : colors) {
            String hex = (String) entry.getFirst();
            double position = ((Number) entry.getSecond()).doubleValue();
            // Parsing as a long means six hex digits never overflow; a string with non-hex
            // characters throws NumberFormatException. checkRadix(16) only validates the radix and
            // returns 16.
            long value = Long.parseLong(hex, CharsKt.checkRadix(16));
            // Forces alpha to 0xFF: "9EFF94" parses to 0x9EFF94 and becomes 0xFF9EFF94, which as
            // an int is negative because the cast keeps the low 32 bits.
            int argb = (int) (0xFF000000L | value);
            // The position is narrowed from double to float.
            stops.add(new RadarLegendStop(argb, (float) position));
        }
        return stops;
    }
}
