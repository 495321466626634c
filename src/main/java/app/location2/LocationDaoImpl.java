/*
 * Stores and reads Location rows in a SQLite table through a Room database, and implements
 * LocationRepository with inserts, full-row updates, deletes, two column-specific SQL updates and
 * several queries. The constructor builds three statement adapters: one inserts, one deletes by
 * id, and one rewrites a whole row by id. Each adapter holds its SQL and the order in which entity
 * fields fill its parameters, and the write methods hand a connection to one of them or prepare
 * their own statement. Suspending methods run through DBUtil.performSuspending, with reads outside
 * a transaction and writes inside one. The two observe methods return LiveData that reruns its
 * query when the location table changes. Every read finds columns by name and fills the
 * fifteen-argument Location constructor, turning SQL NULL into Java null for the nullable fields.
 */
package app.location2;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import com.daldelor.models.Location;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * All of its state is the database and three adapters, fixed in the constructor. Each method
 * prepares and closes any statement it needs inside the connection block it is given, so no
 * statement outlives a call.
 */
public final class LocationDaoImpl implements LocationRepository {

    /**
     * The database every method runs against. Suspending methods pass it to
     * DBUtil.performSuspending, and the observe methods use its invalidation tracker to learn when
     * the location table changes.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter, used only by addLocation.
     */
    private final EntityInsertAdapter __insertAdapterOfLocation;

    /**
     * Delete adapter that matches rows by id alone, used only by deleteLocation.
     */
    private final EntityDeleteOrUpdateAdapter __deleteAdapterOfLocation;

    /**
     * Full-row update adapter, shared by updateLocation for one entity and saveLocations for an
     * array.
     */
    private final EntityDeleteOrUpdateAdapter __updateAdapterOfLocation;

    /**
     * Only assigns fields and builds adapter objects. No SQL is prepared or run here; that happens
     * only when a method hands an adapter a live connection.
     */
    public LocationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The adapter reads its SQL from createQuery and fills the parameters through bind
        // whenever insertAndReturnId is called on it.
        this.__insertAdapterOfLocation = new EntityInsertAdapter() {
            @Override
            protected String createQuery() {
                // The fifteen placeholders follow the column list, and the binder below must fill
                // them in that same order. nullif(?, 0) turns a bound id of 0 into NULL, so an
                // entity whose id is still 0 is not stored with id 0. INSERT OR ABORT makes a
                // constraint clash fail the statement with an error instead of replacing or
                // skipping the row.
                return "INSERT OR ABORT INTO `Location` (`id`,`position`,`address`,`city`,`latitude`,`longitude`,`name`,`selected`,`state`,`current_temp`,`high`,`hourly_summary`,`icon_path`,`low`,`minutely_or_currently_summary`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Untyped entry point of the adapter; forwards to the typed binder.
            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (Location) entity);
            }

