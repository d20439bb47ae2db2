package app.session;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the locations taken while the socket is down, each as "lat_lon_accuracy_bearing", until
 * ConnectCallback sends them as LOCATION_STASH.
 */
public final class DatabaseManager extends SQLiteOpenHelper {

    public DatabaseManager(Context context) {
        super(context, "ats_locations.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE stash (_id INTEGER PRIMARY KEY AUTOINCREMENT, location TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void stashLocation(String location) {
        ContentValues values = new ContentValues();
        values.put("location", location);
        getWritableDatabase().insert("stash", null, values);
    }

    /**
     * Returns the stashed locations, oldest first, and empties the stash, as they are sent at once.
     */
    public final ArrayList getStashedLocations() {
        ArrayList<String> locations = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        try (Cursor cursor = db.query("stash", new String[]{"location"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                locations.add(cursor.getString(0));
            }
        }
        db.delete("stash", null, null);
        return locations;
    }
}
