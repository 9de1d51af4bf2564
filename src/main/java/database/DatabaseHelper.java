package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: saved favorites and the history of mocked places. The screens read columns
 * by position, so each table keeps its id first and the model constructors' order after it.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "location_changer.db";
    public static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favorite (user_id_f INTEGER PRIMARY KEY AUTOINCREMENT, favorite_title TEXT,"
                + " favorite_place TEXT, favorite_latitude TEXT, favorite_longitude TEXT)");
        db.execSQL("CREATE TABLE history (user_id_h INTEGER PRIMARY KEY AUTOINCREMENT, history_place TEXT,"
                + " history_latitude TEXT, history_longitude TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