            // Parameter indexes are 1-based and follow createQuery: 1 is id, 2 is position, 3 is
            // address, and so on through 15, which is minutely_or_currently_summary. Nullable
            // fields are checked first so that a missing value is written as SQL NULL.
            protected void bind(final SQLiteStatement statement, final Location entity) {
                // The id is bound as it is, even when it is 0. The SQL, not this code, turns 0
                // into NULL.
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
                // The null check runs before bindDouble, so a missing coordinate is stored as NULL
                // and a null Double is never unboxed.
                if (entity.getLatitude() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, entity.getLatitude());
                }
                if (entity.getLongitude() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getLongitude());
                }
                if (entity.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getName());
                }
                // The boolean is stored as an integer: 1 for true, 0 for false. The readers below
                // turn any nonzero value back into true.
                final int _tmp = entity.isSelected() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (entity.getState() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getState());
                }
                // Temperatures are bound as longs when present, so they are stored as whole
                // numbers, and the reads narrow them back to int.
                if (entity.getCurrentTemp() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCurrentTemp());
                }
                if (entity.getHighTemp() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getHighTemp());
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
                if (entity.getLowTemp() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getLowTemp());
                }
                if (entity.getMinutelyOrCurrentlySummary() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getMinutelyOrCurrentlySummary());
                }
            }
        };
        // Only the entity's id reaches the statement and all other fields are ignored, so any
        // Location carrying the right id deletes that row.
        this.__deleteAdapterOfLocation = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                // If no row has the bound id, the statement changes nothing and raises no error.
                return "DELETE FROM `Location` WHERE `id` = ?";
            }

            // Untyped entry point of the adapter; forwards to the typed binder.
            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (Location) entity);
            }

            protected void bind(final SQLiteStatement statement, final Location entity) {
                // The single parameter is the id compared in the WHERE clause.
                statement.bindLong(1, entity.getId());
            }
        };
        // This adapter is run through handle for one entity and handleMultiple for an array. Each
        // call binds and executes the statement once per entity.
        this.__updateAdapterOfLocation = new EntityDeleteOrUpdateAdapter() {
            @Override
            protected String createQuery() {
                // Rewrites all fifteen columns, id included, and uses the sixteenth placeholder to
                // pick the row by id. UPDATE OR ABORT fails the statement on a constraint clash
                // instead of resolving it. If no row has the id, nothing is written and no row is
                // created.
                return "UPDATE OR ABORT `Location` SET `id` = ?,`position` = ?,`address` = ?,`city` = ?,`latitude` = ?,`longitude` = ?,`name` = ?,`selected` = ?,`state` = ?,`current_temp` = ?,`high` = ?,`hourly_summary` = ?,`icon_path` = ?,`low` = ?,`minutely_or_currently_summary` = ? WHERE `id` = ?";
            }

            // Untyped entry point of the adapter; forwards to the typed binder.
            @Override
            protected void bind(final SQLiteStatement statement, final Object entity) {
                bind(statement, (Location) entity);
            }

            // Binds parameters 1 to 15 exactly as the insert binder does, then binds the id again
            // at 16 for the WHERE clause. The column list in createQuery and this binding order
            // must change together.
            protected void bind(final SQLiteStatement statement, final Location entity) {
                // Unlike the insert, there is no nullif here, so an id of 0 is bound as 0 in both
                // the SET and the WHERE.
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
                    statement.bindDouble(5, entity.getLatitude());
                }
                if (entity.getLongitude() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getLongitude());
                }
                if (entity.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getName());
                }
                // Same 1/0 encoding of selected as in the insert binder, so rows written by either
                // path read back alike.
                final int _tmp = entity.isSelected() ? 1 : 0;
                statement.bindLong(8, _tmp);
                if (entity.getState() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getState());
                }
                if (entity.getCurrentTemp() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCurrentTemp());
                }
                if (entity.getHighTemp() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getHighTemp());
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
                if (entity.getLowTemp() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getLowTemp());
                }
                if (entity.getMinutelyOrCurrentlySummary() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getMinutelyOrCurrentlySummary());
                }
                // Parameter 16 is the WHERE id. SET id and WHERE id both come from getId, so an
                // update writes the id back unchanged and can never move a row to another id.
                statement.bindLong(16, entity.getId());
            }
        };
    }

    /**
     * Returns the row whose position is 0, or null when there is none. If several rows have
     * position 0, LIMIT 1 returns one of them with no defined order. Seen from Java the suspending
     * function returns Object, because it may hand back the coroutine suspension marker instead of
     * the Location.
     */
    @Override
    public Object loadCurrentLocation(final kotlin.coroutines.Continuation $completion) {
        // The flags mean read-only and no transaction. The lambda's return value reaches the
        // caller through $completion.
        return androidx.room.util.DBUtil.performSuspending(__db, true, false, (_connection) -> {
            // The filter on position 0 is the only thing that makes a row the current location
            // here. The selected flag plays no part, unlike in loadSelectedLocation.
            final String _sql = "SELECT * FROM location WHERE position = 0 LIMIT 1";
            // The statement is prepared inside the block on the connection performSuspending
            // provides, and it is closed in the finally below.
            final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
            try {
                // Columns are looked up by name because SELECT * gives them in table order. If a
                // column is missing, getColumnIndexOrThrow throws before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
                final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfCurrentTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_temp");
                final int _columnIndexOfHighTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "high");
                final int _columnIndexOfHourlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourly_summary");
                final int _columnIndexOfIconPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_path");
                final int _columnIndexOfLowTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "low");
                final int _columnIndexOfMinutelyOrCurrentlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minutely_or_currently_summary");
                // Declared final and assigned exactly once in each branch below, so every path
                // ends with either a Location or null.
                final Location _result;
                // step() moves to the first result row and returns false when the query matched
                // nothing, which leads to the null result.
                if (_stmt.step()) {
                    final int _tmpId;
                    // Integer columns are read as long and cast to int, so a stored value beyond
                    // the int range would wrap around instead of failing.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpPosition;
                    _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                    final String _tmpAddress;
                    // Each nullable column is tested with isNull first, so SQL NULL becomes Java
                    // null rather than whatever the typed getter returns for a NULL value.
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final String _tmpCity;
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _stmt.getText(_columnIndexOfCity);
                    }
                    // Coordinates come back as boxed Doubles, so an absent latitude or longitude
                    // stays null instead of becoming 0.0.
                    final Double _tmpLatitude;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final boolean _tmpSelected;
                    // selected is a non-null boolean. The column is read without an isNull check,
                    // and a NULL would read as 0 and map to false.
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfSelected));
                    // Any nonzero stored value counts as selected, not only 1. For example, 2
                    // reads as true and 0 as false.
                    _tmpSelected = _tmp != 0;
                    final String _tmpState;
                    if (_stmt.isNull(_columnIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_columnIndexOfState);
                    }
                    // current_temp, high and low map to Integer: NULL stays null, and any other
                    // value is narrowed from long to int.
                    final Integer _tmpCurrentTemp;
                    if (_stmt.isNull(_columnIndexOfCurrentTemp)) {
                        _tmpCurrentTemp = null;
                    } else {
                        _tmpCurrentTemp = (int) (_stmt.getLong(_columnIndexOfCurrentTemp));
                    }
                    final Integer _tmpHighTemp;
                    if (_stmt.isNull(_columnIndexOfHighTemp)) {
                        _tmpHighTemp = null;
                    } else {
                        _tmpHighTemp = (int) (_stmt.getLong(_columnIndexOfHighTemp));
                    }
                    final String _tmpHourlySummary;
                    if (_stmt.isNull(_columnIndexOfHourlySummary)) {
                        _tmpHourlySummary = null;
                    } else {
                        _tmpHourlySummary = _stmt.getText(_columnIndexOfHourlySummary);
                    }
                    final String _tmpIconPath;
                    if (_stmt.isNull(_columnIndexOfIconPath)) {
                        _tmpIconPath = null;
                    } else {
                        _tmpIconPath = _stmt.getText(_columnIndexOfIconPath);
                    }
                    final Integer _tmpLowTemp;
                    if (_stmt.isNull(_columnIndexOfLowTemp)) {
                        _tmpLowTemp = null;
                    } else {
                        _tmpLowTemp = (int) (_stmt.getLong(_columnIndexOfLowTemp));
                    }
                    final String _tmpMinutelyOrCurrentlySummary;
                    if (_stmt.isNull(_columnIndexOfMinutelyOrCurrentlySummary)) {
                        _tmpMinutelyOrCurrentlySummary = null;
                    } else {
                        _tmpMinutelyOrCurrentlySummary = _stmt.getText(_columnIndexOfMinutelyOrCurrentlySummary);
                    }
                    // The argument order must match the Location constructor: id, position,
                    // address, city, latitude, longitude, name, selected, state, current temp,
                    // high, hourly summary, icon path, low, minutely or currently summary.
                    _result = new Location(_tmpId,_tmpPosition,_tmpAddress,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpName,_tmpSelected,_tmpState,_tmpCurrentTemp,_tmpHighTemp,_tmpHourlySummary,_tmpIconPath,_tmpLowTemp,_tmpMinutelyOrCurrentlySummary);
                } else {
                    // A missing row gives null rather than an exception, so callers must handle
                    // the case where there is no current location.
                    _result = null;
                }
                return _result;
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // read throws.
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Rewrites every given location by its id in one call. Entries whose id has no row are not
     * inserted, so this never adds locations. An empty array writes nothing.
     */
    @Override
    public Object saveLocations(final Location[] forecasts,
                                final kotlin.coroutines.Continuation $completion) {
        // Not read-only, and run in a transaction. All updates in the array commit together, so if
        // one fails, the ones before it in the same call are rolled back.
        return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
            // handleMultiple runs the update once per array element with the binder above. The
            // per-row counts of changed rows are discarded.
            __updateAdapterOfLocation.handleMultiple((SQLiteConnection) _connection, forecasts);
            // Unit.INSTANCE is the Kotlin result of a suspending function that returns nothing.
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Clears the name of the position-0 row, but only while that row's name still equals the
     * argument. If the name has changed, or no row has position 0, nothing is modified.
     */
    @Override
    public Object clearCurrentLocationName(final String name, final kotlin.coroutines.Continuation $completion) {
        return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
            // The compare and the clear are one UPDATE, so no separate read of the name can go
            // stale between checking and writing.
            final String _sql = "UPDATE location SET name = NULL WHERE position = 0 AND name = ?";
            final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindText(_argIndex, name);
                // A single step executes the UPDATE. The changed-row count is not read, so a
                // caller cannot tell whether any row matched.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Inserts a new row and returns the row id that insertAndReturnId reports for it. With an
     * entity id of 0 that id is assigned by SQLite, so the return value is how the caller learns
     * it. A constraint clash throws, because the SQL uses OR ABORT.
     */
    @Override
    public Object addLocation(final Location place, final kotlin.coroutines.Continuation $completion) {
        return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
            // The adapter binds place with the insert binder and executes it on this connection,
            // inside the write transaction.
            return __insertAdapterOfLocation.insertAndReturnId((SQLiteConnection) _connection, place);
        }, $completion);
    }

    /**
     * Deletes the row whose id equals place's id. No other field of place is compared, so a stale
     * copy still deletes the current row.
     */
    @Override
    public Object deleteLocation(final Location place, final kotlin.coroutines.Continuation $completion) {
        return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
            // The count of deleted rows from handle is dropped, so deleting an id that is not
            // present passes silently.
            __deleteAdapterOfLocation.handle((SQLiteConnection) _connection, place);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Rewrites every column of the row that has place's id. A Location that was never inserted
     * stays absent; this does not create it.
     */
    @Override
    public Object updateLocation(final Location place,
                                 final kotlin.coroutines.Continuation $completion) {
        return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
            // Same adapter and binder as saveLocations, here for a single entity. It runs in its
            // own write transaction.
            __updateAdapterOfLocation.handle((SQLiteConnection) _connection, place);
            return Unit.INSTANCE;
        }, $completion);
    }

    /**
     * Sets only city and state on the row with the given id and leaves the other thirteen columns
     * as they are, unlike updateLocation, which rewrites the whole row. Either argument may be
     * null, which stores NULL.
     */
    @Override
    public Object updateLocationName(final int id, final String city, final String state,
                                     final kotlin.coroutines.Continuation $completion) {
        return androidx.room.util.DBUtil.performSuspending(__db, false, true, (_connection) -> {
            // The placeholders are city, state and id, in that order. The argument indexes set
            // below follow this order.
            final String _sql = "UPDATE location SET city = ?, state = ? WHERE id = ?";
            final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
            try {
                int _argIndex = 1;
                // A null city is bound as NULL explicitly, so the column is cleared rather than
                // left unchanged.
                if (city == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, city);
                }
                // _argIndex is set to each placeholder's position in the SQL, so every value goes
                // to the index its placeholder occupies.
                _argIndex = 2;
                if (state == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, state);
                }
                _argIndex = 3;
                // The int id is widened to long for binding. It is compared with the id column in
                // the WHERE clause.
                _stmt.bindLong(_argIndex, id);
                // If no row has the id, this step updates zero rows and does not raise an error.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Returns the selected row with the highest position, or null when no row is selected. For
     * example, rows at positions 0, 2 and 5 with selected set on 0 and 2 return the row at
     * position 2.
     */
    @Override
    public Object loadSelectedLocation(final kotlin.coroutines.Continuation $completion) {
        // Read-only and outside a transaction, like loadCurrentLocation.
        return androidx.room.util.DBUtil.performSuspending(__db, true, false, (_connection) -> {
            // selected = 1 matches only rows stored with exactly 1, while the mapping below reads
            // any nonzero value as true. The binders in this class only ever write 1 or 0.
            final String _sql = "SELECT * FROM location WHERE selected = 1 ORDER BY position DESC LIMIT 1";
            final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
            try {
                // As in the other reads, a missing column throws here, before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
                final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfCurrentTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_temp");
                final int _columnIndexOfHighTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "high");
                final int _columnIndexOfHourlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourly_summary");
                final int _columnIndexOfIconPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_path");
                final int _columnIndexOfLowTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "low");
                final int _columnIndexOfMinutelyOrCurrentlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minutely_or_currently_summary");
                final Location _result;
                // LIMIT 1 means at most one row is read, and the ORDER BY decides which one.
                if (_stmt.step()) {
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpPosition;
                    _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                    final String _tmpAddress;
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final String _tmpCity;
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _stmt.getText(_columnIndexOfCity);
                    }
                    final Double _tmpLatitude;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final boolean _tmpSelected;
                    final int _tmp;
                    // Same nonzero-means-true conversion as in the other readers.
                    _tmp = (int) (_stmt.getLong(_columnIndexOfSelected));
                    _tmpSelected = _tmp != 0;
                    final String _tmpState;
                    if (_stmt.isNull(_columnIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_columnIndexOfState);
                    }
                    final Integer _tmpCurrentTemp;
                    if (_stmt.isNull(_columnIndexOfCurrentTemp)) {
                        _tmpCurrentTemp = null;
                    } else {
                        _tmpCurrentTemp = (int) (_stmt.getLong(_columnIndexOfCurrentTemp));
                    }
                    final Integer _tmpHighTemp;
                    if (_stmt.isNull(_columnIndexOfHighTemp)) {
                        _tmpHighTemp = null;
                    } else {
                        _tmpHighTemp = (int) (_stmt.getLong(_columnIndexOfHighTemp));
                    }
                    final String _tmpHourlySummary;
                    if (_stmt.isNull(_columnIndexOfHourlySummary)) {
                        _tmpHourlySummary = null;
                    } else {
                        _tmpHourlySummary = _stmt.getText(_columnIndexOfHourlySummary);
                    }
                    final String _tmpIconPath;
                    if (_stmt.isNull(_columnIndexOfIconPath)) {
                        _tmpIconPath = null;
                    } else {
                        _tmpIconPath = _stmt.getText(_columnIndexOfIconPath);
                    }
                    final Integer _tmpLowTemp;
                    if (_stmt.isNull(_columnIndexOfLowTemp)) {
                        _tmpLowTemp = null;
                    } else {
                        _tmpLowTemp = (int) (_stmt.getLong(_columnIndexOfLowTemp));
                    }
                    final String _tmpMinutelyOrCurrentlySummary;
                    if (_stmt.isNull(_columnIndexOfMinutelyOrCurrentlySummary)) {
                        _tmpMinutelyOrCurrentlySummary = null;
                    } else {
                        _tmpMinutelyOrCurrentlySummary = _stmt.getText(_columnIndexOfMinutelyOrCurrentlySummary);
                    }
                    // Built from the single row chosen by ORDER BY position DESC.
                    _result = new Location(_tmpId,_tmpPosition,_tmpAddress,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpName,_tmpSelected,_tmpState,_tmpCurrentTemp,_tmpHighTemp,_tmpHourlySummary,_tmpIconPath,_tmpLowTemp,_tmpMinutelyOrCurrentlySummary);
                } else {
                    // null here means that no row has selected equal to 1.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Returns LiveData that reruns the selected-location query whenever the location table is
     * reported changed, and delivers the new row or null. The query runs on the tracker's schedule
     * once the LiveData is observed, not inside this call.
     */
    @Override
    public LiveData<Location> observeSelectedLocation() {
        // The table array is what the invalidation tracker watches, so writes to other tables do
        // not trigger a rerun. The false argument means each run is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"location"}, false, (_connection) -> {
            // The query is the same as in loadSelectedLocation, so both return the selected row with the
            // highest position, or null.
            final String _sql = "SELECT * FROM location WHERE selected = 1 ORDER BY position DESC LIMIT 1";
            // Each rerun prepares a fresh statement and closes it in finally, so no statement is
            // kept between refreshes.
            final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
            try {
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
                final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfCurrentTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_temp");
                final int _columnIndexOfHighTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "high");
                final int _columnIndexOfHourlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourly_summary");
                final int _columnIndexOfIconPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_path");
                final int _columnIndexOfLowTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "low");
                final int _columnIndexOfMinutelyOrCurrentlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minutely_or_currently_summary");
                final Location _result;
                // On an empty result, step() returns false and the LiveData receives null rather
                // than an error.
                if (_stmt.step()) {
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpPosition;
                    _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                    final String _tmpAddress;
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final String _tmpCity;
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _stmt.getText(_columnIndexOfCity);
                    }
                    final Double _tmpLatitude;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final boolean _tmpSelected;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfSelected));
                    _tmpSelected = _tmp != 0;
                    final String _tmpState;
                    if (_stmt.isNull(_columnIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_columnIndexOfState);
                    }
                    final Integer _tmpCurrentTemp;
                    if (_stmt.isNull(_columnIndexOfCurrentTemp)) {
                        _tmpCurrentTemp = null;
                    } else {
                        _tmpCurrentTemp = (int) (_stmt.getLong(_columnIndexOfCurrentTemp));
                    }
                    final Integer _tmpHighTemp;
                    if (_stmt.isNull(_columnIndexOfHighTemp)) {
                        _tmpHighTemp = null;
                    } else {
                        _tmpHighTemp = (int) (_stmt.getLong(_columnIndexOfHighTemp));
                    }
                    final String _tmpHourlySummary;
                    if (_stmt.isNull(_columnIndexOfHourlySummary)) {
                        _tmpHourlySummary = null;
                    } else {
                        _tmpHourlySummary = _stmt.getText(_columnIndexOfHourlySummary);
                    }
                    final String _tmpIconPath;
                    if (_stmt.isNull(_columnIndexOfIconPath)) {
                        _tmpIconPath = null;
                    } else {
                        _tmpIconPath = _stmt.getText(_columnIndexOfIconPath);
                    }
                    final Integer _tmpLowTemp;
                    if (_stmt.isNull(_columnIndexOfLowTemp)) {
                        _tmpLowTemp = null;
                    } else {
                        _tmpLowTemp = (int) (_stmt.getLong(_columnIndexOfLowTemp));
                    }
                    final String _tmpMinutelyOrCurrentlySummary;
                    if (_stmt.isNull(_columnIndexOfMinutelyOrCurrentlySummary)) {
                        _tmpMinutelyOrCurrentlySummary = null;
                    } else {
                        _tmpMinutelyOrCurrentlySummary = _stmt.getText(_columnIndexOfMinutelyOrCurrentlySummary);
                    }
                    // Each rerun builds a new Location instance, so observers get a new object
                    // even when the row is unchanged.
                    _result = new Location(_tmpId,_tmpPosition,_tmpAddress,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpName,_tmpSelected,_tmpState,_tmpCurrentTemp,_tmpHighTemp,_tmpHourlySummary,_tmpIconPath,_tmpLowTemp,_tmpMinutelyOrCurrentlySummary);
                } else {
                    // Observers must accept null, for example after the last selected row is
                    // deleted or deselected.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Returns LiveData holding every location in ascending position order. It is recomputed on
     * each change to the location table. An empty table yields an empty list, never null.
     */
    @Override
    public LiveData<List<Location>> observeAllLocations() {
        // Watches the same single table as observeSelectedLocation, so any write made through this
        // class reaches both observers.
        return __db.getInvalidationTracker().createLiveData(new String[] {"location"}, false, (_connection) -> {
            // Rows with equal positions come back in no defined relative order.
            final String _sql = "SELECT * FROM location ORDER BY position";
            final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
            try {
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
                final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfCurrentTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_temp");
                final int _columnIndexOfHighTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "high");
                final int _columnIndexOfHourlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourly_summary");
                final int _columnIndexOfIconPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_path");
                final int _columnIndexOfLowTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "low");
                final int _columnIndexOfMinutelyOrCurrentlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minutely_or_currently_summary");
                // The list is created before any row is read, so zero rows return it empty.
                final List<Location> _result = new ArrayList<Location>();
                // step() is called until it returns false, and one Location is built per row.
                while (_stmt.step()) {
                    final Location _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpPosition;
                    _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                    final String _tmpAddress;
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final String _tmpCity;
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _stmt.getText(_columnIndexOfCity);
                    }
                    final Double _tmpLatitude;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final boolean _tmpSelected;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfSelected));
                    _tmpSelected = _tmp != 0;
                    final String _tmpState;
                    if (_stmt.isNull(_columnIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_columnIndexOfState);
                    }
                    final Integer _tmpCurrentTemp;
                    if (_stmt.isNull(_columnIndexOfCurrentTemp)) {
                        _tmpCurrentTemp = null;
                    } else {
                        _tmpCurrentTemp = (int) (_stmt.getLong(_columnIndexOfCurrentTemp));
                    }
                    final Integer _tmpHighTemp;
                    if (_stmt.isNull(_columnIndexOfHighTemp)) {
                        _tmpHighTemp = null;
                    } else {
                        _tmpHighTemp = (int) (_stmt.getLong(_columnIndexOfHighTemp));
                    }
                    final String _tmpHourlySummary;
                    if (_stmt.isNull(_columnIndexOfHourlySummary)) {
                        _tmpHourlySummary = null;
                    } else {
                        _tmpHourlySummary = _stmt.getText(_columnIndexOfHourlySummary);
                    }
                    final String _tmpIconPath;
                    if (_stmt.isNull(_columnIndexOfIconPath)) {
                        _tmpIconPath = null;
                    } else {
                        _tmpIconPath = _stmt.getText(_columnIndexOfIconPath);
                    }
                    final Integer _tmpLowTemp;
                    if (_stmt.isNull(_columnIndexOfLowTemp)) {
                        _tmpLowTemp = null;
                    } else {
                        _tmpLowTemp = (int) (_stmt.getLong(_columnIndexOfLowTemp));
                    }
                    final String _tmpMinutelyOrCurrentlySummary;
                    if (_stmt.isNull(_columnIndexOfMinutelyOrCurrentlySummary)) {
                        _tmpMinutelyOrCurrentlySummary = null;
                    } else {
                        _tmpMinutelyOrCurrentlySummary = _stmt.getText(_columnIndexOfMinutelyOrCurrentlySummary);
                    }
                    _item = new Location(_tmpId,_tmpPosition,_tmpAddress,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpName,_tmpSelected,_tmpState,_tmpCurrentTemp,_tmpHighTemp,_tmpHourlySummary,_tmpIconPath,_tmpLowTemp,_tmpMinutelyOrCurrentlySummary);
                    // Items are appended in the order the rows arrive, which keeps the ORDER BY
                    // position order.
                    _result.add(_item);
                }
                // A new list is produced on every rerun, so a held list does not change when the
                // table does.
                return _result;
            } finally {
                // The statement is closed even if a row fails to map partway through the loop.
                _stmt.close();
            }
        });
    }

    /**
     * A single read of every location ordered by position. It returns a list that is empty rather
     * than null when the table has no rows.
     */
    @Override
    public Object loadAllLocations(final kotlin.coroutines.Continuation $completion) {
        // Read-only and non-transactional, the same flags as the other suspending reads.
        return androidx.room.util.DBUtil.performSuspending(__db, true, false, (_connection) -> {
            // The query is the same as in observeAllLocations, but it is run once instead of
            // being observed.
            final String _sql = "SELECT * FROM location ORDER BY position";
            final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
            try {
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
                final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
                final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
                final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
                final int _columnIndexOfCurrentTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_temp");
                final int _columnIndexOfHighTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "high");
                final int _columnIndexOfHourlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hourly_summary");
                final int _columnIndexOfIconPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon_path");
                final int _columnIndexOfLowTemp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "low");
                final int _columnIndexOfMinutelyOrCurrentlySummary = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minutely_or_currently_summary");
                // Starts empty, so a table with no rows gives an empty list.
                final List<Location> _result = new ArrayList<Location>();
                // Each step yields one row until the result is exhausted.
                while (_stmt.step()) {
                    final Location _item;
                    final int _tmpId;
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpPosition;
                    _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                    final String _tmpAddress;
                    if (_stmt.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                    }
                    final String _tmpCity;
                    if (_stmt.isNull(_columnIndexOfCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _stmt.getText(_columnIndexOfCity);
                    }
                    final Double _tmpLatitude;
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final boolean _tmpSelected;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfSelected));
                    _tmpSelected = _tmp != 0;
                    final String _tmpState;
                    if (_stmt.isNull(_columnIndexOfState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _stmt.getText(_columnIndexOfState);
                    }
                    final Integer _tmpCurrentTemp;
                    if (_stmt.isNull(_columnIndexOfCurrentTemp)) {
                        _tmpCurrentTemp = null;
                    } else {
                        _tmpCurrentTemp = (int) (_stmt.getLong(_columnIndexOfCurrentTemp));
                    }
                    final Integer _tmpHighTemp;
                    if (_stmt.isNull(_columnIndexOfHighTemp)) {
                        _tmpHighTemp = null;
                    } else {
                        _tmpHighTemp = (int) (_stmt.getLong(_columnIndexOfHighTemp));
                    }
                    final String _tmpHourlySummary;
                    if (_stmt.isNull(_columnIndexOfHourlySummary)) {
                        _tmpHourlySummary = null;
                    } else {
                        _tmpHourlySummary = _stmt.getText(_columnIndexOfHourlySummary);
                    }
                    final String _tmpIconPath;
                    if (_stmt.isNull(_columnIndexOfIconPath)) {
                        _tmpIconPath = null;
                    } else {
                        _tmpIconPath = _stmt.getText(_columnIndexOfIconPath);
                    }
                    final Integer _tmpLowTemp;
                    if (_stmt.isNull(_columnIndexOfLowTemp)) {
                        _tmpLowTemp = null;
                    } else {
                        _tmpLowTemp = (int) (_stmt.getLong(_columnIndexOfLowTemp));
                    }
                    final String _tmpMinutelyOrCurrentlySummary;
                    if (_stmt.isNull(_columnIndexOfMinutelyOrCurrentlySummary)) {
                        _tmpMinutelyOrCurrentlySummary = null;
                    } else {
                        _tmpMinutelyOrCurrentlySummary = _stmt.getText(_columnIndexOfMinutelyOrCurrentlySummary);
                    }
                    _item = new Location(_tmpId,_tmpPosition,_tmpAddress,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpName,_tmpSelected,_tmpState,_tmpCurrentTemp,_tmpHighTemp,_tmpHourlySummary,_tmpIconPath,_tmpLowTemp,_tmpMinutelyOrCurrentlySummary);
                    // Appended in the order given by ORDER BY position.
                    _result.add(_item);
                }
                // Returned to the suspended caller through $completion.
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * No type converters are needed, because every column maps to an int, Integer, Double, boolean
     * or String that the statement's own getters and binders handle.
     */
    public static List<Class<?>> getRequiredConverters() {
        // The empty list that Collections provides cannot be modified.
        return Collections.emptyList();
    }
}
