/*
 * Builds, from one Room database, two insertion adapters and four shared statements that the
 * callables in this package acquire and run, and reads tags for a set of owner keys. The adapters
 * bind an entity's fields into the numbered placeholders of an INSERT OR REPLACE query; the shared
 * statements hold fixed UPDATE or DELETE text. fillTagsByOwner takes a LongSparseArray whose keys
 * are owner ids and whose values are lists to fill, queries all matching tag rows at once, and
 * appends each row to its owner's list.
 */
package com.quanerex.android.cash_rails.rating.data.local.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.RelationUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;
import com.google.android.gms.internal.mlkit_vision_common.w;
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.ActionDispatcher;
import com.quanerex.android.cash_rails.rating.data.local.database.model.FormEntity;
import com.quanerex.android.cash_rails.rating.data.local.database.model.TagEntity;

import java.util.ArrayList;

public final class RatingDaoImpl implements RatingDao {
    /**
     * Shared by every adapter and statement below and by the callables, which open their
     * transactions on it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter formInsertionAdapter;
    public final EntityInsertionAdapter tagInsertionAdapter;
    public final SharedSQLiteStatement updateTagSelectionStatement;
    public final SharedSQLiteStatement clearTagSelectionStatement;
    public final SharedSQLiteStatement deleteTagsStatement;
    public final SharedSQLiteStatement deleteFormsStatement;

    public RatingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.formInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                FormEntity formEntity = (FormEntity) entity;
                // Placeholder 1 is lvl_id and 2 is title, following the column list in
                // createQuery; a null title binds SQL NULL.
                supportSQLiteStatement.bindLong(1, formEntity.getLvl());
                if (formEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, formEntity.getTitle());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `forms` (`lvl_id`,`title`) VALUES (?,?)";
            }
        };
        this.tagInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                TagEntity tagEntity = (TagEntity) entity;
                // label_id may be null and then binds SQL NULL; owner and flag always bind as
                // numbers.
                if (tagEntity.getLabelId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, tagEntity.getLabelId());
                }
                supportSQLiteStatement.bindLong(2, tagEntity.getLvlOwner());
                // Stored as 1 or 0; fillTagsByOwner reads any nonzero value back as true.
                supportSQLiteStatement.bindLong(3, tagEntity.isSelected() ? 1L : 0L);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `tags` (`label_id`,`label_owner`,`is_selected`) VALUES (?,?,?)";
            }
        };
        this.updateTagSelectionStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // Placeholder 1 takes the selection value and 2 the label id, so every tag row
                // with that id is changed.
                return "UPDATE tags SET IS_SELECTED = ? WHERE LABEL_ID = ?";
            }
        };
        this.clearTagSelectionStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // Takes no arguments and resets the flag on every tag row at once.
                return "UPDATE TAGS SET IS_SELECTED = 0";
            }
        };
        // Neither delete has a WHERE clause, so each empties its whole table.
        this.deleteTagsStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "DELETE FROM tags";
            }
        };
        this.deleteFormsStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                return "DELETE FROM forms";
            }
        };
    }

    // Loads the tags of every owner key in the array into that key's list.
    public final void fillTagsByOwner(LongSparseArray longSparseArray) {
        // An empty array returns before any query is built.
        if (longSparseArray.isEmpty()) {
            return;
        }
        // 999 is SQLite's default limit on bound parameters; larger arrays go to Room's
        // RelationUtil, which calls back with smaller pieces through the ActionDispatcher built on
        // this DAO.
        if (longSparseArray.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(longSparseArray, true, new ActionDispatcher(this, 22));
            return;
        }
        StringBuilder builder = w.d();
        builder.append("SELECT `label_id`,`label_owner`,`is_selected` FROM `tags` WHERE `label_owner` IN (");
        int count = longSparseArray.size();
        w.a(count, builder);
        builder.append(")");
        // Acquired with one argument slot per key, matching the number of placeholders the IN list
        // needs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count);
        // SQLite arguments are 1-based: keys {5, 9} bind 5 at argument 1 and 9 at argument 2.
        int argIndex = 1;
        for (int index = 0; index < longSparseArray.size(); index++) {
            query.bindLong(argIndex, longSparseArray.keyAt(index));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Without a label_owner column rows cannot be grouped, so the method returns with the
            // lists unchanged; the finally still closes the cursor.
            int ownerColumnIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "label_owner");
            if (ownerColumnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Values must be ArrayList or the cast throws; a null value for an owner makes its
                // rows be skipped.
                ArrayList arrayList = (ArrayList) longSparseArray.get(cursor.getLong(ownerColumnIndex));
                if (arrayList != null) {
                    // Columns are read by position in SELECT order: label (null stays null),
                    // owner, then the flag, where nonzero means selected; e.g. row ('a', 5, 1)
                    // becomes a selected tag appended to key 5's list.
                    arrayList.add(new TagEntity(cursor.isNull(0) ? null : cursor.getString(0), cursor.getInt(1), cursor.getInt(2) != 0));
                }
            }
        } finally {
            // Runs on every path, including the early return and any exception while reading rows.
            cursor.close();
        }
    }
}
