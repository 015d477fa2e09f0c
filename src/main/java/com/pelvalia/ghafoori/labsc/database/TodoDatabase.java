package com.pelvalia.ghafoori.labsc.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class TodoDatabase {

    // helper variable
    private TodoDatabaseHelper dbHelper;
    /**
     * The writable handle set by open. It is null until then, so any data method called earlier
     * throws a NullPointerException.
     */
    private SQLiteDatabase database;

    private Context context;

    // constructor of database access object
    public TodoDatabase(Context con) {
        context = con;
    }

    // opens the database for reading and writing
    public TodoDatabase open() {
        dbHelper = new TodoDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Goes through the helper rather than the handle. It needs open to have run first, since
        // dbHelper is null before that.
        dbHelper.close();
    }

    public void insertTodo(String subject, String description) {
        ContentValues values = new ContentValues();
        values.put("subject", subject);
        values.put("description", description);
        // The row id returned by insert is discarded here, including the -1 that
        // SQLiteDatabase.insert returns on failure.
        database.insert("TODOS", null, values);
    }

    /**
     * The id is appended to the where clause, so 7 gives "_id=7". An id with no matching row
     * deletes nothing.
     */
    public void deleteTodo(long _id) {
        // simple delete by id method.
        database.delete("TODOS", "_id=" + _id, null);
    }

    public Cursor queryTodos() {
        String[] cols = new String[]{"_id", "subject", "description"};
        // The null selection takes every row. Ordering by _id DESC puts the highest id first, so
        // ids 1, 2, 3 come back as 3, 2, 1.
        Cursor mCursor = database.query("TODOS", cols, null, null,
                null, null, "_id DESC");
        // Moves the cursor to its first row before returning it. On an empty table moveToFirst
        // returns false, which is ignored, and a zero-row cursor is returned.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    /**
     * Returns the number of rows whose _id matched, so 0 means no row had that id. Both subject
     * and description are written together; there is no way to update just one.
     */
    public int updateTodo(long _id, String subject, String description) {
        // get the value that we want to update.
        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put("subject", subject);
        cvUpdate.put("description", description);
        // update it by giving table, field and expected value.
        return database.update("TODOS", cvUpdate, "_id = " + _id, null);
    }


    public void insertHem(String subject, String description) {
        ContentValues values = new ContentValues();
        values.put("subject", subject);
        values.put("description", description);
        database.insert("Notes2", null, values);
    }

    public void deleteHem(long _id) {
        // The where clause is built as in deleteTodo, so 3 gives "_id=3" in Notes2.
        database.delete("Notes2", "_id=" + _id, null);
    }

    /**
     * Returns Notes2 rows with the highest _id first, the cursor already moved to its first row.
     */
    public Cursor queryHem() {
        String[] cols = new String[]{"_id", "subject", "description"};
        Cursor mCursor = database.query("Notes2", cols, null, null,
                null, null, "_id DESC");
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public int updateHem(long _id, String subject, String description) {
        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put("subject", subject);
        cvUpdate.put("description", description);
        // Returns 0 when Notes2 has no row with that id.
        return database.update("Notes2", cvUpdate, "_id = " + _id, null);
    }


    public void insertBlo(String subject, String description) {
        ContentValues values = new ContentValues();
        values.put("subject", subject);
        values.put("description", description);
        database.insert("Notes3", null, values);
    }

    public void deleteBlo(long _id) {
        database.delete("Notes3", "_id=" + _id, null);
    }

    public Cursor queryBlo() {
        String[] cols = new String[]{"_id", "subject", "description"};
        Cursor mCursor = database.query("Notes3", cols, null, null,
                null, null, "_id DESC");
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public int updateBlo(long _id, String subject, String description) {
        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put("subject", subject);
        cvUpdate.put("description", description);
        return database.update("Notes3", cvUpdate, "_id = " + _id, null);
    }

    public void insertHor(String subject, String description) {
        ContentValues values = new ContentValues();
        values.put("subject", subject);
        values.put("description", description);
        database.insert("Notes4", null, values);
    }

    public void deleteHor(long _id) {
        database.delete("Notes4", "_id=" + _id, null);
    }

    public Cursor queryHor() {
        String[] cols = new String[]{"_id", "subject", "description"};
        Cursor mCursor = database.query("Notes4", cols, null, null,
                null, null, "_id DESC");
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public int updateHor(long _id, String subject, String description) {
        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put("subject", subject);
        cvUpdate.put("description", description);
        return database.update("Notes4", cvUpdate, "_id = " + _id, null);
    }

    public void insertMic(String subject, String description) {
        ContentValues values = new ContentValues();
        values.put("subject", subject);
        values.put("description", description);
        database.insert("Notes5", null, values);
    }

    public void deleteMic(long _id) {
        database.delete("Notes5", "_id=" + _id, null);
    }

    public Cursor queryMic() {
        String[] cols = new String[]{"_id", "subject", "description"};
        Cursor mCursor = database.query("Notes5", cols, null, null,
                null, null, "_id DESC");
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public int updateMic(long _id, String subject, String description) {
        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put("subject", subject);
        cvUpdate.put("description", description);
        return database.update("Notes5", cvUpdate, "_id = " + _id, null);
    }

    public void insertSer(String subject, String description) {
        ContentValues values = new ContentValues();
        values.put("subject", subject);
        values.put("description", description);
        database.insert("Notes6", null, values);
    }

    public void deleteSer(long _id) {
        database.delete("Notes6", "_id=" + _id, null);
    }

    public Cursor querySer() {
        String[] cols = new String[]{"_id", "subject", "description"};
        Cursor mCursor = database.query("Notes6", cols, null, null,
                null, null, "_id DESC");
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public int updateSer(long _id, String subject, String description) {
        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put("subject", subject);
        cvUpdate.put("description", description);
        return database.update("Notes6", cvUpdate, "_id = " + _id, null);
    }

    public void insertUri(String subject, String description) {
        ContentValues values = new ContentValues();
        values.put("subject", subject);
        values.put("description", description);
        database.insert("Notes7", null, values);
    }

    public void deleteUri(long _id) {
        database.delete("Notes7", "_id=" + _id, null);
    }

    public Cursor queryUri() {
        String[] cols = new String[]{"_id", "subject", "description"};
        Cursor mCursor = database.query("Notes7", cols, null, null,
                null, null, "_id DESC");
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    public int updateUri(long _id, String subject, String description) {
        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put("subject", subject);
        cvUpdate.put("description", description);
        return database.update("Notes7", cvUpdate, "_id = " + _id, null);
    }
}
