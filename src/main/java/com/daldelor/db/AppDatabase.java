/*
 * Room database declaration exposing its single location DAO as LocationRepository.
 */
package com.daldelor.db;

import androidx.room.RoomDatabase;

import app.location2.LocationRepository;

public abstract class AppDatabase extends RoomDatabase {
    public abstract LocationRepository getLocationDao();
}
