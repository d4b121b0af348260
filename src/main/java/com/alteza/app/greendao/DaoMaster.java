/*
 * Ties the chat box and Snap tables into one greenDAO schema. The static helpers run each table's
 * create or drop DDL in turn. The constructor registers both DAO classes, which puts their
 * configurations in daoConfigMap, and each newSession passes that map to a DaoSession. OpenHelper
 * builds the tables on a fresh database and drops and recreates them on a version change, so
 * stored rows do not survive an upgrade.
 */
package com.alteza.app.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of the chat store: the schema (version 1) and its sessions. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to both AbstractDaoMaster and OpenHelper; raising it makes OpenHelper.onUpgrade wipe
     * and rebuild every table.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        ChatBoxDao.createTable(db, ifNotExists);
        SnapDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ChatBoxDao.dropTable(db, ifExists);
        SnapDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks each DAO class up in daoConfigMap, so every DAO a session builds must
        // be registered here.
        registerDaoClass(ChatBoxDao.class);
        registerDaoClass(SnapDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches entities per session, so loading the same key twice in one
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open; an older schema is dropped and created anew. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // IF EXISTS lets the upgrade proceed when a table is missing; all rows in both tables
            // are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
