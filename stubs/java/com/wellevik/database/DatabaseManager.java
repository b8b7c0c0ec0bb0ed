// Stands in for the push SDK's missing DatabaseManager (outside code that can't be had): the SDK's SQLite store (tags, push notifications) and its transactions.
package com.wellevik.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wellevik.database.dao.TagsDao;

public class DatabaseManager extends SQLiteOpenHelper {
    private final TagsDao mTagsDao = new TagsDao(this);

    public DatabaseManager(Context context) {
        super(context, "wellevik.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tags (key TEXT PRIMARY KEY, value TEXT, synced INTEGER NOT NULL, deleted INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, payload TEXT NOT NULL,"
                + " opened INTEGER NOT NULL DEFAULT 0, reported INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public TagsDao getTagsDao() {
        return mTagsDao;
    }

    /** Transactions nest: an inner rollback undoes the outermost one. */
    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void commitTransaction() {
        getWritableDatabase().setTransactionSuccessful();
        getWritableDatabase().endTransaction();
    }

    public void rollbackTransaction() {
        getWritableDatabase().endTransaction();
    }
}
