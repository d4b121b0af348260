/*
 * Maps ChatBox entities to and from the seven-column CHAT_BOX table for greenDAO. Each Properties
 * ordinal matches a 1-based bind slot in bindValues and an offset in readEntity, so the three must
 * change together. The member list is written as text with v7.JsonUtils.toJson and read back with
 * Gson in usersFromJson. The box id is the row key and is always treated as present.
 */
package com.alteza.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alteza.app.data.ChatBox;
import com.alteza.app.data.User;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/** DAO for table "CHAT_BOX" (ChatBox); the members are kept as JSON in USERS. */
public class ChatBoxDao extends AbstractDao<ChatBox, Long> {

    public static final String TABLENAME = "CHAT_BOX";

    /** Properties of entity ChatBox; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Ordinal 0 is the key column "_id", bound at slot 1 and read at offset + 0. Each later
         * property follows the same ordinal, slot and offset pattern.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Weight = new Property(2, long.class, "weight", false, "WEIGHT");
        public final static Property Update_time = new Property(3, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Unread_count = new Property(4, int.class, "unread_count", false, "UNREAD_COUNT");
        public final static Property Additional_info = new Property(5, String.class, "additional_info", false, "ADDITIONAL_INFO");
        public final static Property Users = new Property(6, String.class, "users", false, "USERS");
    }

    public ChatBoxDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it on a database
        // that already has the table does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_BOX\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,"
                + "\"TYPE\" INTEGER NOT NULL ,\"WEIGHT\" INTEGER NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,"
                + "\"UNREAD_COUNT\" INTEGER NOT NULL ,\"ADDITIONAL_INFO\" TEXT,\"USERS\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_BOX\"");
    }

    /**
     * Never returns null. A null column, unparsable text, or any exception thrown by Gson all
     * yield an empty list.
     */
    public static List<User> usersFromJson(String json) {
        List<User> users = null;
        try {
            users = new com.google.gson.Gson().fromJson(json, new TypeToken<List<User>>() { }.getType());
        } catch (Exception ignored) {
        }
        return users == null ? new ArrayList<>() : users;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatBox entity) {
        // Clears earlier bindings first, so slot 6, which is skipped when additional_info is null,
        // is stored as NULL rather than a value left from an earlier use of the statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getWeight());
        stmt.bindLong(4, entity.getUpdate_time());
        stmt.bindLong(5, entity.getUnread_count());
        String additional_info = entity.getAdditional_info();
        if (additional_info != null) {
            stmt.bindString(6, additional_info);
        }
        // The text written here is read back only by usersFromJson, so the two must agree on its
        // format.
        stmt.bindString(7, v7.JsonUtils.toJson(entity.getUsers()));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatBox entity) {
        // Wraps the platform statement and delegates, so a single binding routine serves both
        // statement kinds.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    public ChatBox readEntity(Cursor cursor, int offset) {
        ChatBox entity = new ChatBox();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatBox entity, int offset) {
        // Every read adds offset, so the entity can be read from a cursor whose CHAT_BOX columns
        // start after other columns.
        entity.setId(cursor.getLong(offset));
        entity.setType(cursor.getInt(offset + 1));
        entity.setWeight(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.getLong(offset + 3));
        entity.setUnread_count(cursor.getInt(offset + 4));
        entity.setAdditional_info(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // A NULL USERS column becomes an empty list through usersFromJson rather than null.
        entity.setUsers(usersFromJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6)));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatBox entity, long rowId) {
        // Copies the row id from the insert into the entity. Because _id is an INTEGER PRIMARY
        // KEY, that id is SQLite's rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatBox entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatBox entity) {
        // id is a primitive long, so every entity counts as keyed, including one whose id is still
        // 0.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
