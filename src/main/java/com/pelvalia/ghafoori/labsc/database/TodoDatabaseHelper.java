/*
 * Defines the app's SQLite database as seven tables with the same three columns. All seven are
 * created together in onCreate, and all are dropped and rebuilt in onUpgrade. SQLiteOpenHelper
 * calls onCreate the first time the database file is opened, and it calls onUpgrade when
 * DATABASE_VERSION is above the stored version. A schema change therefore needs edits in both
 * methods and a version bump.
 */
package com.pelvalia.ghafoori.labsc.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TodoDatabaseHelper extends SQLiteOpenHelper {


    // TO DO table name
    public static final String TODOS_TABLE = "TODOS";
    public static final String NOTES2_TABLE = "Notes2";
    public static final String NOTES3_TABLE = "Notes3";
    public static final String NOTES4_TABLE = "Notes4";
    public static final String NOTES5_TABLE = "Notes5";
    public static final String NOTES6_TABLE = "Notes6";
    public static final String NOTES7_TABLE = "Notes7";


    // TO DO table column names
    public static final String TODOS_ID_COLUMN = "_id";
    public static final String TODOS_SUBJECT_COLUMN = "subject";
    public static final String TODOS_DESCRIPTION_COLUMN = "description";

    public static final String NOTES2_ID_COLUMN = "_id";
    public static final String NOTES2_SUBJECT_COLUMN = "subject";
    public static final String NOTES2_DESCRIPTION_COLUMN = "description";

    public static final String NOTES3_ID_COLUMN = "_id";
    public static final String NOTES3_SUBJECT_COLUMN = "subject";
    public static final String NOTES3_DESCRIPTION_COLUMN = "description";


    public static final String NOTES4_ID_COLUMN = "_id";
    public static final String NOTES4_SUBJECT_COLUMN = "subject";
    public static final String NOTES4_DESCRIPTION_COLUMN = "description";

    public static final String NOTES5_ID_COLUMN = "_id";
    public static final String NOTES5_SUBJECT_COLUMN = "subject";
    public static final String NOTES5_DESCRIPTION_COLUMN = "description";

    public static final String NOTES6_ID_COLUMN = "_id";
    public static final String NOTES6_SUBJECT_COLUMN = "subject";
    public static final String NOTES6_DESCRIPTION_COLUMN = "description";

    public static final String NOTES7_ID_COLUMN = "_id";
    public static final String NOTES7_SUBJECT_COLUMN = "subject";
    public static final String NOTES7_DESCRIPTION_COLUMN = "description";


    // Database Name
    static final String DATABASE_NAME = "JAVATECHIG_TODOS.DB";
    // Database version
    static final int DATABASE_VERSION = 1;
    // Creating table query
    private static final String CREATE_TODOS_TABLE = "create table " + TODOS_TABLE
            + "(" + TODOS_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + TODOS_SUBJECT_COLUMN+ " TEXT NOT NULL, " + TODOS_DESCRIPTION_COLUMN + " TEXT);";

    private static final String CREATE_NOTES2_TABLE = "create table " + NOTES2_TABLE
            + "(" + NOTES2_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + NOTES2_SUBJECT_COLUMN+ " TEXT NOT NULL, " + NOTES2_DESCRIPTION_COLUMN + " TEXT);";

    private static final String CREATE_NOTES3_TABLE = "create table " + NOTES3_TABLE
            + "(" + NOTES3_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + NOTES3_SUBJECT_COLUMN+ " TEXT NOT NULL, " + NOTES3_DESCRIPTION_COLUMN + " TEXT);";

    private static final String CREATE_NOTES4_TABLE = "create table " + NOTES4_TABLE
            + "(" + NOTES4_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + NOTES4_SUBJECT_COLUMN+ " TEXT NOT NULL, " + NOTES4_DESCRIPTION_COLUMN + " TEXT);";

    private static final String CREATE_NOTES5_TABLE = "create table " + NOTES5_TABLE
            + "(" + NOTES5_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + NOTES5_SUBJECT_COLUMN+ " TEXT NOT NULL, " + NOTES5_DESCRIPTION_COLUMN + " TEXT);";

    private static final String CREATE_NOTES6_TABLE = "create table " + NOTES6_TABLE
            + "(" + NOTES6_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + NOTES6_SUBJECT_COLUMN+ " TEXT NOT NULL, " + NOTES6_DESCRIPTION_COLUMN + " TEXT);";

    private static final String CREATE_NOTES7_TABLE = "create table " + NOTES7_TABLE
            + "(" + NOTES7_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + NOTES7_SUBJECT_COLUMN+ " TEXT NOT NULL, " + NOTES7_DESCRIPTION_COLUMN + " TEXT);";


    /**
     * The null factory selects the default cursor; the file is opened on the first
     * getReadableDatabase or getWritableDatabase call, not here.
     */
    public TodoDatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * A table added only here reaches fresh installs alone, because existing version 1 databases
     * never run onCreate again.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TODOS_TABLE);
        database.execSQL(CREATE_NOTES2_TABLE);
        database.execSQL(CREATE_NOTES3_TABLE);
        database.execSQL(CREATE_NOTES4_TABLE);
        database.execSQL(CREATE_NOTES5_TABLE);
        database.execSQL(CREATE_NOTES6_TABLE);
        database.execSQL(CREATE_NOTES7_TABLE);
    }

    /**
     * Runs only after DATABASE_VERSION rises above the file's stored version. For example, moving
     * to version 2 drops every table, so existing installs lose all rows before the schema is
     * rebuilt.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps a drop from failing when a table is absent, such as one added to
        // onCreate after the stored database was made.
        db.execSQL("DROP TABLE IF EXISTS " + TODOS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + NOTES2_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + NOTES3_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + NOTES4_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + NOTES5_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + NOTES6_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + NOTES7_TABLE);
        // Rebuilding through onCreate keeps the upgraded schema identical to a fresh install's.
        onCreate(db);
    }
}
