/*
 * Robolectric test of the Location DAO, reached through a Room build of the app's database class.
 * The DAO methods are Kotlin suspend functions, so this Java code calls each one through await,
 * which hands over the coroutine continuation inside runBlocking. The test inserts two rows, reads
 * the selected row and the row at position 0, swaps positions, saves and reloads, then deletes a
 * row. close() shuts the database after each test; JUnit runs it before AppTest's teardown.
 */
package com.daldelor.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import app.location2.LocationRepository;

import com.daldelor.models.Location;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Location table through AppDatabase_Impl and app/location2's DAO, as the app builds it. */
@RunWith(RobolectricTestRunner.class)
public class LocationDaoTest extends com.daldelor.app.AppTest {
    private final AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "hw-database").build();
    private final LocationRepository dao = db.getLocationDao();

    @After
    public void close() {
        db.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // From Java, runBlocking's suspend block is a two-argument function that receives the
        // scope and a continuation. That continuation is passed as the DAO call's last argument.
        // The unchecked cast lets each caller pick the result type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private static Location place(String name, int position, boolean selected) {
        // The name fills two of the text fields; all other values are the same for every row.
        return new Location(0, position, null, name, 41.9, -87.6, name, selected, "IL", null, null, null, null, null, null);
    }

    @Test
    public void insertSelectReorderDelete() throws InterruptedException {
        long home = await(c -> dao.addLocation(place("Home", 0, false), c));
        long work = await(c -> dao.addLocation(place("Work", 1, true), c));
        // Each insert returns the new row's id, and the second id must be larger than the first.
        assertTrue(work > home);

        // The selected row and the row at position 0.
        Location selected = await(dao::loadSelectedLocation);
        assertEquals("Work", selected.getName());
        assertEquals((int) work, selected.getId());
        assertEquals("Home", ((Location) await(dao::loadCurrentLocation)).getName());

        // Reorder: positions are saved by id, and all rows come back by position.
        List<Location> rows = await(dao::loadAllLocations);
        // Before the swap, index 0 is Home (position 0) and index 1 is Work (position 1).
        rows.get(0).setPosition(1);
        rows.get(1).setPosition(0);
        await(c -> dao.saveLocations(rows.toArray(new Location[0]), c));
        List<Location> reordered = await(dao::loadAllLocations);
        assertEquals("Work", reordered.get(0).getName());
        assertEquals("Home", reordered.get(1).getName());

        await(c -> dao.deleteLocation(reordered.get(0), c));
        List<Location> left = await(dao::loadAllLocations);
        assertEquals(1, left.size());
        assertEquals("Home", left.get(0).getName());
        // Work was the only selected row, so after its deletion the query returns null.
        assertNull(await(dao::loadSelectedLocation));
    }
}
