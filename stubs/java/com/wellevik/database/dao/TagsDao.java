// Stands in for the push SDK's missing TagsDao (outside code that can't be had): the device tags in the SDK's SQLite store, values as parameters.
package com.wellevik.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wellevik.debug.Logger;
import com.wellevik.models.database.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TagsDao {
    private final SQLiteOpenHelper mHelper;

    public TagsDao(SQLiteOpenHelper helper) {
        mHelper = helper;
    }

    private SQLiteDatabase db() {
        return mHelper.getWritableDatabase();
    }

    public Tag getByKey(String key) {
        List<Tag> tags = query("key = ?", key);
        return tags.isEmpty() ? null : tags.get(0);
    }

    public List<Tag> getActive() {
        return query("deleted = 0");
    }

    public int getActiveCount() {
        return getActive().size();
    }

    public boolean hasUnsyncedData() {
        return !query("synced = 0").isEmpty();
    }

    public boolean insert(Tag tag) {
        return db().insert("tags", null, values(tag)) != -1;
    }

    public boolean update(Tag tag) {
        return db().update("tags", values(tag), "key = ?", new String[]{tag.getKey()}) == 1;
    }

    public boolean markAsUnsynced() {
        ContentValues values = new ContentValues();
        values.put("synced", 0);
        return write(() -> db().update("tags", values, null, null));
    }

    /** After an upload: the uploaded tags that the server dropped go, and the server's tags are kept as synced. */
    public boolean cleanLocalTags(Map<String, String> remoteTags, List<Tag> uploadedTags) {
        return write(() -> {
            for (Tag tag : uploadedTags) {
                if (!remoteTags.containsKey(tag.getKey())) {
                    db().delete("tags", "key = ?", new String[]{tag.getKey()});
                }
            }
            for (Map.Entry<String, String> entry : remoteTags.entrySet()) {
                Tag tag = new Tag();
                tag.setKey(entry.getKey());
                tag.setValue(entry.getValue());
                tag.setSynced(true);
                db().insertWithOnConflict("tags", null, values(tag), SQLiteDatabase.CONFLICT_REPLACE);
            }
        });
    }

    public boolean cleanDeletedTags() {
        return write(() -> db().delete("tags", "deleted = 1", null));
    }

    private boolean write(Runnable work) {
        db().beginTransaction();
        try {
            work.run();
            db().setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            Logger.log(com.wellevik.debug.Tag.TAGS, "Could not write tags.", e);
            return false;
        } finally {
            db().endTransaction();
        }
    }

    private List<Tag> query(String selection, String... args) {
        List<Tag> tags = new ArrayList<>();
        try (Cursor cursor = db().query("tags", new String[]{"key", "value", "synced", "deleted"},
                selection, args, null, null, "key")) {
            while (cursor.moveToNext()) {
                Tag tag = new Tag();
                tag.setKey(cursor.getString(0));
                tag.setValue(cursor.getString(1));
                tag.setSynced(cursor.getInt(2) == 1);
                tag.setDeleted(cursor.getInt(3) == 1);
                tags.add(tag);
            }
        }
        return tags;
    }

    private static ContentValues values(Tag tag) {
        ContentValues values = new ContentValues();
        values.put("key", tag.getKey());
        values.put("value", tag.getValue());
        values.put("synced", tag.isSynced() ? 1 : 0);
        values.put("deleted", tag.isDeleted() ? 1 : 0);
        return values;
    }
}
