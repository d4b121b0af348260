/*
 * Maps Snap messages to the SNAP table for greenDAO. Properties fixes each field's column and
 * position. createTable and dropTable hold the DDL that DaoMaster runs. The bind and read methods
 * convert between a Snap and a statement or cursor row in that same column order. The id column is
 * the primary key, and after an insert the row id the database reports is written back into the
 * entity.
 */
package com.alteza.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alteza.app.data.Snap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SNAP" (Snap). */
public class SnapDao extends AbstractDao<Snap, Long> {

    public static final String TABLENAME = "SNAP";

    /** Properties of entity Snap; can be used for QueryBuilder and for referencing column names. */
    public static class Properties {
        /**
         * Ordinals 0–10 must match the column order in createTable, the bind indexes (ordinal + 1)
         * and the cursor offsets in readEntity, so a new field means changing all four together.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Chatbox_id = new Property(1, long.class, "chatbox_id", false, "CHATBOX_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property OwnerId = new Property(4, long.class, "ownerId", false, "OWNER_ID");
        public final static Property Owner_name = new Property(5, String.class, "owner_name", false, "OWNER_NAME");
        public final static Property Owner_head = new Property(6, String.class, "owner_head", false, "OWNER_HEAD");
        public final static Property Highest_role_type = new Property(7, int.class, "highest_role_type", false, "HIGHEST_ROLE_TYPE");
        public final static Property Create_time = new Property(8, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Text_content = new Property(9, String.class, "text_content", false, "TEXT_CONTENT");
        public final static Property Json_content = new Property(10, String.class, "json_content", false, "JSON_CONTENT");
    }

    public SnapDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // One flag guards both the table and its index, so createTable(db, true) runs without
        // error against a database that already has them.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SNAP\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,"
                + "\"CHATBOX_ID\" INTEGER NOT NULL ,\"TYPE\" INTEGER NOT NULL ,\"STATUS\" INTEGER NOT NULL ,"
                + "\"OWNER_ID\" INTEGER NOT NULL ,\"OWNER_NAME\" TEXT,\"OWNER_HEAD\" TEXT,"
                + "\"HIGHEST_ROLE_TYPE\" INTEGER NOT NULL ,\"CREATE_TIME\" INTEGER NOT NULL ,"
                + "\"TEXT_CONTENT\" TEXT,\"JSON_CONTENT\" TEXT);");
        // Indexes CHATBOX_ID so that queries for one chat box's messages, such as those filtering
        // on Properties.Chatbox_id, avoid a full table scan.
        db.execSQL("CREATE INDEX " + constraint + "IDX_SNAP_CHATBOX_ID ON \"SNAP\" (\"CHATBOX_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SNAP\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Snap entity) {
        // Clears any values left from an earlier entity, because greenDAO reuses its prepared
        // statements across rows.
        stmt.clearBindings();
        // Statement indexes are 1-based, so _id binds at 1 and JSON_CONTENT at 11. The id is
        // always bound, so an insert stores the entity's own id rather than letting SQLite choose
        // one.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getChatbox_id());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getOwnerId());
        stmt.bindString(6, entity.getOwner_name());
        stmt.bindString(7, entity.getOwner_head());
        stmt.bindLong(8, entity.getHighest_role_type());
        stmt.bindLong(9, entity.getCreate_time());
        stmt.bindString(10, entity.getText_content());
        stmt.bindString(11, entity.getJson_content());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Snap entity) {
        // Wraps the platform statement so that both bind paths share the one mapping above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is this entity's first column, so it sits at offset itself.
        return cursor.getLong(offset);
    }

    @Override
    public Snap readEntity(Cursor cursor, int offset) {
        Snap entity = new Snap();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Snap entity, int offset) {
        // offset is where this entity's columns begin in the row, which lets a Snap be read from
        // the middle of a wider cursor; each field reads at offset plus its ordinal, e.g.
        // CREATE_TIME at offset + 8.
        entity.setId(cursor.getLong(offset));
        entity.setChatbox_id(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setOwnerId(cursor.getLong(offset + 4));
        entity.setOwner_name(cursor.getString(offset + 5));
        entity.setOwner_head(cursor.getString(offset + 6));
        entity.setHighest_role_type(cursor.getInt(offset + 7));
        entity.setCreate_time(cursor.getLong(offset + 8));
        entity.setText_content(cursor.getString(offset + 9));
        entity.setJson_content(cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(Snap entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so is the rowid itself; the returned value is the
        // entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Snap entity) {
        // Returns null for a null entity, otherwise the entity's id.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Snap entity) {
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO run update() on Snaps it has loaded.
        return true;
    }
}
