/*
 * Concrete Room database behind AppDatabase. It lazily builds one LocationDaoImpl and creates or
 * drops the single Location table. On each open, Room runs the delegate below to check that the
 * stored table matches the declared columns. An invalidation tracker watches Location so that
 * change observers hear about writes.
 */
package com.daldelor.db;

import androidx.room.InvalidationTracker;

import androidx.room.RoomOpenDelegate;

import app.location2.LocationDaoImpl;
import app.location2.LocationRepository;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the one DAO instance; volatile so a value published inside the synchronized block is
     * seen by threads that read it without taking the lock.
     */
    private volatile LocationRepository _locationDao;

    @Override
    public LocationRepository getLocationDao() {
        LocationRepository _v;
        // Fast path with no lock once the DAO exists; the second null check inside the lock stops
        // two racing threads from each building a LocationDaoImpl.
        if (this._locationDao != null) {
            return this._locationDao;
        }
        synchronized (this) {
            if (this._locationDao == null) {
                this._locationDao = new LocationDaoImpl(this);
            }
            _v = this._locationDao;
        }
        return _v;
    }

    @Override
    public void clearAllTables() {
        // Empties only the Location table; a new entity table would have to be added to this list
        // to be cleared as well.
        super.performClear(false, "Location");
    }

    @Override
    protected Map getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        // Maps the DAO type to the converter classes LocationDaoImpl reports it needs, so Room can
        // match them against the converters supplied when the database is built.
        hashMap.put(LocationRepository.class, LocationDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto migrations and no specs are declared, so both lists come back empty.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 1; the first identity string is the same literal createAllTables writes
        // into room_master_table, and Room compares the stored value with it on open, so the two
        // literals must change together.
        return new RoomOpenDelegate(1, "b26d52a8b5088e356351665a3adfc7d4", "4ca9c7d9592855d8bec154b03d49f36f") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Column names, types and NOT NULL flags here must match the map built in
                // onValidateSchema, or validation fails on the next open.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `address` TEXT, `city` TEXT, `latitude` REAL, `longitude` REAL, `name` TEXT, `selected` INTEGER NOT NULL, `state` TEXT, `current_temp` INTEGER, `high` INTEGER, `hourly_summary` TEXT, `icon_path` TEXT, `low` INTEGER, `minutely_or_currently_summary` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the fixed key of the single master row; INSERT OR REPLACE keeps it to
                // one row however often this runs.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b26d52a8b5088e356351665a3adfc7d4')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Location`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Starts change tracking on this connection so writes to Location reach
                // invalidation observers.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Drops any FTS sync triggers before migrating; this schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(15);
                // Each Column gives name, type, not-null flag, primary-key position, default and
                // origin; only id has primary-key position 1, and id, position and selected are
                // the not-null ones, matching the CREATE statement.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                hashMap.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                hashMap.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
                hashMap.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                hashMap.put("current_temp", new TableInfo.Column("current_temp", "INTEGER", false, 0, null, 1));
                hashMap.put("high", new TableInfo.Column("high", "INTEGER", false, 0, null, 1));
                hashMap.put("hourly_summary", new TableInfo.Column("hourly_summary", "TEXT", false, 0, null, 1));
                hashMap.put("icon_path", new TableInfo.Column("icon_path", "TEXT", false, 0, null, 1));
                hashMap.put("low", new TableInfo.Column("low", "INTEGER", false, 0, null, 1));
                hashMap.put("minutely_or_currently_summary", new TableInfo.Column("minutely_or_currently_summary", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo("Location", hashMap, hashSet, hashSet2);
                TableInfo tableInfo2 = TableInfo.read(connection, "Location");
                // TableInfo.read reports what the database really holds; any difference from the
                // expected columns, foreign keys or indices returns a failed result carrying both
                // dumps.
                if (!tableInfo.equals(tableInfo2)) {
                    return new RoomOpenDelegate.ValidationResult(false, "Location(com.daldelor.models.Location).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only the Location table, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Location");
    }
}
