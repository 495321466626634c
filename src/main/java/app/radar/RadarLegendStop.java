/*
 * Immutable pair of a color int and a float location, with value-based equality, hashing and
 * string form.
 */
package app.radar;

public final class RadarLegendStop {
    private final int color;
    private final float location;

    public RadarLegendStop(int color, float location) {
        this.color = color;
        this.location = location;
    }

    public final int getColor() {
        return this.color;
    }

    public final float getLocation() {
        return this.location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RadarLegendStop)) return false;
        RadarLegendStop that = (RadarLegendStop) other;
        if (this.color != that.color) return false;
        // Float.compare rather than == makes NaN equal itself and 0.0f differ from -0.0f, matching
        // Float.hashCode.
        return Float.compare(this.location, that.location) == 0;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.color);
        result = result * 31 + Float.hashCode(this.location);
        return result;
    }

    @Override
    public String toString() {
        return "RadarLegendStop(color=" + this.color + ", location=" + this.location + ")";
    }
}
