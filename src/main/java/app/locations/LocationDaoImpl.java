/*
 * Maps Location objects to and from rows of the location table and exposes each query either as a
 * suspending call or as LiveData. Each public method wraps a static run* helper in a lambda and
 * hands it to Room's DBUtil. DBUtil supplies the connection, marks reads as read-only and runs
 * writes inside a transaction. The two LiveData getters register the same kind of helper with the
 * database's invalidation tracker instead, so it runs again when the location table changes.
 * Whole-entity inserts, updates and deletes go through three statement adapters that bind columns
 * by fixed position. The narrower updates prepare their own SQL, step once and close the statement
 * in a finally block.
 */
package app.locations;

import com.daldelor.models.Location;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state of its own: only the database handle and three statement adapters, all
 * created with the instance and reused on every call.
 */
public final class LocationDaoImpl implements LocationDao {
    /**
     * Database whose connections and invalidation tracker every public method goes through; it is
     * set once in the constructor.
     */
    private final RoomDatabase __db;
    /**
     * Inserts one Location by binding all fifteen columns in the order of the column list in its
     * query, so parameter positions 1 to 15 must stay aligned with that list whenever a field is
     * added or moved.
     */
    private final EntityInsertAdapter<Location> insertAdapter = new EntityInsertAdapter<Location>() {
        @Override
        protected String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so the column receives NULL instead of 0
            // and the database can assign the key. OR ABORT makes a constraint conflict abort the
            // statement and surface as an exception.
            return "INSERT OR ABORT INTO `Location` (`id`,`position`,`address`,`city`,`latitude`,`longitude`,`name`,`selected`,`state`,`current_temp`,`high`,`hourly_summary`,`icon_path`,`low`,`minutely_or_currently_summary`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, Location entity) {
            // Each nullable getter is checked before binding because the typed binders take
            // primitive or non-null values, so a null field is written as SQL NULL instead.
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getPosition());
            if (entity.getAddress() == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, entity.getAddress());
            }
            if (entity.getCity() == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, entity.getCity());
            }
            if (entity.getLatitude() == null) {
                statement.bindNull(5);
            } else {
                statement.bindDouble(5, entity.getLatitude().doubleValue());
            }
            if (entity.getLongitude() == null) {
                statement.bindNull(6);
            } else {
                statement.bindDouble(6, entity.getLongitude().doubleValue());
            }
            if (entity.getName() == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, entity.getName());
            }
            // The boolean is stored as 1 or 0; the read helpers treat any non-zero value as true.
            statement.bindLong(8, entity.getSelected() ? 1L : 0L);
            if (entity.getState() == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, entity.getState());
            }
            if (entity.getCurrentTemp() == null) {
                statement.bindNull(10);
            } else {
                // Integer fields are widened to long for bindLong; the read helpers narrow them
                // back with an int cast.
                statement.bindLong(10, entity.getCurrentTemp().intValue());
            }
            if (entity.getHigh() == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, entity.getHigh().intValue());
            }
            if (entity.getHourlySummary() == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, entity.getHourlySummary());
            }
            if (entity.getIconPath() == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, entity.getIconPath());
            }
            if (entity.getLow() == null) {
                statement.bindNull(14);
            } else {
                statement.bindLong(14, entity.getLow().intValue());
            }
            if (entity.getMinutelyOrCurrentlySummary() == null) {
                statement.bindNull(15);
                // The early return stands in for an else branch, because parameter 15 is the last
                // one and nothing follows it.
                return;
            }
            statement.bindText(15, entity.getMinutelyOrCurrentlySummary());
        }
    };
    /**
     * Deletes by id alone. Only getId() is read from the entity, so its other fields may differ
     * from the stored row without any effect.
     */
    private final EntityDeleteOrUpdateAdapter<Location> deleteAdapter = new EntityDeleteOrUpdateAdapter<Location>() {
        @Override
        protected String createQuery() {
            // An id that matches no row deletes nothing and raises no error.
            return "DELETE FROM `Location` WHERE `id` = ?";
        }

        @Override
        protected void bind(SQLiteStatement statement, Location entity) {
            statement.bindLong(1, entity.getId());
        }
    };
    /**
     * Rewrites every column of the row whose id matches, id included. The same getId() value is
     * bound to the SET clause (position 1) and to the WHERE clause (position 16), so the key never
     * changes through this adapter.
     */
    private final EntityDeleteOrUpdateAdapter<Location> updateAdapter = new EntityDeleteOrUpdateAdapter<Location>() {
        @Override
        protected String createQuery() {
            // OR ABORT turns a constraint conflict into an aborted statement and an exception. A
            // row with no matching id is left as it is, and the callers in this class do not use
            // the affected-row count.
            return "UPDATE OR ABORT `Location` SET `id` = ?,`position` = ?,`address` = ?,`city` = ?,`latitude` = ?,`longitude` = ?,`name` = ?,`selected` = ?,`state` = ?,`current_temp` = ?,`high` = ?,`hourly_summary` = ?,`icon_path` = ?,`low` = ?,`minutely_or_currently_summary` = ? WHERE `id` = ?";
        }

        @Override
        protected void bind(SQLiteStatement statement, Location entity) {
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, entity.getPosition());
            if (entity.getAddress() == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, entity.getAddress());
            }
            if (entity.getCity() == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, entity.getCity());
            }
            if (entity.getLatitude() == null) {
                statement.bindNull(5);
            } else {
                statement.bindDouble(5, entity.getLatitude().doubleValue());
            }
            if (entity.getLongitude() == null) {
                statement.bindNull(6);
            } else {
                statement.bindDouble(6, entity.getLongitude().doubleValue());
            }
            if (entity.getName() == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, entity.getName());
            }
            statement.bindLong(8, entity.getSelected() ? 1L : 0L);
            if (entity.getState() == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, entity.getState());
            }
            if (entity.getCurrentTemp() == null) {
                statement.bindNull(10);
            } else {
                statement.bindLong(10, entity.getCurrentTemp().intValue());
            }
            if (entity.getHigh() == null) {
                statement.bindNull(11);
            } else {
                statement.bindLong(11, entity.getHigh().intValue());
            }
            if (entity.getHourlySummary() == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, entity.getHourlySummary());
            }
            if (entity.getIconPath() == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, entity.getIconPath());
            }
            if (entity.getLow() == null) {
                statement.bindNull(14);
            } else {
                statement.bindLong(14, entity.getLow().intValue());
            }
            if (entity.getMinutelyOrCurrentlySummary() == null) {
                statement.bindNull(15);
            } else {
                statement.bindText(15, entity.getMinutelyOrCurrentlySummary());
            }
            // Position 16 fills the WHERE id = ? placeholder that follows the fifteen SET values.
            statement.bindLong(16, entity.getId());
        }
    };

    /**
     * Takes the database whose connections every query uses; the adapters need no setup beyond
     * their field initialisers.
     */
    public LocationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns the rowid SQLite assigned to the inserted row, boxed so it can serve as the result
     * of the suspending insert.
     */
    private final Long insertInternal(Location entity, SQLiteConnection _connection) {
        return Long.valueOf(this.insertAdapter.insertAndReturnId(_connection, entity));
    }

    /**
     * Unit stands for "no result", which lets this helper fit the lambda shape that DBUtil expects
     * for a write.
     */
    private final Unit updateInternal(Location entity, SQLiteConnection _connection) {
        this.updateAdapter.handle(_connection, entity);
        return Unit.INSTANCE;
    }

    /**
     * Runs the id-only delete statement on the caller's connection, which is already inside the
     * transaction opened by performSuspending.
     */
    private final Unit deleteInternal(Location entity, SQLiteConnection _connection) {
        this.deleteAdapter.handle(_connection, entity);
        return Unit.INSTANCE;
    }

    /**
     * Applies the update statement to each array element in turn on the same connection; an empty
     * array changes nothing.
     */
    private final Unit updateAllInternal(Location[] entity, SQLiteConnection _connection) {
        this.updateAdapter.handleMultiple(_connection, entity);
        return Unit.INSTANCE;
    }

    /**
     * Calls the interface's default insertDefault body. The insertDefault override below runs this
     * call inside the transaction it opens.
     */
    private Object insertDefaultInternal(Location location, Continuation continuation) {
        return LocationDao.super.insertDefault(location, continuation);
    }

    /**
     * No type converters are needed, because every column maps directly to a long, double or text
     * value.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Static entry point used by the insertLocation lambda; it forwards to the insert adapter
     * through insertInternal.
     */
    public static Long runInsertLocation(LocationDaoImpl dao, Location location, SQLiteConnection connection) {
        return dao.insertInternal(location, connection);
    }

    /**
     * Parameters arrive as city, state, id, while the public updateCityAndState takes id first, so
     * its lambda reorders them. An id that matches no row updates nothing.
     */
    public static Unit runUpdateCityAndState(String city, String state, int id, SQLiteConnection connection) {
        // The table is named in lower case here while the adapters use `Location`; SQLite matches
        // table names without regard to case, so both reach the same table.
        SQLiteStatement statement = connection.prepare("UPDATE location SET city = ?, state = ? WHERE id = ?");
        try {
            // A null city or state is written as SQL NULL rather than passed to bindText.
            if (city == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, city);
            }
            if (state == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, state);
            }
            statement.bindLong(3, id);
            // step() executes the UPDATE; its boolean result is ignored because an UPDATE yields
            // no rows.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws.
            statement.close();
        }
    }

    /**
     * Sets selected on the row at position 0 without clearing it on other rows. The
     * selected-location queries return the highest selected position, so position 0 is returned
     * only when no other row is selected. For example, with rows at positions 0 and 2 both
     * selected, the row at position 2 is returned.
     */
    public static Unit runSelectFirstLocation(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE location SET selected = 1 WHERE position = 0");
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Applies the full-row update to every element of the array on one connection. Elements whose
     * id is absent from the table change nothing.
     */
    public static Unit runSaveLocations(LocationDaoImpl dao, Location[] locations, SQLiteConnection connection) {
        return dao.updateAllInternal(locations, connection);
    }

    /**
     * Returns the row at position 0, or null when no such row exists; LIMIT 1 keeps only one row
     * if several share position 0.
     */
    public static Location runGetFirstLocation(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM location WHERE position = 0 LIMIT 1");
        Location location;
        try {
            // Column indexes are resolved by name before stepping, so the reads below do not
            // depend on the table's column order, and a missing column throws instead of reading
            // the wrong value.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
            int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int selectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selected");
            int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int currentTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_temp");
            int highIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "high");
            int hourlySummaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hourly_summary");
            int iconPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon_path");
            int lowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "low");
            int summaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minutely_or_currently_summary");
            location = null;
            if (statement.step()) {
                // Integer columns are read as long and narrowed with an int cast, which keeps only
                // the low 32 bits. For example, a stored 4294967297 reads back as 1.
                int id = (int) statement.getLong(idIndex);
                int position = (int) statement.getLong(positionIndex);
                // isNull is checked first for each nullable column, so SQL NULL becomes Java null
                // instead of a value converted from NULL.
                String address = statement.isNull(addressIndex) ? null : statement.getText(addressIndex);
                String city = statement.isNull(cityIndex) ? null : statement.getText(cityIndex);
                Double latitude = statement.isNull(latitudeIndex) ? null : Double.valueOf(statement.getDouble(latitudeIndex));
                Double longitude = statement.isNull(longitudeIndex) ? null : Double.valueOf(statement.getDouble(longitudeIndex));
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                // Any non-zero value reads as true, so 1, 2 or -1 all give a selected location.
                boolean selected = (int) statement.getLong(selectedIndex) != 0;
                String state = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                Integer currentTemp = statement.isNull(currentTempIndex) ? null : Integer.valueOf((int) statement.getLong(currentTempIndex));
                Integer high = statement.isNull(highIndex) ? null : Integer.valueOf((int) statement.getLong(highIndex));
                String hourlySummary = statement.isNull(hourlySummaryIndex) ? null : statement.getText(hourlySummaryIndex);
                String iconPath = statement.isNull(iconPathIndex) ? null : statement.getText(iconPathIndex);
                Integer low = statement.isNull(lowIndex) ? null : Integer.valueOf((int) statement.getLong(lowIndex));
                String summary = statement.isNull(summaryIndex) ? null : statement.getText(summaryIndex);
                // Values are passed in the same order as the columns listed in the insert query:
                // id, position, address and so on up to the summary.
                location = new Location(id, position, address, city, latitude, longitude, name, selected, state, currentTemp, high, hourlySummary, iconPath, low, summary);
            }
        } finally {
            statement.close();
        }
        return location;
    }

    // Moves the first location back to the default city unless it is already there.
    public static Unit runResetFirstLocationToDefault(SQLiteConnection connection) {
        // The WHERE clause makes this a no-op when the first row already has exactly these
        // coordinates, so repeated calls leave the row untouched. A difference in one coordinate
        // alone, such as latitude 41.88 with another longitude, still rewrites the row. The name
        // and address are cleared so no label from the previous place stays on the reset row.
        SQLiteStatement statement = connection.prepare("UPDATE location SET latitude = 41.88, longitude = -87.63, city = 'Chicago', state = 'IL', address = NULL, name = NULL WHERE position = 0 AND (latitude != 41.88 OR longitude != -87.63)");
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes the row whose id equals location.getId(); the adapter ignores all other fields.
     */
    public static Unit runDeleteLocation(LocationDaoImpl dao, Location location, SQLiteConnection connection) {
        return dao.deleteInternal(location, connection);
    }

    /**
     * Reads all rows in position order for the LiveData getter. The invalidation tracker runs it
     * again each time the location table changes, and each run builds a fresh list.
     */
    public static List<Location> runGetLocationsLiveData(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM location ORDER BY position");
        List<Location> list;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
            int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int selectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selected");
            int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int currentTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_temp");
            int highIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "high");
            int hourlySummaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hourly_summary");
            int iconPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon_path");
            int lowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "low");
            int summaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minutely_or_currently_summary");
            // An empty table yields an empty list, never null.
            list = new ArrayList<>();
            // step() returns false after the last row, which ends the loop; rows come out in
            // ascending position.
            while (statement.step()) {
                int id = (int) statement.getLong(idIndex);
                int position = (int) statement.getLong(positionIndex);
                String address = statement.isNull(addressIndex) ? null : statement.getText(addressIndex);
                String city = statement.isNull(cityIndex) ? null : statement.getText(cityIndex);
                Double latitude = statement.isNull(latitudeIndex) ? null : Double.valueOf(statement.getDouble(latitudeIndex));
                Double longitude = statement.isNull(longitudeIndex) ? null : Double.valueOf(statement.getDouble(longitudeIndex));
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                boolean selected = (int) statement.getLong(selectedIndex) != 0;
                String state = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                Integer currentTemp = statement.isNull(currentTempIndex) ? null : Integer.valueOf((int) statement.getLong(currentTempIndex));
                Integer high = statement.isNull(highIndex) ? null : Integer.valueOf((int) statement.getLong(highIndex));
                String hourlySummary = statement.isNull(hourlySummaryIndex) ? null : statement.getText(hourlySummaryIndex);
                String iconPath = statement.isNull(iconPathIndex) ? null : statement.getText(iconPathIndex);
                Integer low = statement.isNull(lowIndex) ? null : Integer.valueOf((int) statement.getLong(lowIndex));
                String summary = statement.isNull(summaryIndex) ? null : statement.getText(summaryIndex);
                list.add(new Location(id, position, address, city, latitude, longitude, name, selected, state, currentTemp, high, hourlySummary, iconPath, low, summary));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Full-row update of the entity matched by id; see updateAdapter for the binding order.
     */
    public static Unit runUpdateLocation(LocationDaoImpl dao, Location location, SQLiteConnection connection) {
        return dao.updateInternal(location, connection);
    }

    /**
     * Receives the transaction's continuation from performInTransactionSuspending rather than the
     * caller's original one.
     */
    public static Object runInsertDefault(LocationDaoImpl dao, Location location, Continuation continuation) {
        return dao.insertDefaultInternal(location, continuation);
    }

    /**
     * Same query and mapping as runGetSelectedLocation, used by the LiveData getter so that
     * observers receive the current selected row, or null, after each change to the location
     * table.
     */
    public static Location runGetSelectedLocationLiveData(SQLiteConnection connection) {
        // Descending position order with LIMIT 1 makes the highest-positioned row win when several
        // rows have selected = 1.
        SQLiteStatement statement = connection.prepare("SELECT * FROM location WHERE selected = 1 ORDER BY position DESC LIMIT 1");
        Location location;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
            int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int selectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selected");
            int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int currentTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_temp");
            int highIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "high");
            int hourlySummaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hourly_summary");
            int iconPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon_path");
            int lowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "low");
            int summaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minutely_or_currently_summary");
            location = null;
            if (statement.step()) {
                int id = (int) statement.getLong(idIndex);
                int position = (int) statement.getLong(positionIndex);
                String address = statement.isNull(addressIndex) ? null : statement.getText(addressIndex);
                String city = statement.isNull(cityIndex) ? null : statement.getText(cityIndex);
                Double latitude = statement.isNull(latitudeIndex) ? null : Double.valueOf(statement.getDouble(latitudeIndex));
                Double longitude = statement.isNull(longitudeIndex) ? null : Double.valueOf(statement.getDouble(longitudeIndex));
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                boolean selected = (int) statement.getLong(selectedIndex) != 0;
                String state = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                Integer currentTemp = statement.isNull(currentTempIndex) ? null : Integer.valueOf((int) statement.getLong(currentTempIndex));
                Integer high = statement.isNull(highIndex) ? null : Integer.valueOf((int) statement.getLong(highIndex));
                String hourlySummary = statement.isNull(hourlySummaryIndex) ? null : statement.getText(hourlySummaryIndex);
                String iconPath = statement.isNull(iconPathIndex) ? null : statement.getText(iconPathIndex);
                Integer low = statement.isNull(lowIndex) ? null : Integer.valueOf((int) statement.getLong(lowIndex));
                String summary = statement.isNull(summaryIndex) ? null : statement.getText(summaryIndex);
                location = new Location(id, position, address, city, latitude, longitude, name, selected, state, currentTemp, high, hourlySummary, iconPath, low, summary);
            }
        } finally {
            statement.close();
        }
        return location;
    }

    /**
     * Clears the name of the row at position 0 only when its current name equals the argument, so
     * a name that has since changed to something else is kept; a stored NULL never matches.
     */
    public static Unit runClearFirstLocationName(String name, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE location SET name = NULL WHERE position = 0 AND name = ?");
        try {
            // The name must be non-null, because it goes straight to bindText with no NULL branch.
            statement.bindText(1, name);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the selected row with the highest position, or null if no row has selected = 1. For
     * example, with positions 0 and 3 both selected, the row at position 3 is returned.
     */
    public static Location runGetSelectedLocation(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM location WHERE selected = 1 ORDER BY position DESC LIMIT 1");
        Location location;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
            int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int selectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selected");
            int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int currentTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_temp");
            int highIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "high");
            int hourlySummaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hourly_summary");
            int iconPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon_path");
            int lowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "low");
            int summaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minutely_or_currently_summary");
            location = null;
            if (statement.step()) {
                int id = (int) statement.getLong(idIndex);
                int position = (int) statement.getLong(positionIndex);
                String address = statement.isNull(addressIndex) ? null : statement.getText(addressIndex);
                String city = statement.isNull(cityIndex) ? null : statement.getText(cityIndex);
                Double latitude = statement.isNull(latitudeIndex) ? null : Double.valueOf(statement.getDouble(latitudeIndex));
                Double longitude = statement.isNull(longitudeIndex) ? null : Double.valueOf(statement.getDouble(longitudeIndex));
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                boolean selected = (int) statement.getLong(selectedIndex) != 0;
                String state = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                Integer currentTemp = statement.isNull(currentTempIndex) ? null : Integer.valueOf((int) statement.getLong(currentTempIndex));
                Integer high = statement.isNull(highIndex) ? null : Integer.valueOf((int) statement.getLong(highIndex));
                String hourlySummary = statement.isNull(hourlySummaryIndex) ? null : statement.getText(hourlySummaryIndex);
                String iconPath = statement.isNull(iconPathIndex) ? null : statement.getText(iconPathIndex);
                Integer low = statement.isNull(lowIndex) ? null : Integer.valueOf((int) statement.getLong(lowIndex));
                String summary = statement.isNull(summaryIndex) ? null : statement.getText(summaryIndex);
                location = new Location(id, position, address, city, latitude, longitude, name, selected, state, currentTemp, high, hourlySummary, iconPath, low, summary);
            }
        } finally {
            statement.close();
        }
        return location;
    }

    /**
     * Same query and mapping as the LiveData list helper, but run once per call through
     * performSuspending.
     */
    public static List<Location> runFetchAllLocations(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM location ORDER BY position");
        List<Location> list;
        try {
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
            int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
            int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int selectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "selected");
            int stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int currentTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current_temp");
            int highIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "high");
            int hourlySummaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hourly_summary");
            int iconPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon_path");
            int lowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "low");
            int summaryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minutely_or_currently_summary");
            list = new ArrayList<>();
            while (statement.step()) {
                int id = (int) statement.getLong(idIndex);
                int position = (int) statement.getLong(positionIndex);
                String address = statement.isNull(addressIndex) ? null : statement.getText(addressIndex);
                String city = statement.isNull(cityIndex) ? null : statement.getText(cityIndex);
                Double latitude = statement.isNull(latitudeIndex) ? null : Double.valueOf(statement.getDouble(latitudeIndex));
                Double longitude = statement.isNull(longitudeIndex) ? null : Double.valueOf(statement.getDouble(longitudeIndex));
                String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                boolean selected = (int) statement.getLong(selectedIndex) != 0;
                String state = statement.isNull(stateIndex) ? null : statement.getText(stateIndex);
                Integer currentTemp = statement.isNull(currentTempIndex) ? null : Integer.valueOf((int) statement.getLong(currentTempIndex));
                Integer high = statement.isNull(highIndex) ? null : Integer.valueOf((int) statement.getLong(highIndex));
                String hourlySummary = statement.isNull(hourlySummaryIndex) ? null : statement.getText(hourlySummaryIndex);
                String iconPath = statement.isNull(iconPathIndex) ? null : statement.getText(iconPathIndex);
                Integer low = statement.isNull(lowIndex) ? null : Integer.valueOf((int) statement.getLong(lowIndex));
                String summary = statement.isNull(summaryIndex) ? null : statement.getText(summaryIndex);
                list.add(new Location(id, position, address, city, latitude, longitude, name, selected, state, currentTemp, high, hourlySummary, iconPath, low, summary));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Runs the interface's default insertDefault body inside a transaction opened by
     * performInTransactionSuspending, so the database steps it takes commit together or roll back
     * if one throws.
     */
    @Override
    public Object insertDefault(Location location, Continuation continuation) {
        return DBUtil.performInTransactionSuspending(this.__db, transactionContinuation -> runInsertDefault(this, location, transactionContinuation), continuation);
    }

    /**
     * Write path: not read-only and inside a transaction. The suspended result is the rowid of the
     * new row.
     */
    @Override
    public Object insertLocation(Location location, Continuation<? super Long> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> runInsertLocation(this, location, connection), continuation);
    }

    /**
     * Read path: the two flags ask for a read-only connection and no transaction. The Object
     * return type follows the coroutine convention of returning either the result or a suspension
     * marker.
     */
    @Override
    public Object getSelectedLocation(Continuation<? super Location> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, connection -> runGetSelectedLocation(connection), continuation);
    }

    /**
     * A location whose id is not stored deletes nothing and still completes normally.
     */
    @Override
    public Object deleteLocation(Location location, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> runDeleteLocation(this, location, connection), continuation);
    }

    /**
     * One-shot read of every row in position order; an empty table yields an empty list.
     */
    @Override
    public Object fetchAllLocations(Continuation<? super List<Location>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, connection -> runFetchAllLocations(connection), continuation);
    }

    /**
     * Suspends until the row at position 0 is read, resuming with null when no such row exists.
     */
    @Override
    public Object getFirstLocation(Continuation<? super Location> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, connection -> runGetFirstLocation(connection), continuation);
    }

    /**
     * All array elements are updated within one transaction, so an exception on any element, such
     * as a constraint abort, rolls back the updates already applied to earlier ones.
     */
    @Override
    public Object saveLocations(Location[] locations, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> runSaveLocations(this, locations, connection), continuation);
    }

    /**
     * The tracker watches the location table and runs the list query again after each committed
     * change while the LiveData is observed. The false flag runs that query outside a transaction.
     */
    @Override
    public LiveData<List<Location>> getLocationsLiveData() {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"location"}, false, connection -> runGetLocationsLiveData(connection));
    }

    /**
     * Runs in a transaction; see runSelectFirstLocation for why this may not change what the
     * selected-location queries return.
     */
    @Override
    public Object selectFirstLocation(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> runSelectFirstLocation(connection), continuation);
    }

    /**
     * Runs the conditional reset in a transaction. Nothing changes when position 0 is missing or
     * already sits at the default coordinates.
     */
    @Override
    public Object resetFirstLocationToDefault(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> runResetFirstLocationToDefault(connection), continuation);
    }

    /**
     * Rewrites every column of the row with the location's id in one transaction; a missing id
     * leaves the table unchanged.
     */
    @Override
    public Object updateLocation(Location location, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> runUpdateLocation(this, location, connection), continuation);
    }

    /**
     * Emits null while no row has selected = 1, and a Location once one does.
     */
    @Override
    public LiveData<Location> getSelectedLocationLiveData() {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"location"}, false, connection -> runGetSelectedLocationLiveData(connection));
    }

    /**
     * Passes the name that the stored one must equal before it is cleared.
     */
    @Override
    public Object clearFirstLocationName(String name, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> runClearFirstLocationName(name, connection), continuation);
    }

    /**
     * The lambda reorders the arguments to city, state, id to match the parameter order of
     * runUpdateCityAndState.
     */
    @Override
    public Object updateCityAndState(int id, String city, String state, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, connection -> runUpdateCityAndState(city, state, id, connection), continuation);
    }
}
